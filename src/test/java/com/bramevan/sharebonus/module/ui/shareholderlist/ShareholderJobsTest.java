/*
 * Walks the shareholder screens one by one against a stubbed backend. It covers the list, the add
 * form with its pickers chained together, the detail screen and its stop action, editing, the
 * account page, and the recharge, withdrawal, exit and history screens. Each test stubs the
 * endpoints it needs, logs in and opens the screen with the extras its caller sends. It then
 * checks the form fields of the last request, the text on screen, the next activity started and
 * the toast. The add and edit tests pass picker results back with back(), so the order of next,
 * click and back follows a user moving through the screens.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.hg.granary.AppJob;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

public class ShareholderJobsTest extends AppJob {
    /**
     * One shareholder detail reply shared by s4 and s5; the %d slot sets isStop, so the same
     * template serves both the active and the stopped record.
     */
    private static final String DETAIL = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":7,\"customerId\":\"c7\",\"customerName\":\"张三\",\"mobile\":\"138\","
            + "\"joinAmount\":\"1000\",\"jieShaoRen\":4,\"jieShaoRenName\":\"李四\",\"isGubenBuy\":1,\"remark\":\"老客户\",\"isStop\":%d,"
            + "\"fenhongGroupList\":[{\"groupId\":\"11\",\"groupName\":\"总店\",\"projectType\":3,\"projectName\":\"方案A\"}]}}";

    /**
     * Builds an explicit intent for a screen on the Robolectric application context.
     */
    private static Intent with(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Hands the picker's result back to the screen that started it, as Android does when the picker finishes. */
    private void back(Activity caller, Activity picker) {
        // Only a finished picker has a result to hand back, so this fails fast when a tap did not
        // end it.
        assertTrue(picker.isFinishing());
        // The picker's own start intent is passed as the request that receiveResult matches; idle
        // then runs whatever the caller queues while handling the result.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void s2_shareholderList() {
        backend.answer(GUDONG + "gdGroup/listData", "{\"code\":1,\"data\":{\"pageSize\":10,\"totalCount\":1,\"list\":[{\"groupId\":\"11\",\"groupName\":\"总店\",\"isHeadShop\":1}]}}");
        backend.answer(GUDONG + "gdGudongDetails/listData", "{\"code\":1,\"data\":{\"pageSize\":10,\"totalCount\":1,\"list\":[{\"id\":7,\"customerId\":\"c7\",\"customerName\":\"张三\","
                + "\"joinAmount\":\"1000\",\"amount\":\"12.5\",\"fenhongGroupList\":[{\"groupName\":\"总店\"},{\"groupName\":\"二店\"}]}]}}");
        login();
        ShareholderListActivity list = open(ShareholderListActivity.class); // started by ShareBonusActivity's 股东列表 tile
        // The list loads with the stubbed shop's groupId "11" and asks only for shareholders with
        // isStop "0".
        assertEquals("11", backend.last("gdGudongDetails/listData").form.get("groupId"));
        assertEquals("0", backend.last("gdGudongDetails/listData").form.get("isStop"));
        assertEquals("session-demo", backend.last("gdGudongDetails/listData").form.get("zsid"));
        // Amounts get a ￥ prefix and two decimals ("12.5" becomes "￥12.50"); the groups show
        // joined by "、" as 二店、总店, not in the reply's order.
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("股东列表", "张三", "￥1000.00", "￥12.50", "二店、总店")));

        ListView status = (ListView) find(list, "drawer_menu_listview");
        // Choosing the third entry of the drawer's status list and confirming reloads the list
        // with isStop "1".
        status.performItemClick(status.getChildAt(2), 2, 2);
        click(find(list, "drawer_menu_ok"));
        assertEquals("1", backend.last("gdGudongDetails/listData").form.get("isStop"));

        click(list.getRecyclerView().getChildAt(0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ShareholderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("SHARE_HOLDER_ID", 0));
        click(find(list, "shareholder_btn_add"));
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddShareholderActivity.class.getName(), add.getComponent().getClassName());
        // The add button starts AddShareholderActivity with FROM 4, the same value s3 opens it
        // with.
        assertEquals(4, add.getIntExtra("FROM", 0));
    }

    @Test
    public void s3_addShareholder() {
        backend.answer(GUDONG + "gdCustomer/listData", "{\"code\":1,\"data\":{\"list\":[{\"customerId\":\"c1\",\"customerName\":\"王五\",\"mobile\":\"139\"}]}}");
        backend.answer(GUDONG + "gdGroup/listData", "{\"code\":1,\"data\":{\"pageSize\":10,\"totalCount\":1,\"list\":[{\"groupId\":\"11\",\"groupName\":\"总店\"}]}}");
        backend.answer(GUDONG + "gdFenhongproject/listData", "{\"code\":1,\"data\":{\"list\":[{\"id\":3,\"productName\":\"方案A\"}]}}");
        backend.answer(GUDONG + "gdGudongDetails/addGudong", "{\"code\":1,\"msg\":\"添加成功\"}");
        login();
        Activity add = open(with(AddShareholderActivity.class).putExtra("FROM", 4)); // as ShareholderListActivity's 新增 starts it
        // Saving before anything is chosen stops at the choose-customer toast.
        click(find(add, "tvRight"));
        assertEquals("请选择客户！", ShadowToast.getTextOfLatestToast());

        click(find(add, "share_info_edit_account"));
        // Each next(...) takes the activity that the previous click started; back(...) then
        // returns its result to the screen that started it.
        SelectCustomerActivity customers = next(add);
        click(customers.getRecyclerView().getChildAt(0));
        back(add, customers);
        ((EditText) find(add, "share_info_new_stock_input")).setText("1000.5");
        click(find(add, "share_info_edit_toshop"));
        SelectShopActivity shops = next(add);
        // The shop picker starts with its first row checked (see s14_selectStores), so leaving at
        // once returns shop 11.
        click(find(shops, "ivLeft"));
        back(add, shops);
        click(find(add, "share_info_edit_sharecase"));
        ShareCaseActivity cases = next(add);
        // Shop 11 gets plan 3, the only stubbed plan, which the saved fenhongGroups must then
        // contain.
        click(((RecyclerView) find(cases, "share_case_list_stub")).getChildAt(0));
        SelectSharebonusCaseActivity plans = next(cases);
        click(plans.getRecyclerView().getChildAt(0));
        back(cases, plans);
        click(find(cases, "ivLeft"));
        back(add, cases);
        assertTrue(texts(add).toString(), texts(add).containsAll(Arrays.asList("王五", "139", "1000.5")));

        click(find(add, "tvRight"));
        Backend.Request sent = backend.last("addGudong");
        assertEquals("c1", sent.form.get("customerId"));
        assertEquals("1000.5", sent.form.get("joinAmount"));
        assertEquals("session-demo", sent.form.get("zsid"));
        // fenhongGroups is sent as a JSON string; the pattern needs "projectType":3 to come before
        // "groupId":"11", so reordering that JSON's fields would fail this check.
        assertTrue(sent.form.get("fenhongGroups"), sent.form.get("fenhongGroups").matches(".*\"projectType\":3.*\"groupId\":\"11\".*"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful save shows the server's msg and closes the form.
        assertTrue(add.isFinishing());
    }

    @Test
    public void s4_shareholderDetail() {
        backend.answer(GUDONG + "gdGudongDetails/modelData", String.format(DETAIL, 0));
        backend.answer(GUDONG + "gdGudongDetails/setGuDongStauts", "{\"code\":1,\"msg\":\"已停用\"}");
        login();
        Activity detail = open(with(ShareholderDetailActivity.class).putExtra("SHARE_HOLDER_ID", 7)); // as a list row starts it
        // The detail screen requests modelData with SHARE_HOLDER_ID sent as gudongId.
        assertEquals("7", backend.last("modelData").form.get("gudongId"));
        // With isStop 0 the stop button reads 停用 and the 编辑 action shows; joinAmount "1000" shows
        // as "￥1000.00".
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("张三", "138", "￥1000.00", "李四", "老客户", "停用", "编辑")));
        click(find(detail, "tvRight"));
        assertEquals(7, shadowOf(detail).getNextStartedActivity().getIntExtra("SHARE_HOLDER_ID", 0));

        click(find(detail, "shareholder_btn_add"));
        // Stopping asks for confirmation first; nothing is sent until tvConfirm is pressed.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString().contains("确认停用"));
        // Re-stubbed before confirming, so any modelData reload after the status change returns
        // the stopped record (isStop 1).
        backend.answer(GUDONG + "gdGudongDetails/modelData", String.format(DETAIL, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("7", backend.last("setGuDongStauts").form.get("id"));
        assertEquals("1", backend.last("setGuDongStauts").form.get("isStop"));
        assertEquals("已停用", ShadowToast.getTextOfLatestToast());
        assertEquals("启用", ((TextView) find(detail, "shareholder_btn_add")).getText().toString());
        // Once the shareholder is stopped, the button offers 启用 and the edit action is hidden.
        assertFalse(find(detail, "tvRight").isShown());

        click(find(detail, "share_info_edit_stock"));
        Intent account = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareholderAccountActivity.class.getName(), account.getComponent().getClassName());
        // The account screen receives the current isStop value as KEY_IsStop, now 1.
        assertEquals(1, account.getIntExtra("KEY_IsStop", 0));
    }

    @Test
    public void s5_editShareholder() {
        backend.answer(GUDONG + "gdGudongDetails/modelData", String.format(DETAIL, 0));
        // The update reply reuses the detail JSON with msg swapped, so the success toast reads
        // 修改成功.
        backend.answer(GUDONG + "gdGudongDetails/updateGudong", String.format(DETAIL, 0).replace("\"ok\"", "\"修改成功\""));
        backend.answer(GUDONG + "gdGudongDetails/listData", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"customerId\":\"c7\",\"customerName\":\"张三\"}]}}");
        login();
        Activity edit = open(with(ShareholderDetailEditActivity.class).putExtra("SHARE_HOLDER_ID", 7)); // as ShareholderDetailActivity's 编辑 starts it
        assertTrue(texts(edit).toString(), texts(edit).containsAll(Arrays.asList("股东编辑", "张三", "1000.00", "李四", "老客户")));

        click(find(edit, "share_info_retro"));
        SelectShareHolderActivity holders = next(edit);
        // Row 0 is shareholder 7 itself, so choosing it as introducer must be refused on save.
        click(holders.getRecyclerView().getChildAt(0));
        back(edit, holders);
        click(find(edit, "tvRight"));
        // Saving asks for confirmation; the same-person check runs after the confirm and sends no
        // updateGudong.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("股东介绍人不能和股东为同一人", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("updateGudong"));

        // Delivers an introducer result directly (id 4, customer c4) under result code 5, which is
        // what the holder picker returns in s13_selectIntroducer.
        shadowOf(edit).receiveResult(holders.getIntent(), 5, new Intent().putExtra("INTRODUCE_ID", 4).putExtra("HOLDER_NAME", "李四").putExtra("customer_ID", "c4"));
        ((EditText) find(edit, "share_info_edit_et_beizhu")).setText("新备注");
        click(find(edit, "tvRight"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        Backend.Request sent = backend.last("updateGudong");
        assertEquals("7", sent.form.get("id"));
        assertEquals("4", sent.form.get("jieShaoRen"));
        assertEquals("新备注", sent.form.get("remark"));
        // The update carries the shop from the loaded detail, groupId "11" with plan 3, even
        // though this test never changes it.
        assertEquals("11", sent.form.get("groupId"));
        assertTrue(sent.form.get("fenhongGroups").contains("\"projectType\":3"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // Finishing returns result code 112 to the caller.
        assertEquals(112, shadowOf(edit).getResultCode());
    }

    @Test
    public void s6_shareholderAccount() {
        backend.answer(GUDONG + "GdGudongSummary/GdGudongSummaryDetail", "{\"code\":1,\"data\":{\"gudongId\":7,\"customerId\":\"c7\",\"customerName\":\"张三\","
                + "\"gubenAmountLast\":\"500\",\"fenhongLast\":\"12.5\",\"gubenAmountAll\":\"1000\",\"yiTixian\":\"30\"}}");
        login();
        Activity account = open(with(ShareholderAccountActivity.class).putExtra("SHARE_HOLDER_ID", 7).putExtra("KEY_IsStop", 0)); // as the detail's 账户 starts it
        assertEquals("7", backend.last("GdGudongSummaryDetail").form.get("gudongId"));
        // The summary amounts show with ￥ and two decimals, for example gubenAmountLast "500" as
        // "￥500.00".
        assertTrue(texts(account).toString(), texts(account).containsAll(Arrays.asList("张三", "￥500.00", "￥12.50", "￥1000.00", "￥30.00", "退股")));

        click(find(account, "holder_account_rech_stock"));
        Intent recharge = shadowOf(account).getNextStartedActivity();
        assertEquals(RechargeStockActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge screen gets gubenAmountLast ("500") under key_gudongid and the shareholder
        // id 7 under key_gid; s8_rechargeShareCapital opens it the same way.
        assertEquals("500", recharge.getStringExtra("key_gudongid"));
        assertEquals(7, recharge.getIntExtra("key_gid", 0));
        click(find(account, "holder_account_draws_detail"));
        // The withdrawal history receives fenhongLast already formatted as "12.50".
        assertEquals("12.50", shadowOf(account).getNextStartedActivity().getStringExtra("WITHDRAW_AMOUNT"));
        click(find(account, "holder_account_stock_detail"));
        // The share capital history receives the id 7 under key_gudongid, here as an int.
        assertEquals(7, shadowOf(account).getNextStartedActivity().getIntExtra("key_gudongid", 0));
        click(find(account, "holder_account_income_cash"));
        assertEquals("c7", shadowOf(account).getNextStartedActivity().getStringExtra("SHARE_HOLDER_CUSTOMER_ID"));
        click(find(account, "tvRight"));
        Intent exit = shadowOf(account).getNextStartedActivity();
        assertEquals(ShareholderWithdrawActivity.class.getName(), exit.getComponent().getClassName());
        // HOLDER_NAME is read here as a CharSequence extra.
        assertEquals("张三", exit.getCharSequenceExtra("HOLDER_NAME").toString());
    }

    @Test
    public void s7_withdrawEarnings() {
        backend.answer(GUDONG + "gdOrderHandle/getFenhongAmount", "{\"code\":1,\"msg\":\"50\"}");
        backend.answer(GUDONG + "gdEnchashment/extract", "{\"code\":1,\"msg\":\"提现成功\"}");
        login();
        Activity cash = open(with(IncomeCashActivity.class).putExtra("SHARE_HOLDER_ID", 7).putExtra("SHARE_HOLDER_CUSTOMER_ID", "c7").putExtra("HOLDER_NAME", "张三")); // as the account's 收益提现 starts it
        // The request sends SHARE_HOLDER_ID as gudongId, and the msg "50" becomes the available
        // amount.
        assertEquals("7", backend.last("getFenhongAmount").form.get("gudongId"));
        assertTrue(texts(cash).toString(), texts(cash).containsAll(Arrays.asList("张三", "50.00")));
        EditText amount = (EditText) find(cash, "income_cash_et");
        amount.setText("60");
        click(find(cash, "btn_income_cash"));
        // 60 is more than the 50 available, so the client refuses it and sends nothing.
        assertEquals("超出可提现金额!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("extract"));

        click(find(cash, "income_cash_cashall"));
        // The cash-all control fills the field with the available amount in two-decimal form, and
        // that exact text is sent as amount.
        assertEquals("50.00", amount.getText().toString());
        click(find(cash, "btn_income_cash"));
        Backend.Request sent = backend.last("extract");
        assertEquals("50.00", sent.form.get("amount"));
        assertEquals("c7", sent.form.get("customerId"));
        assertEquals("7", sent.form.get("gudongId"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cash.isFinishing());
    }

    @Test
    public void s8_rechargeShareCapital() {
        backend.answer(GUDONG + "gdGuben/rechargeGuben", "{\"code\":1,\"msg\":\"充值成功\"}");
        login();
        Activity recharge = open(with(RechargeStockActivity.class).putExtra("HOLDER_NAME", "张三").putExtra("key_gudongid", "500").putExtra("key_gid", 7)); // as the account's 股本充值 starts it
        // The key_gudongid value "500" is shown as the current capital, "500.00".
        assertTrue(texts(recharge).toString(), texts(recharge).containsAll(Arrays.asList("张三", "500.00")));
        click(find(recharge, "btn_charge_cash"));
        // An empty input is refused before any request.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("rechargeGuben"));
        EditText cash = (EditText) find(recharge, "recharge_cash");
        cash.setText("1.");
        // Deleting the leading digit leaves "." in the field, which is not empty yet not a
        // positive number, so it reaches the greater-than-zero check.
        cash.getText().delete(0, 1);
        click(find(recharge, "btn_charge_cash"));
        assertEquals("充值金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("rechargeGuben"));

        ((EditText) find(recharge, "recharge_cash")).setText("100");
        click(find(recharge, "btn_charge_cash"));
        assertEquals("7", backend.last("rechargeGuben").form.get("gudongId"));
        // The amount is sent as a decimal number string: input "100" goes out as "100.0".
        assertEquals("100.0", backend.last("rechargeGuben").form.get("amount"));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void s9_shareCapitalDetail() {
        backend.answer(GUDONG + "gdGuben/listData", "{\"code\":1,\"data\":{\"list\":[{\"inOrOutText\":\"100\",\"accountTypeText\":\"充值\",\"checkGuben\":600,\"createTime\":\"1500033600\"}]}}");
        login();
        // newArguments(7, "500") builds the extras: the id sent as gudongId and the capital shown
        // as "¥500.00".
        Activity stock = open(with(StockDetailActivity.class).putExtras(StockDetailActivity.newArguments(7, "500"))); // as the account's 股本明细 starts it
        assertEquals("7", backend.last("gdGuben/listData").form.get("gudongId"));
        // createTime is in epoch seconds and shows as a slash-separated date; money on this screen
        // uses ¥ rather than the ￥ of other screens.
        assertTrue(texts(stock).toString(), texts(stock).containsAll(Arrays.asList("股本明细", "¥500.00", "¥100.00", "充值", "¥600.00", "2017/07/14")));
    }

    @Test
    public void s10_withdrawalDetail() {
        backend.answer(GUDONG + "gdEnchashment/getEnchashmentList", "{\"code\":1,\"data\":{\"list\":[{\"amount\":20,\"customerName\":\"张三\",\"createName\":\"管理员\",\"createTime\":\"1500033600\"}]}}");
        login();
        Activity draws = open(with(WithdrawsCashDetailActivity.class).putExtra("WITHDRAW_AMOUNT", "12.50").putExtra("key_gid", 7)); // as the account's 提现明细 starts it
        assertEquals("7", backend.last("getEnchashmentList").form.get("gudongId"));
        // The WITHDRAW_AMOUNT extra is shown as it was passed, while the row amount 20 shows as
        // "¥20.00".
        assertTrue(texts(draws).toString(), texts(draws).containsAll(Arrays.asList("提现明细", "当前可提现金额：", "12.50", "¥20.00", "张三", "管理员")));
        // The same timestamp shows here in dash-separated form followed by a time.
        assertTrue(texts(draws).toString(), texts(draws).stream().anyMatch(t -> t.startsWith("2017-07-14 ")));
    }

    @Test
    public void s11_shareholderExit() {
        backend.answer(GUDONG + "gdGudongDetails/getLastAmount", "{\"code\":1,\"msg\":\"800\"}");
        backend.answer(GUDONG + "gdGudongDetails/withdrawShare", "{\"code\":1,\"msg\":\"退股成功\"}");
        login();
        Activity exit = open(with(ShareholderWithdrawActivity.class).putExtra("SHARE_HOLDER_ID", 7).putExtra("HOLDER_NAME", "张三").putExtra("SHARE_HOLDER_CUSTOMER_ID", "c7")); // as the account's 退股 starts it
        // The remaining capital arrives as msg "800" and shows as "800.00".
        assertEquals("7", backend.last("getLastAmount").form.get("gudongId"));
        assertTrue(texts(exit).toString(), texts(exit).containsAll(Arrays.asList("股东退股", "张三", "800.00")));
        // The exit request is sent straight away with gudongId and customerId; this flow presses
        // no confirmation dialog.
        click(find(exit, "btn_withdraw"));
        assertEquals("7", backend.last("withdrawShare").form.get("gudongId"));
        assertEquals("c7", backend.last("withdrawShare").form.get("customerId"));
        assertEquals("退股成功", ShadowToast.getTextOfLatestToast());
        assertTrue(exit.isFinishing());
    }
}
