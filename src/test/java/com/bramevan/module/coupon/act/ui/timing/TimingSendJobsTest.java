/*
 * Robolectric job tests for the coupon module's timed-send (timer) screens: the list, adding a
 * timer, the detail's on/off and delete, editing, and the customer filter view. timers() answers
 * the list with the single TIMER row and answers jkTimer/save, then opens the list from home;
 * detail() opens that row. Every status change, delete and edit goes through jkTimer/save, so the
 * tests read backend.last("jkTimer/save") after each click.
 */
package com.bramevan.module.coupon.act.ui.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bramevan.module.coupon.act.model.Entity.CustomerFiltrate;
import com.bramevan.module.coupon.act.ui.CouponJob;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class TimingSendJobsTest extends CouponJob {
    /**
     * One timer with id 9 and status "1". sqlWhere is a comma-separated filter with seven slots,
     * here "1", then 100 and 500, then four empty slots; c25 reads slots 1 and 3 back and c24
     * expects the whole string unchanged on save.
     */
    private static final String TIMER = "{\"id\":9,\"tittle\":\"周末提醒\",\"type\":\"0\",\"names\":\"洗车券\",\"couponId\":7,\"startTime\":\"2024-01-01 00:00:00\","
            + "\"endTime\":\"2024-02-01 00:00:00\",\"time1\":\"09\",\"sendNum\":50,\"status\":\"1\",\"sqlWhere\":\"1,100,500,,,,\"}";

    /**
     * Both the list answer and the save answer are registered before the list opens, so every test
     * built on timers() can also save.
     */
    private ActTimingSend timers() {
        backend.answer(COUPON + "jkTimer/getTimerList", "{\"code\":1,\"data\":{\"list\":[" + TIMER + "]}}");
        backend.answer(COUPON + "jkTimer/save", "{\"code\":1}");
        Activity home = home();
        click(find(home, "rlTimingSend"));
        return next(home);
    }

    /**
     * Opens the list through timers() and then the TIMER row's detail screen.
     */
    private Activity detail() {
        ActTimingSend list = timers();
        click(row(list, "周末提醒"));
        return next(list);
    }

    /**
     * Sets a field's text by its id name directly, without any dialog or keyboard.
     */
    private static void type(Activity activity, String id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    @Test
    public void c21_timedSendList() {
        ActTimingSend list = timers();
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("周末提醒", "【积客活动】 洗车券", "活动期限：2024/01/01-2024/02/01")));
        // The list first asks for status "1"; after butHasClose and butConfirm it asks again with
        // status "0".
        assertEquals("1", backend.last("getTimerList").query.get("status"));
        click(find(list, "butHasClose"));
        click(find(list, "butConfirm"));
        assertEquals("0", backend.last("getTimerList").query.get("status"));
        click(find(list, "btnAdd"));
        assertEquals(ActAddTimingSend.class.getName(), Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void c22_newTimedSend() {
        backend.answer(COUPON + "jkCouponSet/getCouponSetDetail", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"couponName\":\"洗车券\",\"vaildType\":\"0\",\"validDays\":15}]}}");
        ActTimingSend list = timers();
        click(find(list, "btnAdd"));
        Activity add = next(list);
        type(add, "etCouponName", "月初");
        click(find(add, "tvRight"));
        // Saving with a name but no campaign is refused with a toast.
        assertEquals("请设置积客活动", ShadowToast.getTextOfLatestToast());
        click(find(add, "tvSelectMaterial"));
        // tvSelectMaterial only shows a toast and opens nothing.
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        click(find(add, "tvSelectCoupon"));
        Activity pick = next(add);
        click(row(pick, "洗车券"));
        back(add, pick);
        type(add, "tvEndDate", "2099/01/31"); // as the date dialog sets it
        type(add, "tvSendTime1", "10点-11点"); // as the wheel dialog sets it
        // A send count of 0 is refused; it must be greater than 0.
        type(add, "etSendNumber", "0");
        click(find(add, "tvRight"));
        assertEquals("发送人数必须大于0", ShadowToast.getTextOfLatestToast());
        type(add, "etSendNumber", "20");
        // The filter screen's min and max values come back to the add screen through back().
        click(find(add, "rlCustomerFiltrate"));
        Activity filter = next(add);
        type(filter, "etConsumeMinValue", "100");
        type(filter, "etConsumeMaxValue", "500");
        back(add, filter);
        click(find(add, "tvRight"));
        Map<String, String> query = backend.last("jkTimer/save").query;
        assertEquals("月初", query.get("tittle"));
        assertEquals("7", query.get("couponId"));
        // The wheel text "10点-11点" is saved as time1 "10", the first hour of the range.
        assertEquals("10", query.get("time1"));
        assertEquals("20", query.get("sendNum"));
        // No customer type was chosen, so the first slot is empty, followed by min 100, max 500
        // and four empty slots.
        assertEquals(",100,500,,,,", query.get("sqlWhere"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c23_timedSendDetail() {
        Activity detail = detail();
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("周末提醒", "50", "关闭")));
        // tvStartOrClose turns the running timer off by saving status "0" with id 9, and its label
        // changes; a second press saves status "1".
        click(find(detail, "tvStartOrClose"));
        assertEquals("0", backend.last("jkTimer/save").query.get("status"));
        assertEquals("9", backend.last("jkTimer/save").query.get("id"));
        assertEquals("开启", ((TextView) find(detail, "tvStartOrClose")).getText().toString());
        click(find(detail, "tvStartOrClose"));
        assertEquals("1", backend.last("jkTimer/save").query.get("status"));
        // Delete is also a save, with status "2", after which the detail screen finishes.
        click(find(detail, "tvDelete"));
        assertEquals("2", backend.last("jkTimer/save").query.get("status"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void c24_editTimedSend() {
        Activity detail = detail();
        click(find(detail, "tvRight"));
        Activity edit = next(detail);
        // An emptied name is refused with a toast.
        type(edit, "etCouponName", "");
        click(find(edit, "tvRight"));
        assertEquals("请设置活动名称", ShadowToast.getTextOfLatestToast());
        type(edit, "etCouponName", "周末提醒2");
        click(find(edit, "tvRight"));
        Map<String, String> query = backend.last("jkTimer/save").query;
        assertEquals("9", query.get("id"));
        assertEquals("周末提醒2", query.get("tittle"));
        // The edit keeps TIMER's sqlWhere unchanged, since the filter was not touched.
        assertEquals("1,100,500,,,,", query.get("sqlWhere"));
        // Going back to the detail shows the new title, so the detail takes over the edit's
        // result.
        back(detail, edit);
        assertTrue(texts(detail).toString(), texts(detail).contains("周末提醒2"));
    }

    @Test
    public void c25_customerFilter() {
        Activity detail = detail();
        click(find(detail, "rlCustomerFiltrate"));
        Activity view = next(detail);
        // Slot 1 ("1") is shown as the customer type and slot 3 as the max value; the type field
        // is disabled on the view opened from the detail.
        assertEquals("会员", ((TextView) find(view, "tvCustomerType")).getText().toString());
        assertEquals("500", ((TextView) find(view, "etConsumeMaxValue")).getText().toString());
        assertFalse(find(view, "tvCustomerType").isEnabled());
        // Finishing the filter view without changes sets no result intent.
        view.finish();
        assertNull(Shadows.shadowOf(view).getResultIntent());

    }
}
