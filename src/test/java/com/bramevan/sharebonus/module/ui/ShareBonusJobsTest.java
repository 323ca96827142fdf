/*
 * Tests the sharebonus home reached from the main menu: the summary request's parameters and
 * figures, the shop drawer filter that re-requests the summary for the chosen group, and the link
 * to the shareholder list. The class extends AppJob directly, so it finds the menu entry with its
 * own menuItem lookup rather than with ShareBonusJobs.
 */
package com.bramevan.sharebonus.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderListActivity;
import com.hg.granary.AppJob;

import org.junit.Test;

public class ShareBonusJobsTest extends AppJob {

    /**
     * Scans main's touchable views for a TextView with exactly this text, clicks it and returns
     * the screen it starts; if there is none it fails and lists the screen's texts.
     */
    private Activity menuItem(Activity main, String text) {
        for (android.view.View v : main.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                click(v);
                return next(main);
            }
        }
        throw new AssertionError(text + " not in " + texts(main));
    }

    @Test
    public void s1_shareBonusHome() {
        backend.answer(GUDONG + "gdGroup/listData", "{\"code\":1,\"data\":{\"pageSize\":10,\"totalCount\":1,\"list\":[{\"groupId\":\"g1\",\"groupName\":\"一店\"}]}}");
        backend.answer(GUDONG + "GdGudongSummary/getHomeTongji", "{\"code\":1,\"data\":{\"keyuan\":\"3\",\"yingye\":\"900.5\",\"fenhong\":\"12.5\",\"maoli\":\"300\"}}");
        Activity home = menuItem(login(), "Shared store");
        assertEquals(ShareBonusActivity.class, home.getClass());
        // The first summary request carries the session id from login as zsid, groupId "0" before
        // any shop is chosen, and timeType "2".
        assertEquals("session-demo", backend.last("getHomeTongji").form.get("zsid"));
        assertEquals("0", backend.last("getHomeTongji").form.get("groupId"));
        assertEquals("2", backend.last("getHomeTongji").form.get("timeType"));
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.Arrays.asList("3", "900.5", "12.5", "300")));

        click(find(home, "ivRight"));
        ListView shops = (ListView) find(home, "drawer_menu_listview");
        // Drawer row 0 is the all-shops entry placed before the answered groups, so the answered
        // shop g1 is row 1.
        assertEquals("全部", ((TextView) shops.getChildAt(0).findViewById(home.getResources().getIdentifier("item_drawer_filter_txt", "id", home.getPackageName()))).getText().toString());
        click(shops.getChildAt(1));
        click(find(home, "drawer_menu_ok"));
        // Choosing row 1 and pressing OK requests the summary again for g1.
        assertEquals("g1", backend.last("getHomeTongji").form.get("groupId"));

        click(find(home, "sharebonus_holderlist"));
        assertEquals(ShareholderListActivity.class, next(home).getClass());
    }
}
