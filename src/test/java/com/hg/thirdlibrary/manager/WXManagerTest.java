/*
 * Tests WXManager's share and pay by swapping its private api field for a dynamic proxy of IWXAPI.
 * The proxy records each sendReq argument into the shared sent list and answers every boolean
 * method with the installed flag. One test can build several managers, and sent keeps growing
 * across them. Indices and sizes therefore count every request sent so far in that test.
 */
package com.hg.thirdlibrary.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.hg.thirdlibrary.bean.EnumPlatform;
import com.hg.thirdlibrary.bean.PayEntity;
import com.hg.thirdlibrary.bean.ShareEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zt.baseapp.network.exception.ErrorThrowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

// The WeChat SDK's class files carry no stack map frames; instrumenting them makes Robolectric write new ones.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class WXManagerTest {

    /**
     * JUnit creates a new test instance per test method, so this list starts empty in each test
     * but is shared by all managers made within it.
     */
    private final List<BaseReq> sent = new ArrayList<>();

    /** A WXManager whose WeChat api is a recording stand-in that reports WeChat as installed or not. */
    private WXManager manager(boolean installed) throws Exception {
        WXManager manager = new WXManager(Robolectric.buildActivity(Activity.class).setup().get());
        // Every boolean-returning call, including install checks and sendReq's own result, answers
        // with installed; every other method returns null.
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
            return method.getReturnType() == boolean.class ? (Object) installed : null;
        });
        // The api field is overwritten by reflection after construction, so the test depends on
        // the field keeping the name "api".
        Field field = WXManager.class.getDeclaredField("api");
        field.setAccessible(true);
        field.set(manager, api);
        return manager;
    }

    @Test
    public void shareSendsOneMediaObjectToTheMethodsScene() throws Exception {
        ShareEntity page = new ShareEntity.ShareEntityBuilder().builder().setTitle("检查报告").setContent("共检查3个项目")
                .setWebpageUrl("http://report.example/1").setBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)).create();
        // A page with a URL and a bitmap goes to the timeline scene as a WXWebpageObject, and the
        // bitmap produces non-null thumbData.
        manager(true).share(EnumPlatform.Method.SHARE_WX_TIMELINE, page).test().assertNoErrors();
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("检查报告", req.message.title);
        assertEquals("http://report.example/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertNotNull(req.message.thumbData);

        // Content without a URL is sent as a WXTextObject to the session scene, with an empty
        // title rather than null.
        manager(true).share(EnumPlatform.Method.SHARE_WX_FRIEND, new ShareEntity.ShareEntityBuilder().builder().setContent("hi").create());
        req = (SendMessageToWX.Req) sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("hi", ((WXTextObject) req.message.mediaObject).text);
        assertEquals("", req.message.title);

        // When WeChat is not installed the error code is −1, and a null entity gives code 1000.
        // Neither sends a request, so the total stays at the two earlier shares.
        manager(false).share(EnumPlatform.Method.SHARE_WX_FRIEND, page).test()
                .assertError(e -> e instanceof ErrorThrowable && ((ErrorThrowable) e).code == -1);
        manager(true).share(EnumPlatform.Method.SHARE_WX_FRIEND, null).test()
                .assertError(e -> ((ErrorThrowable) e).code == 1000);
        assertEquals(2, sent.size());
    }

    @Test
    public void payFillsThePayReqFromTheSignedOrderAndSendsNothingUnsigned() throws Exception {
        // The signed order fields are copied into the PayReq one for one. packageValue is always
        // Sign=WXPay, and appId comes from the manager, not from the entity.
        PayEntity entity = new PayEntity();
        entity.partnerId = "1900000109";
        entity.prepayId = "wx201410272009395522657a690389285100";
        entity.noncestr = "5K8264ILTKCH16CQ2502SI8ZNMTM67VS";
        entity.timestamp = "1412000000";
        entity.sign = "C380BEC2BFD727A4B6845133519F3AD6";
        manager(true).pay(EnumPlatform.Method.PAY_WX, entity);
        PayReq req = (PayReq) sent.get(0);
        assertEquals("1900000109", req.partnerId);
        assertEquals("wx201410272009395522657a690389285100", req.prepayId);
        assertEquals("5K8264ILTKCH16CQ2502SI8ZNMTM67VS", req.nonceStr);
        assertEquals("1412000000", req.timeStamp);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("C380BEC2BFD727A4B6845133519F3AD6", req.sign);
        assertTrue(req.appId != null && !req.appId.isEmpty());

        // An entity with none of the signed fields is sent nowhere, so only the first PayReq is
        // recorded.
        manager(true).pay(EnumPlatform.Method.PAY_WX, new PayEntity());
        assertEquals(1, sent.size());
    }
}
