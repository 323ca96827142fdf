/*
 * Shared base for main-menu job tests. It keeps the logged-in main activity for subclasses, opens
 * screens by menu title and finds views by exact text. It also swaps the static download client in
 * OkHttpUtils, which an @After method sets back to null after every test.
 */
package com.hg.granary.module.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.AppJob;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.OkHttpClient;

/** Job tests whose screens a user opens from the main menu. */
public abstract class MenuJob extends AppJob {
    /**
     * Set by fromMenu or directly by tests; the helpers that search it assume it is assigned.
     */
    protected Activity main;

    /** Logs in, clicks the main-menu item titled {@code title} and returns the screen it opens. */
    protected <A extends Activity> A fromMenu(String title) {
        main = login();
        click(withText((ViewGroup) find(main, "rvMenu"), title));
        return next(main);
    }

    /**
     * The app downloads updates from https hosts, which the plain-HTTP stand-in cannot serve: the download client asks
     * them over http. FileProvider keeps the first test's data folders in a static cache: it is emptied.
     */
    protected static void downloadsOverHttp() throws Exception {
        // Written into the private static field by reflection with null as the receiver; the
        // interceptor changes only the scheme and keeps the host, path and query.
        downloadClient().set(null, new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").build()).build())).build());
        // sCache is private and static, so it is reached by reflection and cleared in place.
        Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void defaultDownloads() throws Exception {
        // Without this reset, the http-rewriting client would stay in the static field for later
        // tests in the same run.
        downloadClient().set(null, null);
    }

    private static Field downloadClient() throws NoSuchFieldException {
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        return client;
    }

    /**
     * Depth-first search for the first TextView whose full text equals text. Nested groups are
     * searched in child order, and null means no match.
     */
    protected static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View hit = child instanceof TextView && text.equals(((TextView) child).getText().toString()) ? child
                    : child instanceof ViewGroup ? withText((ViewGroup) child, text) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
