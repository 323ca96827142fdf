/*
 * Robolectric tests drive the personal centre screens against canned backend answers. Each test
 * registers JSON answers for endpoint paths, then logs in through the inherited helpers. It
 * reaches the screen under test either from the main page or directly with the extras its caller
 * would build. Assertions read the parameters the screen sent, through backend.last, along with
 * visible texts, toasts and started intents. An answer must be registered before the screen or tap
 * that requests it, so g9 registers the version answer and then builds a fresh personal centre.
 */
package com.hg.granary.module.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hg.granary.module.LoginActivity;
import com.hg.granary.module.main.MenuJob;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/**
 * Reuses MenuJob's login, navigation and backend helpers; the backend and the main activity are
 * inherited state that the tests change as they go.
 */
public class PersonalJobsTest extends MenuJob {
    /**
     * Employee answer with code 1; its four data values are the texts g9 expects to see on the
     * personal centre.
     */
    private static final String EMPLOYEE = "{\"code\":1,\"data\":{\"name\":\"Li Lei\",\"workTypeName\":\"Advisor\",\"mobile\":\"13800000000\",\"staffNo\":\"S-7\"}}";
    /**
     * Version answer shared by the update check and the detail page; versionNumber 2.1.0 is what
     * the new-version label must show, and androidPatch names the file the update download
     * requests.
     */
    private static final String NEW_VERSION = "{\"code\":1,\"data\":{\"version\":\"demo\",\"versionNumber\":\"2.1.0\",\"remarks\":\"r\","
            + "\"createDate\":\"2024-05-01\",\"infoContent\":\"<p>Faster login</p>\",\"androidPatch\":\"granary.apk\"}}";

    /**
     * Registers the employee answer, logs in again into main, taps the avatar and returns the
     * activity started from main; each call builds a fresh screen, so answers registered between
     * calls reach it.
     */
    private PersonCenterActivity person() {
        backend.answer(API + "sys/employee/appGetEmployee", EMPLOYEE);
        main = login();
        click(find(main, "ivPerson"));
        return next(main);
    }

    @Test
    public void g9_personalCentreAndLogout() {
        PersonCenterActivity person = person();
        // The profile request must be keyed by the userId query parameter of the logged-in
        // session.
        assertEquals("1001", backend.last("appGetEmployee").query.get("userId"));
        // Besides the profile values, 2.0.3 is the installed version shown on the page and the
        // check-update label must be present.
        assertTrue(texts(person).containsAll(java.util.Arrays.asList("Li Lei", "Advisor", "13800000000", "S-7", "2.0.3", "检测更新")));
        click(find(person, "tvUpdateDetect"));
        // No getLastVersion answer is registered yet, so the check reports the already-latest
        // text.
        assertEquals("当前已是最新版本", ((TextView) find(person, "tvNewVerson")).getText().toString());
        // The version answer is registered before the screen is rebuilt, so the next check sees
        // 2.1.0.
        backend.answer(API + "sys/corpAdmin/getLastVersion", NEW_VERSION);
        person = person();
        click(find(person, "tvUpdateDetect"));
        assertEquals("有新版本2.1.0", ((TextView) find(person, "tvNewVerson")).getText().toString());
        // Tapping the new-version label opens the detail page in detect mode, the same entry g12
        // builds by hand.
        click(find(person, "tvNewVerson"));
        Intent detail = shadowOf(person).getNextStartedActivity();
        assertEquals(VersionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra(VersionDetailActivity.KEY_DETECT, false));

        click(find(person, "btnLogout"));
        // Logout asks for confirmation in a dialog; the confirm button is found by resource id
        // inside that dialog because it is not in the activity's view tree.
        click(ShadowDialog.getLatestDialog().findViewById(person.getResources().getIdentifier("tvConfirm", "id", person.getPackageName())));
        Intent login = shadowOf(person).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking the flags lets extra flags pass while still requiring both new-task and
        // clear-task, which drop the whole back stack on logout.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // A cold start through the launch screen routes only after a delay, so the clock is
        // advanced 1500 ms before reading the next activity.
        Activity launch = open(com.hg.granary.module.LaunchActivity.class);
        advance(1500);
        Activity again = next(launch);
        assertEquals(LoginActivity.class, again.getClass());
        // The relaunched login screen must prefill the phone field with demo after logout.
        assertEquals("demo", ((TextView) find(again, "etPhoneNumber")).getText().toString());
    }

    @Test
    public void g10_changePassword() {
        // Success answer whose msg is the toast expected once the change is saved.
        backend.answer(API + "sys/autoUser/changePassword", "{\"code\":1,\"msg\":\"密码修改成功\"}");
        PersonCenterActivity person = person();
        click(find(person, "rlModifyPwd"));
        ModifyPasswordActivity modify = next(person);
        click(find(modify, "btnConfirm"));
        // An empty old password is refused locally, before any request.
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        ((TextView) find(modify, "etOldPwd")).setText("secret");
        ((TextView) find(modify, "etNewPwd")).setText("新密码");
        click(find(modify, "btnConfirm"));
        // The non-ASCII new password fails the character rule, and no request has been sent for
        // it.
        assertEquals("请输入20位以内字母，数字，符号新密码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("changePassword"));
        ((TextView) find(modify, "etNewPwd")).setText("n3w-Pass");
        click(find(modify, "btnConfirm"));
        assertEquals("secret", backend.last("changePassword").form.get("oldPwd"));
        assertEquals("n3w-Pass", backend.last("changePassword").form.get("newPwd"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The screen closes itself after a successful change.
        assertTrue(modify.isFinishing());
    }

    @Test
    public void g11_versionList() {
        backend.answer(API + "sys/corpAdmin/getVersionList", "{\"code\":1,\"data\":[{\"version\":\"demo\",\"versionNumber\":\"2.0.3\",\"createDate\":\"2024-04-01\"},"
                + "{\"version\":\"demo\",\"versionNumber\":\"2.0.2\",\"createDate\":\"2024-03-01\"}]}");
        PersonCenterActivity person = person();
        click(find(person, "rlVersions"));
        VersionListActivity list = next(person);
        // The list request is keyed by version name, the current version number and appType 0.
        assertEquals("demo", backend.last("getVersionList").query.get("version"));
        assertEquals("2.0.3", backend.last("getVersionList").query.get("versionNumber"));
        assertEquals("0", backend.last("getVersionList").query.get("appType"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("版本列表", "2.0.3", "2024-04-01", "2.0.2", "2024-03-01")));
        // Clicks the parent of the 2.0.2 label, which is the row that holds it.
        click((android.view.View) withText((ViewGroup) list.getWindow().getDecorView(), "2.0.2").getParent());
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("2.0.2", detail.getStringExtra(VersionDetailActivity.KEY_VERSIONNAME));
        // Entries opened from the list are not in detect mode, unlike the one opened from the
        // new-version label.
        assertEquals(false, detail.getBooleanExtra(VersionDetailActivity.KEY_DETECT, true));
    }

    @Test
    public void g12_versionDetailAndUpdate() throws Exception {
        backend.answer(API + "sys/corpAdmin/getAppInfoDetail", NEW_VERSION);
        // Download answer keyed by host and file; the file matches androidPatch in NEW_VERSION.
        backend.answer("apk-download.example/granary.apk", "APK-BYTES");
        // Opened as PersonCenterActivity does for "有新版本".
        VersionDetailActivity detail = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VersionDetailActivity.class)
                .putExtras(VersionDetailActivity.createArguments("demo", "2.1.0", true)));
        assertEquals("2.1.0", backend.last("getAppInfoDetail").query.get("versionNumber"));
        assertEquals("示例应用版本2.1.0", ((TextView) find(detail, "tvTitleName")).getText().toString());
        assertEquals("2024-05-01", ((TextView) find(detail, "tvUpdateTime")).getText().toString());
        // The HTML notes render in a WebView nested two levels inside llContent.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) find(detail, "llContent")).getChildAt(0)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>Faster login</p>"));
        downloadsOverHttp();
        click(withText((ViewGroup) detail.getWindow().getDecorView(), "更新"));
        Intent install = null;
        // The download completes off the main thread, so this polls up to 100 times at 50 ms
        // (about five seconds), idling the main looper each time until the install intent appears.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals("/granary.apk", backend.last("granary.apk").path);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent must use the package-archive MIME type and a content URI from the
        // app's file provider authority.
        assertEquals("com.hg.granary.fileprovider", install.getData().getAuthority());
    }
}
