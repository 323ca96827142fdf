/*
 * Robolectric tests that walk the precision-marketing screens, using helpers inherited from
 * CouponJob to open activities, click views by id name and stub backend replies. Each test either
 * reaches its screen from the coupon home or opens it directly. It then checks the shown texts,
 * the query parameters of the last matching request, and which activity a click starts. The
 * private helpers cover navigation from the home icon, reading the next started activity, and
 * reading a row's selection icon.
 */
package com.bramevan.module.coupon.act.ui.report;

import static com.bramevan.module.coupon.act.ui.report.ReportJobsTest.now;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevan.module.coupon.act.ui.CouponJob;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Precision marketing (C44-C49), reached from the coupon home's 精准营销 icon. */
@Config(qualifiers = "h1000dp")
public class MarketingJobsTest extends CouponJob {

    /**
     * Opens the coupon home and follows its marketing icon, returning whatever activity that click
     * starts.
     */
    private Activity marketing() {
        Activity home = home();
        click(find(home, "ivAccurateMarketing"));
        return next(home);
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so successive calls
     * after successive clicks see each started activity once and in order.
     */
    private static String started(Activity act) {
        return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The ivSelect id is looked up by name at runtime, and the drawable's source resource id is
     * returned. Tests compare these ids to tell selected from unselected rows without naming the
     * drawables.
     */
    private static int icon(View row) {
        ImageView select = row.findViewById(row.getResources().getIdentifier("ivSelect", "id", row.getContext().getPackageName()));
        return shadowOf(select.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void c44_precisionMarketingMenu() {
        // Each of the three menu rows is clicked and checked in turn, and each started() call
        // consumes the intent its click produced.
        Activity act = marketing();
        assertEquals(ActAccurateMarketing.class, act.getClass());
        assertTrue(texts(act).contains("精准营销"));
        click(find(act, "rlEffectAnalyze"));
        assertEquals(ActCouponEffect.class.getName(), started(act));
        click(find(act, "rlNewCustomerChart"));
        assertEquals(ActNewCustomerChart.class.getName(), started(act));
        click(find(act, "rlWeChatList"));
        assertEquals(ActWeChatList.class.getName(), started(act));
    }

    @Test
    public void c45_campaignEffect() {
        Activity act = open(ActCouponEffect.class); // as ActAccurateMarketing's 活动效果 starts it
        // The list passed as the message prints every visible text if the containment check fails.
        assertTrue(texts(act).toString(), texts(act).containsAll(Arrays.asList("活动效果", "5", "6", "7", "8", "积客名称", "发送：9", "阅读：12", "精准：33", "2017/12/30")));
        click(find(act, "btnToday"));
        // Joins the four figure views' texts with single spaces, so after switching to Today the
        // send, read, unread and precise counts must read 1, 2, 3 and 4 in that order.
        assertEquals("1 2 3 4", Arrays.asList("tvSendNumber", "tvReadNumber", "tvNoReadNumber", "tvAccurateConsumer").stream()
                .map(id -> ((TextView) find(act, id)).getText().toString()).reduce((a, b) -> a + " " + b).get());
        click(find(act, "btnHistory"));
        // After History is clicked, it and Today are expected to show different text colors, and
        // the two asserts pin both colors.
        assertEquals(0xff2d77ec, ((TextView) find(act, "btnHistory")).getCurrentTextColor());
        assertEquals(0xffffffff, ((TextView) find(act, "btnToday")).getCurrentTextColor());
        click(find(act, "rlSendNumber"));
        assertEquals(ActSendCustomer.class.getName(), started(act));
        click(find(act, "rlAccurateConsumer"));
        assertEquals(ActAccurateCustomer.class.getName(), started(act));
    }

    @Test
    public void c46_preciseReadingCustomers() {
        Activity act = open(ActAccurateCustomer.class); // as ActCouponEffect's 精准客户 starts it
        assertTrue(texts(act).containsAll(Arrays.asList("精准/阅读客户", "微信昵称", "活动：积客活动名称", "阅读次数：6", "微信昵称2")));
        // Rows are fetched again after every click rather than reused, so each check reads the row
        // as currently bound.
        View first = row(act, "微信昵称");
        int unselected = icon(first);
        click(first);
        View selected = row(act, "微信昵称");
        // Selecting the first row must change its icon while the second row keeps the unselected
        // one; a second click on the same row turns it back.
        assertFalse(icon(selected) == unselected);
        assertEquals(unselected, icon(row(act, "微信昵称2")));
        click(selected);
        assertEquals(unselected, icon(row(act, "微信昵称")));
    }

    @Test
    public void c47_weChatFollowers() {
        // The two followers differ only in subscribe, with "1" expected to show as 已关注 and "0" as
        // 已取消. Each dash-separated timestamp is expected back as a slash-separated date without
        // its time.
        backend.answer(COUPON + "jkComm/getWeChatSubscribeInfo", "{\"code\":1,\"data\":{\"list\":[{\"nickName\":\"阿强\",\"subscribe\":\"1\","
                + "\"subscribeTime\":\"2024-03-05 10:00:00\"},{\"nickName\":\"阿珍\",\"subscribe\":\"0\",\"subscribeTime\":\"2024-02-01 09:00:00\"}]}}");
        Activity act = open(ActWeChatList.class); // as ActAccurateMarketing's 微信粉丝 starts it
        List<String> texts = texts(act);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("阿强", "已关注", "2024/03/05", "阿珍", "已取消", "2024/02/01")));
        // The first load must not send a subscribe filter at all.
        assertFalse(backend.last("getWeChatSubscribeInfo").query.containsKey("subscribe"));

        // Clicking the follower whose subscribe is "0" leaves its icon unselected, while clicking
        // the subscribed one selects it.
        int unselected = icon(row(act, "阿珍"));
        click(row(act, "阿珍"));
        assertEquals(unselected, icon(row(act, "阿珍")));
        click(row(act, "阿强"));
        assertFalse(icon(row(act, "阿强")) == unselected);

        ((TextView) find(act, "etSearch")).setText(" 阿 ");
        click(find(act, "tvSearch"));
        // Choosing the has-attention filter and confirming must add subscribe "1" to the next
        // request alongside the search name.
        click(find(act, "butHasAttention"));
        click(find(act, "butConfirm"));
        assertEquals("阿", backend.last("getWeChatSubscribeInfo").query.get("nickName"));
        assertEquals("1", backend.last("getWeChatSubscribeInfo").query.get("subscribe"));
        click(find(act, "tvSendWeChat"));
        assertEquals(ActSendWeChat.class.getName(), started(act));
    }

    @Test
    public void c48_sentCustomers() {
        Activity act = open(ActSendCustomer.class); // as ActCouponEffect's 发送 figure starts it
        assertTrue(texts(act).toString(), texts(act).containsAll(Arrays.asList("微信昵称", "活动：积客活动名称", "已阅读", "2017/12/12", "微信昵称2", "未阅读")));
        click(find(act, "butNotRead"));
        click(find(act, "butConfirm"));
        // The chosen filter is read back from the presenter, which is why the activity and
        // presenter are cast to their concrete types.
        assertEquals(EnumReadStatus.notRead, ((PresenterSendCustomer) ((ActSendCustomer) act).getPresenter()).getReadStatus());
        click(find(act, "tvSendWeChat"));
        assertEquals(ActSendWeChat.class.getName(), started(act));
    }

    @Test
    public void c48b_sendWeChatMessage() {
        Activity act = open(ActSendWeChat.class); // as ActWeChatList's 发送微信 starts it
        // The text panel starts visible; the picture-text button hides it and shows the
        // picture-text panel.
        assertTrue(find(act, "rlTextInfo").isShown());
        click(find(act, "btnPicTextInfo"));
        assertFalse(find(act, "rlTextInfo").isShown());
        assertTrue(find(act, "rlPicTextInfo").isShown());
        click(find(act, "tvSelectPicText"));
        Activity material = next(act);
        assertEquals(ActSelectMaterial.class, material.getClass());
        // Picking a material row and returning delivers its result to the send screen, which must
        // then show that material's title and date.
        click(row(material, "素材标题测试假数据"));
        back(act, material);
        List<String> texts = texts(act);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("发送微信", "素材标题测试假数据", "2017/12/01")));
        click(find(act, "btnTextInfo"));
        assertTrue(find(act, "rlTextInfo").isShown() && find(act, "btnPicTextInfo").isShown());
    }

    @Test
    public void c48c_selectMaterial() {
        Activity act = open(ActSelectMaterial.class); // as ActSendWeChat's 选择图文 starts it
        assertTrue(texts(act).containsAll(Arrays.asList("选择素材", "素材标题", "2017/12/12", "素材标题测试假数据", "2017/12/01")));
        click(row(act, "素材标题"));
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent result = shadowOf(act).getResultIntent();
        // The three extras are joined into one string, so title, date and the int id 1 are checked
        // in a single assert. The getIntExtra default of 0 makes a missing id fail.
        assertEquals("素材标题 2017/12/12 1", result.getStringExtra("title") + " " + result.getStringExtra("date") + " " + result.getIntExtra("id", 0));
        assertTrue(act.isFinishing());
    }

    @Test
    public void c49_newCustomerCharts() {
        // Three report endpoints are stubbed, and their paths must match the activity's request
        // paths exactly as spelled.
        backend.answer(COUPON + "jkCouponReport/getNewSubscribeReport", "{\"code\":1,\"data\":{\"x\":[\"1日\",\"2日\"],\"y\":[5,10]}}");
        backend.answer(COUPON + "jkCouponReport/getTotalSubsrcibeReport", "{\"code\":1,\"data\":{\"x\":[\"1日\"],\"y\":[40]}}");
        backend.answer(COUPON + "jkCouponReport/getNewSubcribeSendType", "{\"code\":1,\"data\":{\"x\":[\"扫码\"],\"y\":[7]}}");
        Activity act = open(ActNewCustomerChart.class); // as ActAccurateMarketing's 新客户图表 starts it
        List<String> texts = texts(act);
        // now(...) comes from ReportJobsTest and formats the current date. The month header must
        // show the current month, and each y value must appear with 人 appended, so 5 shows as 5人.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新客户图表", now("yyyy年MM月"), "1日", "5人", "2日", "10人")));
        assertEquals(now("yyyy-MM"), backend.last("getNewSubscribeReport").query.get("checkDate"));
        assertEquals(now("yyyy-MM"), backend.last("getTotalSubsrcibeReport").query.get("checkDate"));
        // checkType starts at "1"; after the year tab is clicked the next send-type request must
        // carry "2".
        assertEquals("1", backend.last("getNewSubcribeSendType").query.get("checkType"));

        // The customer-source tab is expected to show the send-type series, so 7 appears as 7人.
        click(find(act, "tvCustomerSource"));
        assertTrue(texts(act).containsAll(Arrays.asList("扫码", "7人")));
        click(find(act, "tvYear"));
        assertEquals("2", backend.last("getNewSubcribeSendType").query.get("checkType"));
    }
}
