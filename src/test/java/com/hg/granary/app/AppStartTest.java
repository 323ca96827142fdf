/*
 * Checks the start flow. The launch screen waits, then leads to login when no one is logged in,
 * and to the main menu once someone is. The login screen refuses an empty account or password
 * without contacting the backend.
 */
package com.hg.granary.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.hg.granary.AppJob;
import com.hg.granary.module.LaunchActivity;
import com.hg.granary.module.LoginActivity;
import com.hg.granary.module.main.MainActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class AppStartTest extends AppJob {

    @Test
    public void launchLeadsToLoginThenMainMenuOnceLoggedIn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Activity launch = open(LaunchActivity.class);
        // 1500 ms is the launch screen's wait before it moves on.
        advance(1500);
        assertEquals(LoginActivity.class, next(launch).getClass());

        Activity main = login();
        assertEquals(MainActivityNew.class, main.getClass());
        // The applogin request the backend recorded carried the zsid cookie, and its form carried
        // the typed account.
        assertEquals("zsid=zsid-demo-1", "zsid=" + backend.last("applogin").cookies.get("zsid"));
        assertEquals("demo", backend.last("applogin").form.get("username"));
        List<String> menu = texts(main);
        // The menu must show the store, campaign and reception entries; on failure the message
        // lists everything visible.
        assertTrue(menu.toString(), menu.containsAll(java.util.Arrays.asList("Demo Store", "Shared store", "Customer campaigns", "检查报告", "检查列表", "手机接车")));

        // A second launch goes straight to the main menu, so the login persisted beyond the first
        // screens.
        launch = open(LaunchActivity.class);
        advance(1500);
        assertEquals(MainActivityNew.class, next(launch).getClass());
    }

    @Test
    public void loginRefusesEmptyAccountAndPassword() {
        Activity login = open(LoginActivity.class);
        click(find(login, "tvLogin"));
        // Account is checked before password, so an empty form reports only the account.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) find(login, "etPhoneNumber")).setText("demo");
        click(find(login, "tvLogin"));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the backend.
        assertNull(backend.last("applogin"));
    }
}
