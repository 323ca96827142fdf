/*
 * Walks through the coupon report and commission screens, checking what each one shows from canned
 * backend answers and which fields each filter sends. Screens reached from the coupon home go
 * through fromHome(). Deeper screens are opened straight from the intent their parent would build,
 * and onward navigation is read from the recorded start intents. Filters are driven as a user
 * would drive them: a store or state choice takes effect on butConfirm, and date dialogs are
 * confirmed through tvSure. now() is also imported by MarketingJobsTest.
 */
package com.bramevan.module.coupon.act.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.detail.ActUseDetail;
import com.bramevan.module.coupon.act.ui.scan.ActSelectCoupon;
import com.bramevan.module.coupon.act.ui.CouponJob;
import com.melrilor.simple.time.TimeYearMonthDialog;
import com.melrilor.simple.wheel.WheelPicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Coupon reports and commissions (C32-C43), reached from the coupon home as a user goes. */
public class ReportJobsTest extends CouponJob {
    /**
     * A store list holding one store, id 3 named 一店. Tapping 一店 and confirming must turn a group
     * filter from 11 into 3.
     */
    static final String STORES = "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"一店\"}]}";

    /** The coupon home icon's screen. */
    private Activity fromHome(String icon) {
        Activity home = home();
        click(find(home, icon));
        return next(home);
    }

    /** The list row that holds the view, as a user taps it. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        // The caller's view must sit inside a RecyclerView; otherwise the walk runs off the top of
        // the hierarchy and throws.
        return view;
    }

    static String now(String pattern) {
        // Formats the device clock with the given pattern, so expected dates match whatever the
        // screens compute at run time.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private Intent intent(Class<?> type) {
        // An explicit intent against the Robolectric application, used for screens opened
        // directly.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private Map<String, String> query(String path) {
        // Gives the query map of the latest request matching the path. It throws a
        // NullPointerException when none was recorded, since backend.last then returns null.
        return backend.last(path).query;
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void c32_effectAnalysis() {
        backend.answer(COUPON + "jkCouponReport/getSummaryReportDetail", "{\"code\":1,\"data\":{\"x\":[\"1月\",\"2月\"],\"y\":[10,20.5]}}");
        Activity act = fromHome("ivEffectAnalyze");
        List<String> texts = texts(act);
        // The y values 10 and 20.5 show as ¥10.00 and ¥20.50.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("12", "1234.50", "1月", "¥10.00", "2月", "¥20.50")));
        // On first load the detail and summary queries both carry group 11, under different keys
        // (groupId and queryGroupId).
        assertEquals("1", query("getSummaryReportDetail").get("checkType"));
        assertEquals("11", query("getSummaryReportDetail").get("groupId"));
        assertEquals("11", query("getSummaryReportData").get("queryGroupId"));

        // btnYear switches the chart to checkType 2, and btnAll removes the start time from the
        // summary query.
        click(find(act, "btnYear"));
        assertEquals("2", query("getSummaryReportDetail").get("checkType"));
        click(find(act, "btnAll"));
        assertNull(query("getSummaryReportData").get("queryStartTime"));
        // Choosing 一店 and confirming moves both queries to group 3.
        click(withText(act.getWindow().getDecorView(), "一店"));
        click(find(act, "butConfirm"));
        assertEquals("3", query("getSummaryReportData").get("queryGroupId"));
        assertEquals("3", query("getSummaryReportDetail").get("groupId"));

        click(find(act, "rlSendNumber"));
        assertEquals(ActSendRecord.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The coupon report is started with the current group as a String extra, which is 3 after
        // the change above.
        click(find(act, "tvCouponReport"));
        Intent report = shadowOf(act).getNextStartedActivity();
        assertEquals(ActCouponReport.class.getName(), report.getComponent().getClassName());
        assertEquals("3", report.getStringExtra("groupId"));
    }

    @Test
    public void c33_couponReport() {
        backend.answer(COUPON + "jkComm/getGroupList", STORES);
        // A single campaign with couponSetId 23 and receivable 88, shown as ¥88.00.
        backend.answer(COUPON + "jkCouponReport/getCouponReport", "{\"code\":1,\"data\":{\"list\":[{\"couponFlag\":\"0\",\"couponName\":\"代金券50元\","
                + "\"couponSetId\":\"23\",\"sendNumber\":4,\"newCustomer\":2,\"useNumber\":1,\"receivable\":88}]}}");
        // as ActEffectAnalyze's 券报表 starts it
        Activity act = open(intent(ActCouponReport.class).putExtra("groupId", "11"));
        List<String> texts = texts(act);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("代金券50元", "发送人数：4", "新客领取：2", "使用人数：1", "带动营业：¥88.00")));
        // The screen starts with queryFlag 0 and the group it was given in the intent.
        assertEquals("0", query("getCouponReport").get("queryFlag"));
        assertEquals("11", query("getCouponReport").get("queryGroupId"));

        // Choosing the cancelled state together with 全部门店 gives queryFlag 2. The group key is
        // removed altogether instead of being sent empty.
        click(find(act, "butStateHasCancellation"));
        click(withText(act.getWindow().getDecorView(), "全部门店"));
        click(find(act, "butConfirm"));
        assertEquals("2", query("getCouponReport").get("queryFlag"));
        assertFalse(query("getCouponReport").containsKey("queryGroupId"));

        click(find(act, "tvNewCustomerGet"));
        Intent records = shadowOf(act).getNextStartedActivity();
        assertEquals(ActSendRecord.class.getName(), records.getComponent().getClassName());
        // The rankings screen's first load asks for campaign 23, taken from the tapped row.
        click(find(act, "rlEmpRankings"));
        Activity rankings = next(act);
        assertEquals(ActEmpRankings.class, rankings.getClass());
        assertEquals("23", query("getEmployeeCouponReport").get("queryCouponSetId"));
    }

    @Test
    public void c34_employeeRankingPerCampaign() {
        backend.answer(COUPON + "jkComm/getGroupList", STORES);
        backend.answer(COUPON + "jkCouponReport/getEmployeeCouponReport", "{\"code\":1,\"data\":{\"list\":[{\"employeeName\":\"王五\",\"sendNumber\":6,\"receivable\":497.66}]}}");
        // The picker offers only campaign 30, named 新券.
        backend.answer(COUPON + "jkCouponSet/getCouponSetDetail", "{\"code\":1,\"data\":{\"list\":[{\"id\":30,\"couponName\":\"新券\",\"vaildType\":\"0\"}]}}");
        // as ActCouponReport's row starts it
        Activity act = open(intent(ActEmpRankings.class).putExtra("couponSetId", "23").putExtra("couponName", "代金券50元"));
        List<String> texts = texts(act);
        // 王五 is ranked 1, and receivable 497.66 shows as ¥497.66.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("代金券50元", "1", "王五", "发送人数：6", "带动营业：¥497.66")));
        assertEquals("23", query("getEmployeeCouponReport").get("queryCouponSetId"));

        click(find(act, "tvSelectCoupon"));
        Activity select = next(act);
        assertEquals(ActSelectCoupon.class, select.getClass());
        // Taps the row that holds the text rather than the text view itself.
        click(row(withText(select.getWindow().getDecorView(), "新券")));
        // After returning, the rankings reload for campaign 30 and the title shows its name.
        back(act, select);
        assertEquals("30", query("getEmployeeCouponReport").get("queryCouponSetId"));
        assertEquals("新券", ((TextView) find(act, "tvCouponName")).getText().toString());

        click(withText(act.getWindow().getDecorView(), "一店"));
        click(find(act, "butConfirm"));
        assertEquals("3", query("getEmployeeCouponReport").get("queryGroupId"));
    }

    @Test
    public void c35_performanceRanking() {
        backend.answer(COUPON + "jkCouponReport/getCouponRewardRanking", "{\"code\":1,\"data\":{\"list\":[{\"employeeName\":\"王五\",\"useNumber\":7,\"receivable\":300,\"reward\":15.5}]}}");
        Activity act = fromHome("ivPerformanceRankings");
        List<String> texts = texts(act);
        // The month shows as yyyy年MM月 on screen and as yyyy-MM in queryDate. The reward 15.5 shows
        // as 15.50, and rows is sent as 20.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(now("yyyy年MM月"), "全部积客活动", "1", "王五", "7", "300.00", "15.50")));
        Map<String, String> q = query("getCouponRewardRanking");
        assertEquals(now("yyyy-MM"), q.get("queryDate"));
        assertEquals("11", q.get("groupId"));
        assertEquals("20", q.get("rows"));
        // No campaign filter is sent while 全部积客活动 is shown.
        assertFalse(q.containsKey("couponSetId"));

        click(find(act, "tvSelectDate"));
        // Choosing position 1 on the month wheel and pressing tvSure gives January of the current
        // year, as the asserts below show in both formats.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimeYearMonthDialog) dialog).onItemSelected((WheelPicker) dialog.findViewById(id("wheelMonth")), 1, 0);
        dialog.findViewById(id("tvSure")).performClick();
        idle();
        assertEquals(now("yyyy") + "-01", query("getCouponRewardRanking").get("queryDate"));
        assertEquals(now("yyyy") + "年01月", ((TextView) find(act, "tvSelectDate")).getText().toString());

        // ivRight1 starts the employee detail with the current group 11 as a String extra.
        click(find(act, "ivRight1"));
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(ActEmpPerDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("groupId"));
    }

    @Test
    public void c36_commissionSummary() {
        backend.answer(COUPON + "jkCouponReward/getCouponTotalRewardList", "{\"code\":1,\"data\":{\"list\":[{\"sid\":18,\"employeeName\":\"张三\","
                + "\"employeeGroupName\":\"东店\",\"reward\":77.23,\"balance\":20}]}}");
        Activity act = fromHome("ivPerCollect");
        List<String> texts = texts(act);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", "(东店)", "提成总额：¥77.23", "提现余额：¥20.00")));
        assertFalse(query("getCouponTotalRewardList").containsKey("groupId"));
        click(withText(act.getWindow().getDecorView(), "一店"));
        click(find(act, "butConfirm"));
        assertEquals("3", query("getCouponTotalRewardList").get("groupId"));

        // Counts the list loads so far, so the reload caused by the account's result can be proven
        // below.
        long loads = backend.requests().stream().filter(r -> r.path.endsWith("getCouponTotalRewardList")).count();
        // Taps the first list row through its item view.
        click(row(find(act, "tvEmpName")));
        Activity account = next(act);
        assertEquals(ActPerAccount.class, account.getClass());
        assertTrue(texts(account).containsAll(Arrays.asList("张三", "(东店)", "¥77.23", "¥20.00")));
        // Finishing the account and feeding its result back to the summary must cause at least one
        // more getCouponTotalRewardList load.
        account.finish();
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, shadowOf(account).getResultCode(), null);
        idle();
        assertTrue(backend.requests().stream().filter(r -> r.path.endsWith("getCouponTotalRewardList")).count() > loads);
    }

    @Test
    public void c37_commissionAccount() {
        // as ActPerSum's row starts it
        Activity act = open(intent(ActPerAccount.class).putExtra("sid", 18).putExtra("empName", "张三").putExtra("storeName", "(东店)")
                .putExtra("perSum", 77.23).putExtra("balance", 20.0));
        // sid is given as the int 18. The per-detail and monthly screens receive it as the String
        // 18, while the withdrawal record receives the int.
        click(find(act, "rlEmpPerDetail"));
        assertEquals("18", shadowOf(act).getNextStartedActivity().getStringExtra("sid"));
        click(find(act, "rlMonthlyPerSum"));
        Intent monthly = shadowOf(act).getNextStartedActivity();
        assertEquals(ActMonthlyPerSum.class.getName(), monthly.getComponent().getClassName());
        assertEquals("18", monthly.getStringExtra("sid"));
        click(find(act, "rlEmpWithdrawRecord"));
        assertEquals(18, shadowOf(act).getNextStartedActivity().getIntExtra("sid", 0));

        View withdraw = find(act, "tvWithdraw");
        assertTrue(withdraw.isEnabled());
        click(withdraw);
        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        // The withdrawal screen is handed the current balance as a double.
        assertEquals(20.0, started.getDoubleExtra("balance", 0), 0);
        // Each RESULT_OK result subtracts its amount from the shown balance: 20.0 − 5.5 shows
        // ¥14.50, then 14.50 − 14.5 shows ¥0.00. At zero, tvWithdraw is disabled. Both results
        // reuse the same start intent.
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("amount", 5.5));
        assertEquals("¥14.50", ((TextView) find(act, "tvBalance")).getText().toString());
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("amount", 14.5));
        assertEquals("¥0.00", ((TextView) find(act, "tvBalance")).getText().toString());
        assertFalse(withdraw.isEnabled());
    }

    @Test
    public void c38_commissionWithdrawal() {
        backend.answer(COUPON + "jkCouponReward/couponRewardExtrace", "{\"code\":1,\"msg\":\"ok\"}");
        // as ActPerAccount's 提现 starts it
        Activity act = open(intent(ActPerWithdraw.class).putExtra("sid", 18).putExtra("empName", "张三").putExtra("balance", 20.0));
        assertTrue(texts(act).containsAll(Arrays.asList("张三", "¥20.00")));
        TextView money = (TextView) find(act, "etMoney");
        // 20.01 exceeds the 20.0 balance, so it is refused and no request is recorded.
        money.setText("20.01");
        click(find(act, "btnWithdraw"));
        assertEquals("提现金额必须大于0且不超过提现余额", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("couponRewardExtrace"));

        // tvAllWithdraw fills the field with the balance to two decimals, 20.00. The posted
        // amount, however, is the double's own text, 20.0.
        click(find(act, "tvAllWithdraw"));
        assertEquals("20.00", money.getText().toString());
        click(find(act, "btnWithdraw"));
        assertEquals("18", query("couponRewardExtrace").get("sid"));
        assertEquals("20.0", query("couponRewardExtrace").get("amount"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // On success the screen returns RESULT_OK with the amount as a double and finishes; c37
        // feeds that kind of result back into the account.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals(20.0, shadowOf(act).getResultIntent().getDoubleExtra("amount", 0), 0);
        assertTrue(act.isFinishing());
    }

    @Test
    public void c39_withdrawalHistory() {
        backend.answer(COUPON + "jkCouponReward/getCouponRewardExtraceList", "{\"code\":1,\"data\":{\"list\":[{\"employeeName\":\"张三\",\"employeeGroupName\":\"东店\","
                + "\"createDate\":\"2024-03-05 10:00:00\",\"amount\":5,\"balance\":15,\"state\":\"1\",\"opeaterName\":\"管理员\"}]}}");
        // as ActPerAccount's 提现记录 starts it
        Activity act = open(intent(ActWithdrawDetail.class).putExtra("sid", 18));
        List<String> texts = texts(act);
        // state 1 shows as 方式：钱包提现, the group name is put in parentheses, and createDate is cut to
        // a date with slashes.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", "(东店)", "2024/03/05", "提现：¥5.00", "余额：¥15.00", "方式：钱包提现", "操作：管理员")));
        assertEquals("18", query("getCouponRewardExtraceList").get("sid"));
    }

    @Test
    public void c40_monthlyCommission() {
        backend.answer(COUPON + "jkCouponReward/getCouponMonthRewardList", "{\"code\":1,\"data\":{\"list\":[{\"sid\":16,\"employeeName\":\"王五\",\"year\":2024,"
                + "\"month\":3,\"receivable\":100,\"useNum\":2,\"reward\":8.5,\"kind\":\"1\",\"rewardGroupName\":\"东店\"}]}}");
        Activity act = fromHome("ivMonthPer");
        List<String> texts = texts(act);
        // kind 1 shows as 提成方式：带动消费次数, and year 2024 with month 3 becomes 2024/03.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王五", "2024/03", "带动营业：¥100.00", "使用次数：2", "提成金额：¥8.50", "提成方式：带动消费次数", "提成门店：东店")));
        Map<String, String> q = query("getCouponMonthRewardList");
        // The first load sends the current year and month as separate fields, zero-padded as MM.
        assertEquals(now("yyyy"), q.get("year"));
        assertEquals(now("MM"), q.get("month"));
        assertEquals("11", q.get("groupId"));

        ((TextView) find(act, "etSearch")).setText(" 王 ");
        // The search text is sent trimmed, so " 王 " becomes 王.
        click(find(act, "tvSearch"));
        assertEquals("王", query("getCouponMonthRewardList").get("employeeName"));
        // Confirming the dialog from ivRight1 without changing it leaves a query with neither year
        // nor month.
        click(find(act, "ivRight1"));
        ShadowDialog.getLatestDialog().findViewById(id("tvSure")).performClick();
        idle();
        q = query("getCouponMonthRewardList");
        assertFalse(q.containsKey("year") || q.containsKey("month"));

        click(row(find(act, "tvEmpName")));
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(ActEmpPerDetail.class.getName(), detail.getComponent().getClassName());
        // The employee detail receives the row's sid 16 as a String.
        assertEquals("16", detail.getStringExtra("sid"));
    }

    @Test
    public void c41_employeePerformanceDetail() {
        backend.answer(COUPON + "jkComm/getGroupList", STORES);
        backend.answer(COUPON + "jkCouponReport/getCouponUseDetail", "{\"code\":1,\"data\":{\"list\":[{\"useGroupName\":\"东店\",\"createDate\":\"2024-03-05 11:58\","
                + "\"customerNickName\":\"小明\",\"customerName\":\"明\",\"phone\":\"138\",\"receivable\":303.67,\"orderId\":\"528\",\"sendType\":1,\"useNum\":1}]}}");
        // as ActPerformanceRankings' icon starts it
        Activity act = open(intent(ActEmpPerDetail.class).putExtra("groupId", "11"));
        List<String> texts = texts(act);
        // sendType 1 shows as 发送员工：系统, and customerName and phone are joined by a space.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("东店", "2024/03/05", "小明", "明 138", "带动营业额：¥303.67", "发送员工：系统")));
        assertEquals("11", query("getCouponUseDetail").get("queryGroupId"));

        ((TextView) find(act, "etSearch")).setText("明");
        // The search goes out as queryKey.
        click(find(act, "tvSearch"));
        assertEquals("明", query("getCouponUseDetail").get("queryKey"));
        // Confirming the start-date dialog unchanged gives today's date. Confirming 全部门店 then
        // drops the group, and no end time is sent because none was chosen.
        click(find(act, "tvStartTime"));
        ShadowDialog.getLatestDialog().findViewById(id("tvSure")).performClick();
        click(withText(act.getWindow().getDecorView(), "全部门店"));
        click(find(act, "butConfirm"));
        Map<String, String> q = query("getCouponUseDetail");
        assertEquals(now("yyyy-MM-dd"), q.get("queryStartTime"));
        assertFalse(q.containsKey("queryEndTime") || q.containsKey("queryGroupId"));

        click(row(find(act, "tvDateTime")));
        Intent use = shadowOf(act).getNextStartedActivity();
        assertEquals(ActUseDetail.class.getName(), use.getComponent().getClassName());
        // The use-detail extra is found by its value 扫码发送, so the check does not depend on the
        // extra's key.
        assertTrue(use.getExtras().keySet().stream().anyMatch(k -> "扫码发送".equals(use.getExtras().get(k))));
    }

    @Test
    public void c42_rewardRecords() {
        backend.answer(COUPON + "jkCouponReport/getRebateDetail", "{\"code\":1,\"data\":{\"list\":[{\"useGroupName\":\"西店\",\"createDate\":\"2024-03-05 11:58\","
                + "\"shareCustomerNickName\":\"阿强\",\"shareCustomerName\":\"强\",\"shareCustomerPhone\":\"139\",\"rebateMoney\":1.58,\"couponName\":\"550元代金券\","
                + "\"receivable\":89.9,\"orderId\":\"537\"}]}}");
        Activity act = fromHome("ivAwardRecord");
        List<String> texts = texts(act);
        // Name and phone show together as (强 139), and the rebate as 返利：1.58元. The first load
        // sends no group.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("西店", "2024/03/05", "阿强", "(强 139)", "返利：1.58元", "活动：550元代金券")));
        assertFalse(query("getRebateDetail").containsKey("queryGroupId"));

        ((TextView) find(act, "etSearch")).setText("强");
        // The search text, the end date from the unchanged dialog and store 一店 all carry into the
        // one confirmed query.
        click(find(act, "tvSearch"));
        click(find(act, "tvEndTime"));
        ShadowDialog.getLatestDialog().findViewById(id("tvSure")).performClick();
        click(withText(act.getWindow().getDecorView(), "一店"));
        click(find(act, "butConfirm"));
        Map<String, String> q = query("getRebateDetail");
        assertEquals("强", q.get("queryKey"));
        assertEquals(now("yyyy-MM-dd"), q.get("queryEndTime"));
        // Only the end date was chosen, so no start time is sent.
        assertFalse(q.containsKey("queryStartTime"));
        assertEquals("3", q.get("queryGroupId"));

        click(row(find(act, "tvDateTime")));
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(ActAwardDetail.class.getName(), detail.getComponent().getClassName());
        // The detail extras carry the rebate already formatted as ¥1.58, and customerPhone is 暂无
        // for this row.
        assertEquals("¥1.58", detail.getStringExtra("rebate"));
        assertEquals("暂无", detail.getStringExtra("customerPhone"));
    }

    @Test
    public void c43_rewardDetail() {
        // as ActAwardRecord's row starts it
        Activity act = open(intent(ActAwardDetail.class).putExtra("rebateTime", "2024/03/05").putExtra("awardWeChat", "阿强")
                .putExtra("rebate", "¥1.58").putExtra("coupon", "550元代金券").putExtra("money", "¥89.90").putExtra("orderCode", "537"));
        // Every value arrives as a preformatted String extra, in the same form c42's record list
        // passes them on.
        List<String> texts = texts(act);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("奖励详情", "2024/03/05", "阿强", "¥1.58", "550元代金券", "¥89.90", "537")));
    }

    static int id(String name) {
        // Looks up a view id by name in the application's package, for views such as wheelMonth
        // and tvSure that the tests reach only by name. getIdentifier gives 0 for a name it does
        // not know.
        android.content.Context c = RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }
}
