/*
 * Drives main-screen jobs through the MenuJob and AppJob helpers. Each test scripts Backend
 * answers, opens a screen or logs in, clicks views, and asserts on the next started activity, the
 * requests backend recorded, toasts, dialogs, preferences and WebView loads. The update test swaps
 * the download client through downloadsOverHttp, which MenuJob resets after every test.
 */
package com.hg.granary.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hg.granary.module.GuideActivity;
import com.hg.granary.module.LoginActivity;
import com.hg.granary.module.MaintainBibleActivity;
import com.hg.granary.module.SelectStoreActivity;
import com.hg.granary.module.SimpleWebActivity;
import com.hg.granary.module.revisit.RevisitManagerActivity;
import com.zt.baseapp.utils.SPHelp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;


public class MainJobsTest extends MenuJob {

    @Test
    public void g2_guidePages() {
        // Opening the guide by itself stores false under SP_GUIDE; because the read defaults to
        // true, the assert passes only if the activity wrote the flag.
        FragmentActivity guide = open(GuideActivity.class);
        assertEquals(false, SPHelp.getApp("SP_GUIDE", true));
        List<android.support.v4.app.Fragment> pages = guide.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        // Of the three pages, the enter button is hidden on the first and shown on the last.
        assertEquals(View.GONE, pages.get(0).getView().findViewById(id(guide, "ivEnter")).getVisibility());
        View enter = pages.get(2).getView().findViewById(id(guide, "ivEnter"));
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        assertEquals(LoginActivity.class, next(guide).getClass());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void g4_homeMenu() {
        // Three rows: id 8 is shown, id 6 has isShow 0, and id 99 has no matching menu item; the
        // asserts below expect only id 8 to appear.
        backend.answer(API + "sys/autoMenu/getAppMenuList", "{\"code\":1,\"data\":["
                + "{\"id\":8,\"name\":\"回访管理\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":1},"
                + "{\"id\":6,\"name\":\"Hidden\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":0},"
                + "{\"id\":99,\"name\":\"Unknown\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":1}]}");
        Activity revisit = fromMenu("回访管理");
        assertEquals("0", backend.last("getAppMenuList").query.get("appType"));
        assertEquals(RevisitManagerActivity.class, revisit.getClass());
        // Four grid items: the one server item plus the three fixed ones.
        assertEquals(4, ((android.support.v7.widget.RecyclerView) find(main, "rvMenu")).getAdapter().getItemCount());
        assertTrue(texts(main).containsAll(Arrays.asList("Demo Store", "回访管理", "检查报告", "检查列表", "手机接车")));
        assertTrue(!texts(main).contains("Hidden") && !texts(main).contains("Unknown"));
    }

    @Test
    public void g5_bannerWebPage() {
        main = login();
        // The click assumes the banner's tappable view sits two levels down, as the first child of
        // the first child of bannerLayout.
        click(((ViewGroup) ((ViewGroup) find(main, "bannerLayout")).getChildAt(0)).getChildAt(0));
        SimpleWebActivity web = next(main);
        WebView webView = findWebView(web.getWindow().getDecorView());
        // The loaded address carries the envtag query parameter.
        assertEquals("http://portal.example/auto/a/mobile/bannerDetail?envtag=demo", shadowOf(webView).getLastLoadedUrl());
        assertTrue(texts(web).contains("详情"));
        // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP; after it the page shows the
        // load_no_network text.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "host lookup", "http://portal.example/");
        assertTrue(texts(web).contains(web.getString(com.hg.granary.R.string.load_no_network)));
    }

    @Test
    public void g6_switchStore() {
        backend.answer(API + "autoIndex/getGroupList", "{\"code\":1,\"data\":[{\"id\":11,\"name\":\"Demo Store\"},{\"id\":12,\"name\":\"North Store\"}]}");
        backend.answer(API + "switchCurrentGroup", "{\"code\":1,\"data\":true}");
        main = login();
        click(find(main, "tvCurGroup"));
        // The request Intent is peeked before next(main) takes the started activity, because
        // receiveResult below needs that same Intent to match the pending request.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SelectStoreActivity select = next(main);
        List<String> shown = texts(select);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("选择门店", "Demo Store", "North Store")));
        // The click goes to the row holding the text, not to the TextView itself.
        click(((View) withText((ViewGroup) select.getWindow().getDecorView(), "North Store").getParent()));
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities, so the result that select set is
        // handed back to main by hand, and idle() runs the switch request it triggers.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();
        assertEquals("12", backend.last("switchCurrentGroup").query.get("groupId"));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("North Store", ((TextView) find(main, "tvCurGroup")).getText().toString());
        // The new store name is saved in the stored login info as well as shown in the label.
        assertEquals("North Store", new com.hg.granary.data.PreferenceHelperImpl().getLoginInfo().groupName);

        // With data false the switch fails: a hand-built result for id 13 brings the failure toast
        // and leaves the label at the previous store.
        backend.answer(API + "switchCurrentGroup", "{\"code\":1,\"data\":false}");
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("id", 13L).putExtra("name", "South"));
        idle();
        assertEquals("切换失败", ShadowToast.getTextOfLatestToast());
        assertEquals("North Store", ((TextView) find(main, "tvCurGroup")).getText().toString());
    }

    @Test
    public void g7_updatePromptAndDownload() throws Exception {
        // androidUpgradeType 1 with a newer versionNumber brings up the update dialog; the apk
        // answer is keyed by host and path.
        backend.answer(API + "sys/corpAdmin/getLastVersion", "{\"code\":1,\"data\":{\"androidUpgradeType\":1,"
                + "\"versionNumber\":\"2.1.0\",\"remarks\":\"faster\",\"androidPatch\":\"granary.apk\"}}");
        backend.answer("downloads.example/granary.apk", "APK-BYTES");
        // Called before login so the update download already goes through the http-rewriting
        // client.
        downloadsOverHttp();
        main = login();
        // The app reports its own version and envtag as query parameters.
        assertEquals("2.0.3", backend.last("getLastVersion").query.get("versionNumber"));
        assertEquals("demo", backend.last("getLastVersion").query.get("envtag"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView right = dialog.findViewById(id(main, "tvRight"));
        assertEquals("发现新版本", ((TextView) dialog.findViewById(id(main, "tvTitle"))).getText().toString());
        assertTrue(((TextView) dialog.findViewById(id(main, "tvContent"))).getText().toString().contains("2.1.0"));
        // With upgrade type 1 the left button stays visible next to the download button.
        assertEquals(View.VISIBLE, dialog.findViewById(id(main, "tvLeft")).getVisibility());
        click(right);
        // The download finishes off the main thread; the loop polls up to 100 times 50 ms, about 5
        // s, calling idle() so main-looper updates run, until the right button reads 立即安装.
        for (int i = 0; i < 100 && !"立即安装".equals(right.getText().toString()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("下载完成，请点击安装！", ShadowToast.getTextOfLatestToast());
        // The recorded path shows that the http rewrite kept the original path.
        assertEquals("/granary.apk", backend.last("granary.apk").path);
        // A second click on the same button starts the install Intent, whose data goes through the
        // app's FileProvider authority.
        click(right);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.hg.granary.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void g8_repairManual() {
        MaintainBibleActivity bible = open(MaintainBibleActivity.class);
        // The repair manual screen loads its fixed address on open and shows its title.
        assertEquals("http://repair-manual.example/", shadowOf(findWebView(bible.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(texts(bible).contains("维修宝典"));
    }

    /**
     * Looks ids up by resource name at runtime; getIdentifier returns 0 when no such id exists,
     * and the lookups that use it then find nothing.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /**
     * Depth-first search that returns the first WebView under view, or null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once and
        // the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView hit = findWebView(((ViewGroup) view).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
