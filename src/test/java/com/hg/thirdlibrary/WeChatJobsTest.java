/*
 * Runs app-level WeChat flows on AppJob's helpers: backend stubs, login, open, click, find and
 * idle. Sharing an inspection report without WeChat installed stops at a toast. A share response
 * sent through the SDK's MMessageActV2 channel reaches the exported WXEntryActivity, which passes
 * it to the TResultFragment already waiting and then finishes. A refresh broadcast makes the app
 * send the register broadcast only once a package signed with the certificate the SDK checks is
 * installed.
 */
package com.hg.thirdlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.hg.granary.AppJob;
import com.hg.granary.R;
import com.hg.granary.module.inspection.InspectionPreviewActivity;
import com.hg.thirdlibrary.manager.TResultFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zt.baseapp.data.Response;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeChatJobsTest extends AppJob {
    /**
     * Action of the broadcast that registers the app; l13 searches the sent broadcasts for it,
     * before and after WeChat is installed.
     */
    private static final String REGISTER = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";

    @Test
    public void l10_shareReportToAFriendWithoutWeChat() {
        // All three endpoints are answered before login so the preview loads its report and the
        // share dialog can fetch a QR code.
        String rec = API + "check/checkRecord/";
        backend.answer(rec + "getCheckPreview", "{\"code\":1,\"data\":{\"plateNumber\":\"粤B12399\",\"score\":85,\"severityNum\":1,\"attentionNum\":0,\"normalNum\":0,"
                + "\"projects\":[{\"degree\":\"1\",\"projectName\":\"刹车片\",\"recordId\":61}]}}");
        backend.answer(rec + "isShowVipcn", "{\"code\":1,\"data\":{\"isShow\":\"1\"}}");
        backend.answer(rec + "getCusWechatQrCode", "{\"code\":1,\"data\":{\"qrcode\":\"http://auto.example/r/1\",\"lookRecordId\":77}}");
        login();
        // as InspectionActivity's 预览 starts it
        Activity preview = open(new Intent(RuntimeEnvironment.getApplication(), InspectionPreviewActivity.class)
                .putExtras(InspectionPreviewActivity.createArguments("粤B12399", 9L)));
        click(find(preview, "ivSend"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvWechat));
        // The check type id 9 given to createArguments is sent as the checkTypeId form field of
        // the QR-code request.
        assertEquals("9", backend.last("getCusWechatQrCode").form.get("checkTypeId"));
        // WeChat is not installed, so the share ends with this toast and starts no activity.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void l12_weChatAnswerReachesTheWaitingShare() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TResultFragment waiting = TResultFragment.newInstance(); // as RxShare.observe leaves it waiting
        host.getSupportFragmentManager().beginTransaction().add(waiting, "share").commitNow();
        // Subscribing before the entry screen opens records anything it delivers; opening it with
        // a bare intent must deliver nothing.
        TestObserver<Response> answers = waiting.getResponseSubject().test();
        open(new Intent(app, com.hg.granary.wxapi.WXEntryActivity.class));
        answers.assertNoValues();

        // WeChat answers a share the way its SDK channel does: the app's <package>.wxapi.WXEntryActivity with a signed response
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // Code −2 and this message must reappear unchanged as the Response's code and msg.
        resp.errCode = -2;
        resp.errStr = "用户取消";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = extras;
        // send returns true once it has started an activity in the target package; the test
        // captures that intent instead of letting it run on its own.
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.hg.granary.wxapi.WXEntryActivity", fromWeChat.getComponent().getClassName());
        // WeChat starts this activity from its own process, so it must be exported to be reachable
        // at all.
        assertTrue(app.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo.exported);
        Activity entry = open(fromWeChat);
        answers.assertValue(r -> r.code == -2 && "用户取消".equals(r.msg));
        // Having forwarded the response, the entry activity finishes itself.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void l13_refreshBroadcastRegistersTheAppWithWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        app.sendBroadcast(refresh);
        // With no WeChat package installed, the refresh must send no register broadcast.
        idle();
        assertFalse(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> REGISTER.equals(i.getAction())));

        // WeChat stand-in: installed, signed with the certificate the SDK checks for (read from the SDK's own class)
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(new Scanner(getClass()
                .getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class"), "ISO-8859-1").useDelimiter("\\A").next());
        // The SDK class file is read whole: the "\A" delimiter makes the stream one token, and
        // ISO-8859-1 maps each byte to one char so the ASCII hex run survives for the regex.
        assertTrue(cert.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package gets a Signature built from that hex text, so the SDK's signature comparison
        // matches when the refresh arrives again.
        weChat.signatures = new Signature[]{new Signature(cert.group())};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        app.sendBroadcast(refresh);
        idle();
        Intent register = shadowOf(app).getBroadcastIntents().stream().filter(i -> REGISTER.equals(i.getAction())).findFirst().get();
        // The register broadcast carries the registerapp content in the _mmessage_content extra.
        assertEquals("weixin://registerapp?appid=YOUR_WX_APP_ID", register.getStringExtra("_mmessage_content"));
    }
}
