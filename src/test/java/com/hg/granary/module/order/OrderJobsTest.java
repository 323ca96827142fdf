/*
 * Runs order and payment jobs end to end on the AppJob harness. Each test scripts Backend answers
 * for the API paths a screen calls, then opens the screen either through the main menu after login
 * or directly with the extras its caller builds. It drives the screen by clicks, dialogs,
 * broadcasts and activity results. It asserts on the form or query fields backend recorded, the
 * shown texts, toasts and result codes. Timed work is reached with advance(), asynchronous
 * printing and decoding by polling with idle(), and print output is read from the Printer that
 * printer() binds as the printer service.
 */
package com.hg.granary.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.AppJob;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hg.granary.R;
import com.hg.granary.data.bean.MediaFile;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.dialog.MediaDetailDialog;
import com.hg.granary.utils.printer.AidlUtil;
import com.hg.granary.utils.printer.BluetoothUtil;
import com.hg.granary.utils.printer.SearchBTDialog;
import com.zt.baseapp.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.jzvd.JzvdStd;
import woyou.aidlservice.jiuiv5.StandInPrinterService;

public class OrderJobsTest extends AppJob {
    /**
     * Bare success body with code 1 and no data, for endpoints whose answer only has to succeed.
     */
    private static final String OK = "{\"code\":1,\"msg\":\"ok\"}";

    /** Clicks the main menu item of that title and returns the screen it opens. */
    private Activity menu(Activity main, String title) {
        // Only views returned by getTouchables are searched, so the matching TextView must itself
        // be touchable; the first exact match is clicked and the activity it starts is returned.
        for (View v : main.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                click(v);
                return next(main);
            }
        }
        // The failure message lists every text on screen, to show which titles were there.
        throw new AssertionError(title + " not in " + texts(main));
    }

    @Test
    public void g40_pendingOrders() {
        // The group name returned here is the store name expected at the top of the list.
        backend.answer(API + "comm/comm/getUserInfo", "{\"code\":1,\"data\":{\"groupName\":\"东区店\"}}");
        // Two rows. Order 11 has status 06, nothing left to pay, and hasCardPay 1 with a card.
        // Order 12 has no status, no card and 88.5 open, which the list shows as ¥88.50.
        backend.answer(API + "order/orderMain/getPendingOrders", "{\"code\":1,\"data\":{\"rows\":["
                + "{\"id\":11,\"orderNo\":\"W11\",\"cusName\":\"张三\",\"cusPhone\":\"138\",\"status\":\"06\",\"unsettleAmt\":\"0\",\"hasCardPay\":1,\"cardId\":5},"
                + "{\"id\":12,\"orderNo\":\"W12\",\"plateNo\":\"粤B2\",\"unsettleAmt\":\"88.5\"}]}}");
        backend.answer(API + "order/orderMain/validateCardPassword", OK);
        backend.answer(API + "order/orderMain/validateSettleByOrderId", OK);
        backend.answer(API + "order/orderMain/doSettle", OK);
        backend.answer(API + "order/orderPaymentRes/getByOrderId", "{\"code\":1,\"data\":{\"cusName\":\"张三\",\"amount\":\"0\",\"orderNo\":\"W11\",\"orderId\":11}}");
        OrderPendingActivity pending = (OrderPendingActivity) menu(login(), "Open orders");
        assertTrue(texts(pending).containsAll(Arrays.asList("东区店", "工单号:W11", "施工中", "张三 , 138", "¥88.50", "待施工")));

        ((EditText) find(pending, "edtSearch")).setText("粤B");
        // idle() lets the text typed into the search box issue a new list request that carries it
        // as inputText.
        idle();
        assertEquals("粤B", backend.last("getPendingOrders").form.get("inputText"));
        RecyclerView rows = pending.getRecyclerView();
        // The second row, order 12 without card pay, starts SettlementActivity with orderId 12
        // instead of opening a dialog.
        click(rows.getChildAt(1).findViewById(R.id.llSettlement));
        Intent settle = shadowOf(pending).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals(12L, settle.getLongExtra("orderId", 0));

        // The first row, with hasCardPay 1, asks for the card password instead. Confirming
        // validates the password, then the order, and a confirm dialog leads on to doSettle.
        click(rows.getChildAt(0).findViewById(R.id.llSettlement));
        Dialog pass = ShadowDialog.getLatestDialog();
        ((EditText) pass.findViewById(R.id.edtPassword)).setText("666");
        click(pass.findViewById(R.id.tvRight));
        assertEquals("666", backend.last("validateCardPassword").form.get("password"));
        assertEquals("11", backend.last("validateSettleByOrderId").form.get("orderId"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Card settlement from the list sends payType 00 along with the password typed in the
        // first dialog.
        assertEquals("00", backend.last("doSettle").form.get("payType"));
        assertEquals("666", backend.last("doSettle").form.get("password"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof SettlementSuccessDialog);
        // The success dialog shows the order number from getByOrderId, and the settled row is
        // removed, leaving one.
        assertEquals("W11", ((TextView) done.findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void g41_checkout() {
        // The order data carries the amount, plate, card balance 100, partner balance 10 and a QR
        // code, which the screen shows as an image.
        backend.answer(API + "payment/getOrderData", "{\"code\":1,\"data\":{\"unsettleAmt\":88.5,\"plateNo\":\"粤B2\",\"cardBalance\":100,\"partnerBalance\":10,\"qrCode\":\"weixin://pay/1\"}}");
        backend.answer(API + "order/orderMain/doSettle", OK);
        backend.answer(API + "payment/barCodePay", OK);
        backend.answer(API + "order/orderPaymentRes/getByOrderId", "{\"code\":1,\"data\":{\"status\":\"0\"}}");
        grant(Manifest.permission.CAMERA);
        // as OrderPendingActivity starts it for an order without card pay
        SettlementActivity settle = open(new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtras(SettlementActivity.buildSettlementArgs(12L, null)));
        // Opening requests order data with pay_way WXZF; picking rbAlibaba requests it again with
        // ZFBZF.
        assertEquals("WXZF", backend.last("getOrderData").form.get("pay_way"));
        assertEquals("12", backend.last("getOrderData").form.get("orderId"));
        // 88.5 is shown with two decimals, and the card balance as ¥100.00.
        assertTrue(texts(settle).containsAll(Arrays.asList("粤B2", "88.50", "余额：¥100.00", "请使用微信支付")));
        assertEquals(View.VISIBLE, find(settle, "ivQRCode").getVisibility());
        click(find(settle, "rbAlibaba"));
        assertEquals("ZFBZF", backend.last("getOrderData").form.get("pay_way"));

        Dialog before = ShadowDialog.getLatestDialog();
        click(find(settle, "rlPartnerBalance"));
        // assertSame proves that clicking rlPartnerBalance here opened no dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
        // Card balance asks for the card password, and confirming sends doSettle with payType 03
        // and that password.
        click(find(settle, "rlCardBalance"));
        Dialog pass = ShadowDialog.getLatestDialog();
        ((EditText) pass.findViewById(R.id.edtPassword)).setText("123");
        click(pass.findViewById(R.id.tvRight));
        assertEquals("03", backend.last("doSettle").form.get("payType"));
        assertEquals("123", backend.last("doSettle").form.get("password"));

        click(find(settle, "rlScan"));
        // Scanning is started for a result, carrying the amount as the string 88.50; the code
        // returned under VALUE is sent to barCodePay as auth_code.
        ShadowActivity.IntentForResult scan = shadowOf(settle).getNextStartedActivityForResult();
        assertEquals("88.50", scan.intent.getStringExtra("totalAmount"));
        shadowOf(settle).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("VALUE", "134567"));
        assertEquals("134567", backend.last("barCodePay").form.get("auth_code"));

        // The screen rechecks getByOrderId for the payment status. Once the answer changes to
        // status 1, advancing 3000 ms lets a check see it and show the success dialog with the
        // customer name.
        backend.answer(API + "order/orderPaymentRes/getByOrderId", "{\"code\":1,\"data\":{\"status\":\"1\",\"cusName\":\"李四\",\"amount\":\"88.5\"}}");
        advance(3000);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("李四", ((TextView) done.findViewById(R.id.tvName)).getText().toString());
        // Going back from the success dialog finishes the screen with RESULT_OK for its caller.
        click(done.findViewById(R.id.tvBack));
        assertTrue(settle.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settle).getResultCode());
    }

    @Test
    public void g42_settlementSuccessPrintsReceipt() throws Exception {
        // The printer is bound before the screen opens, so the automatic print after payment
        // reaches it.
        StandInPrinterService.Printer printer = printer();
        backend.answer(API + "payment/getOrderData", "{\"code\":1,\"data\":{\"unsettleAmt\":88.5}}");
        // The status is paid from the first check, so after 1000 ms the success dialog appears
        // without any payment step.
        backend.answer(API + "order/orderPaymentRes/getByOrderId", "{\"code\":1,\"data\":{\"status\":\"1\",\"orderId\":12,\"orderNo\":\"W12\",\"payWay\":\"WXZF\"}}");
        backend.answer(API + "order/orderMain/getOrderPrintInfo", "{\"code\":1,\"data\":[{\"orderId\":12,\"groupName\":\"东区店\",\"orderNo\":\"W12\",\"amount\":\"88.5\"}]}");
        // as OrderPendingActivity starts it
        SettlementActivity settle = open(new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtras(SettlementActivity.buildSettlementArgs(12L, null)));
        advance(1000);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof SettlementSuccessDialog);
        assertEquals("W12", ((TextView) done.findViewById(R.id.tvOrderId)).getText().toString());
        // Printing is asynchronous, so waitFor polls until the order number line appears.
        waitFor(printer, "工单号:W12");
        assertEquals("12", backend.last("getOrderPrintInfo").form.get("orderId"));
        // The print info request names order 12 and type 1.
        assertEquals("1", backend.last("getOrderPrintInfo").form.get("type"));
        assertTrue(printer.text.toString().contains("东区店\n结算单\n"));
        // The buffer is emptied so the line below can only come from the tvPrint reprint; the
        // amount 88.5 prints as 88.50.
        printer.text.setLength(0);
        click(done.findViewById(R.id.tvPrint));
        waitFor(printer, "实际金额:88.50");
    }

    @Test
    public void g43_settledOrders() {
        backend.answer(API + "comm/comm/getUserInfo", "{\"code\":1,\"data\":{\"groupName\":\"东区店\"}}");
        // One settled row with amount 120 and a settle time.
        backend.answer(API + "order/orderMain/getSettledOrders", "{\"code\":1,\"data\":{\"rows\":["
                + "{\"id\":21,\"orderNo\":\"S21\",\"plateNo\":\"粤C3\",\"chexi\":\"卡罗拉\",\"settleAmt\":120,\"settleTime\":\"2020-01-02\"}]}}");
        backend.answer(API + "order/orderMain/getOrderPrintInfo", "{\"code\":1,\"data\":[{\"orderId\":21,\"billNo\":\"B1\"},{\"orderId\":21,\"billNo\":\"B2\",\"settleTime\":\"10:00\"}]}");
        OrderSettledActivity settled = (OrderSettledActivity) menu(login(), "Settled orders");
        // Settled amounts use the fullwidth ￥ sign, unlike the ¥ of the pending list.
        assertTrue(texts(settled).toString(), texts(settled).containsAll(Arrays.asList("东区店", "工单号:S21", "粤C3 , 卡罗拉", "￥120.00", "2020-01-02")));
        // The first recorded list request is checked, so later reloads cannot hide that the list
        // starts at page 1.
        assertEquals("1", backend.requests().stream().filter(r -> r.path.endsWith("getSettledOrders")).findFirst().get().form.get("page"));

        // Tapping a row fetches the print info for order 21, which holds two bills, and lists them
        // in a dialog.
        click(settled.getRecyclerView().getChildAt(0));
        assertEquals("21", backend.last("getOrderPrintInfo").form.get("orderId"));
        RecyclerView bills = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // Only the bill that has a settleTime shows it, after its label.
        assertEquals("结算时间：10:00", ((TextView) bills.getChildAt(1).findViewById(R.id.tvTradeTime)).getText().toString());
        click(bills.getChildAt(1));
        Intent info = shadowOf(settled).getNextStartedActivity();
        // Tapping that bill opens the slip screen with the chosen OrderPrintInfo under the data
        // extra.
        assertEquals("B2", ((OrderPrintInfo) info.getSerializableExtra("data")).billNo);
    }

    @Test
    public void g44_settlementSlipAndRefund() {
        backend.answer(API + "payment/paymentReceiveRecord/refundByOrderId", OK);
        // The slip screen rechecks this answer after a refund; it keeps payStatus 1 until it is
        // replaced below.
        backend.answer(API + "order/orderMain/getOrderPrintInfo", "{\"code\":1,\"data\":[{\"orderId\":21,\"payStatus\":1,\"enableRefund\":1}]}");
        // Parsed with Gson so the slip has the shape of a server answer, including the RemarkList
        // key and the nested payWays and cardInfo.
        OrderPrintInfo slip = new Gson().fromJson("{\"orderId\":21,\"groupName\":\"东区店\",\"orderNo\":\"S21\",\"plateNo\":\"粤C3\",\"amount\":\"120\","
                + "\"payStatus\":1,\"enableRefund\":1,\"serviceAdvisorName\":\"王五\",\"payWays\":[{\"payTypeName\":\"微信\",\"amount\":\"120\",\"payTypeId\":1}],"
                + "\"cardInfo\":{\"no\":\"K9\",\"amount\":\"50\"},\"RemarkList\":[\"谢谢\"]}", OrderPrintInfo.class);
        // as OrderSettledActivity starts it for a row
        OrderInfoActivity info = open(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtras(OrderInfoActivity.createArguments(slip)));
        List<String> shown = texts(info);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("东区店", "工单号：S21", "车牌：粤C3", "实际金额：120", "微信：120", "卡号：K9", "服务顾问：王五", "谢谢")));
        // The slip has no merchant number, and the screen must drop that line rather than print
        // null.
        assertFalse(shown.contains("商户号：null"));

        // Refund asks for confirmation, then sends refundByOrderId with orderId 21 and type 1. The
        // screen stays open while the recheck still answers payStatus 1.
        click(find(info, "btnRefund"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("21", backend.last("refundByOrderId").form.get("orderId"));
        assertEquals("1", backend.last("refundByOrderId").form.get("type"));
        assertFalse(info.isFinishing());
        // Once the recheck answers payStatus 2, advancing 1000 ms lets it close the screen with
        // RESULT_OK.
        backend.answer(API + "order/orderMain/getOrderPrintInfo", "{\"code\":1,\"data\":[{\"orderId\":21,\"payStatus\":2}]}");
        advance(1000);
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // With payTypeId 9 on the only pay way, the same confirm ends in the POS toast instead.
        // slip is changed before the second open, so the new extras are built from it.
        slip.payWays.get(0).payTypeId = 9;
        info = open(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtras(OrderInfoActivity.createArguments(slip)));
        click(find(info, "btnRefund"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("银联支付请在POS机上退款。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g45_otherGathering() {
        // MENU supplies the two gathering entries, whose titles the menu lookups below use.
        backend.answer(API + "sys/autoMenu/getAppMenuList", MENU);
        GatheringActivity gathering = (GatheringActivity) menu(login(), "其他收款");
        // Pressing sure with no amount, and then with 0, each stops at a toast. With 25.5 and a
        // remark it starts GatheringSettlementActivity for a result, passing both as strings.
        click(find(gathering, "btnSure"));
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        EditText amount = (EditText) find(gathering, "edtAmount");
        amount.setText("0");
        click(find(gathering, "btnSure"));
        assertEquals("收款金额需大于0", ShadowToast.getTextOfLatestToast());
        amount.setText("25.5");
        ((EditText) find(gathering, "edtRemark")).setText("洗车");
        click(find(gathering, "btnSure"));
        ShadowActivity.IntentForResult next = shadowOf(gathering).getNextStartedActivityForResult();
        assertEquals(GatheringSettlementActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("25.5", next.intent.getStringExtra("amount"));
        assertEquals("洗车", next.intent.getStringExtra("remark"));
        // An OK result, even with no data, clears the amount field for the next entry.
        shadowOf(gathering).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void g46_gatheringCheckout() {
        // The first getDirectPayment call, with type 1, creates the payment and returns id 7 and
        // the QR url; the amount and remark travel as form fields.
        backend.answer(API + "payment/getDirectPayment", "{\"code\":1,\"data\":{\"id\":7,\"amount\":25.5,\"url\":\"weixin://pay/7\"}}");
        backend.answer(API + "payment/paymentReceiveRecord/getById", "{\"code\":1,\"data\":{\"status\":\"0\"}}");
        grant(Manifest.permission.CAMERA);
        GatheringSettlementActivity settle = open(gatheringCheckout());
        assertEquals("1", backend.last("getDirectPayment").form.get("type"));
        assertEquals("WXZF", backend.last("getDirectPayment").form.get("pay_way"));
        assertEquals("25.5", backend.last("getDirectPayment").form.get("amount"));
        assertEquals("洗车", backend.last("getDirectPayment").form.get("remarks"));
        assertTrue(texts(settle).contains("25.50"));
        assertEquals(View.VISIBLE, find(settle, "ivQRCode").getVisibility());

        click(find(settle, "rlScan"));
        ShadowActivity.IntentForResult scan = shadowOf(settle).getNextStartedActivityForResult();
        shadowOf(settle).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("VALUE", "28899"));
        // The scanned code triggers a second getDirectPayment with type 2, the code as auth_code
        // and id 7 from the first answer. Status checks then query getById with that id.
        assertEquals("2", backend.last("getDirectPayment").form.get("type"));
        assertEquals("28899", backend.last("getDirectPayment").form.get("auth_code"));
        assertEquals("7", backend.last("getDirectPayment").form.get("id"));
        assertEquals("7", backend.last("getById").query.get("id"));

        // Switching the status to 1 and advancing 3000 ms brings up GatheringSuccessDialog. Its
        // pay way label comes from payType 2 in the print info, and its trade number from transNo.
        backend.answer(API + "payment/paymentReceiveRecord/getById", "{\"code\":1,\"data\":{\"status\":\"1\"}}");
        backend.answer(API + "payment/paymentReceiveRecord/getPrintInfo", "{\"code\":1,\"data\":{\"record\":{\"id\":7,\"payType\":\"2\",\"amount\":25.5,\"transNo\":\"T7\"}}}");
        advance(3000);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof GatheringSuccessDialog);
        assertEquals("支付宝", ((TextView) done.findViewById(R.id.tvPayWay)).getText().toString());
        assertEquals("T7", ((TextView) done.findViewById(R.id.tvTradeNO)).getText().toString());
        click(done.findViewById(R.id.tvBack));
        assertTrue(settle.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settle).getResultCode());
    }

    @Test
    public void g47_gatheringSuccessPrints() {
        // Bound before the screen opens; the paid status and print info make the screen print by
        // itself after 1000 ms.
        StandInPrinterService.Printer printer = printer();
        backend.answer(API + "payment/getDirectPayment", "{\"code\":1,\"data\":{\"id\":7,\"amount\":25.5}}");
        backend.answer(API + "payment/paymentReceiveRecord/getById", "{\"code\":1,\"data\":{\"status\":\"1\"}}");
        backend.answer(API + "payment/paymentReceiveRecord/getPrintInfo", "{\"code\":1,\"data\":{\"groupName\":\"东区店\",\"record\":{\"id\":7,\"payType\":\"1\",\"status\":\"1\",\"amount\":25.5}}}");
        GatheringSettlementActivity settle = open(gatheringCheckout());
        advance(1000);
        // The label for payType 1 follows the store name on the slip, and the amount 25.5 prints
        // as RMB25.50.
        assertTrue(printer.text.toString(), printer.text.toString().contains("东区店\n微信支付\n"));
        assertTrue(printer.text.toString().contains("RMB25.50"));
        printer.text.setLength(0);
        // The permissions are granted before the manual print from tvPrint, which again reaches
        // the bound printer and leaves the screen open.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPrint));
        assertTrue(printer.text.toString().contains("微信支付"));
        assertFalse(settle.isFinishing());
    }

    @Test
    public void g48_paymentRecords() {
        backend.answer(API + "sys/autoMenu/getAppMenuList", MENU);
        // Two records in one day group. Record 5, of bizType 1, is paid and linked to order 21 and
        // bill 3. Record 6, of bizType 5, is unpaid and has a remark. The shown times are cut from
        // createDate.
        backend.answer(API + "payment/paymentReceiveRecord/findPageData", "{\"code\":1,\"data\":{\"data\":{\"2020-01-02\":{\"count\":{\"transNum\":2,\"amount\":130},\"list\":["
                + "{\"id\":5,\"bizType\":\"1\",\"orderId\":21,\"billId\":3,\"amount\":120,\"status\":\"1\",\"plateNo\":\"粤C3\",\"payType\":\"1\",\"createDate\":\"2020-01-02 10:11:12\"},"
                + "{\"id\":6,\"bizType\":\"5\",\"amount\":10,\"status\":\"0\",\"remarks\":\"洗车\",\"createDate\":\"2020-01-02 11:00:00\"}]}}}}");
        backend.answer(API + "order/orderMain/getOrderPrintInfo", "{\"code\":1,\"data\":[{\"orderId\":21,\"billNo\":\"B1\",\"isMobliePay\":0},{\"orderId\":21,\"billNo\":\"B2\",\"isMobliePay\":1}]}");
        GatheringRecordActivity records = (GatheringRecordActivity) menu(login(), "超级支付明细");
        List<String> shown = texts(records);
        // The first page leads with today's date and a today marker, built the same way through
        // TimeUtils.formatNow.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(TimeUtils.formatNow("yyyy-MM-dd") + "（今天）", "2020-01-02", "¥130.00", "开单结算", "微信", "已支付", "10:11:12", "洗车", "其它收款", "已退款")));
        // Child 0 holds the search entry, and children 1 and 2 are the two records in answer
        // order, as the clicks below rely on.
        RecyclerView rows = records.getRecyclerView();

        // Record 5 fetches print info with type 2 and its billId 3. Of the two bills returned, the
        // one opened is B2, whose isMobliePay is 1, not the first in the list.
        click(rows.getChildAt(1).findViewById(R.id.llDetail));
        assertEquals("2", backend.last("getOrderPrintInfo").form.get("type"));
        assertEquals("3", backend.last("getOrderPrintInfo").form.get("billId"));
        Intent order = shadowOf(records).getNextStartedActivity();
        assertEquals("B2", ((OrderPrintInfo) order.getSerializableExtra("data")).billNo);
        // Record 6, which has no order, opens its detail with its own record id as orderId.
        click(rows.getChildAt(2).findViewById(R.id.llDetail));
        assertEquals(6L, shadowOf(records).getNextStartedActivity().getLongExtra("orderId", 0));
        click(rows.getChildAt(0).findViewById(R.id.tvSearch));
        assertEquals(GatheringSearchActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void g49_gatheringCustomQuery() {
        // One paid record of payType 2, with totalRows 1, which the result shows as the count 1.
        backend.answer(API + "payment/paymentReceiveRecord/findPageData", "{\"code\":1,\"data\":{\"totalRows\":1,\"totalAmount\":\"10\",\"data\":{\"2020-01-02\":{\"list\":["
                + "{\"id\":6,\"amount\":10,\"status\":\"1\",\"payType\":\"2\",\"transTime\":\"2020-01-02 11:00\"}]}}}}");
        // as GatheringRecordActivity starts it
        GatheringSearchActivity search = open(GatheringSearchActivity.class);
        click(find(search, "tvPayWay"));
        Dialog wheel = ShadowDialog.getLatestDialog();
        View picker = wheel.findViewById(R.id.wpName);
        // The drag length takes 18sp scaled by 2.2 as one wheel row; moving up two rows from y 200
        // moves the selection two entries down the list.
        int item = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, picker.getResources().getDisplayMetrics()) * 2.2f);
        // The timestamps spread the gesture over two seconds, so the wheel gets a slow drag.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 200 - 2 * item, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 200 - 2 * item, 0));
        click(wheel.findViewById(R.id.tvSure));
        assertEquals("支付宝", ((TextView) find(search, "tvPayWay")).getText().toString());
        click(find(search, "btnSearch"));
        // The chosen pay way reaches the query as payType 2.
        assertEquals("2", backend.last("findPageData").query.get("payType"));
        assertTrue(texts(search).containsAll(Arrays.asList("¥10.00", "1", "支付宝", "2020-01-02 11:00", "已支付")));
        // Child 1 is the record row; tapping it opens the detail with orderId 6.
        click(search.getRecyclerView().getChildAt(1));
        assertEquals(6L, shadowOf(search).getNextStartedActivity().getLongExtra("orderId", 0));
    }

    @Test
    public void g50_gatheringDetailAndRefund() {
        // Record 6 is paid, with payType 2; its amount shows as RMB followed by two spaces and
        // 10.00.
        backend.answer(API + "payment/paymentReceiveRecord/getPrintInfo", "{\"code\":1,\"data\":{\"groupName\":\"东区店\",\"record\":{\"id\":6,\"payType\":\"2\",\"status\":\"1\",\"amount\":10,\"orderNo\":\"P6\",\"remarks\":\"洗车\"}}}");
        backend.answer(API + "payment/paymentReceiveRecord/refund", OK);
        // as GatheringRecordActivity starts it for a row
        GatheringInfoActivity info = open(new Intent(RuntimeEnvironment.getApplication(), GatheringInfoActivity.class).putExtras(GatheringInfoActivity.buildArguments(6L)));
        // The detail is loaded by the query id 6.
        assertEquals("6", backend.last("getPrintInfo").query.get("id"));
        assertTrue(texts(info).containsAll(Arrays.asList("东区店", "支付宝支付", "工单号：P6", "交易状态：已支付", "RMB  10.00", "备注：洗车")));
        click(find(info, "btnRefund"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // The confirmed refund sends id 6 and type 1.
        assertEquals("6", backend.last("refund").form.get("id"));
        assertEquals("1", backend.last("refund").form.get("type"));
        // Once the record answers status 0, advancing 1000 ms shows the refunded state and hides
        // btnRefund.
        backend.answer(API + "payment/paymentReceiveRecord/getPrintInfo", "{\"code\":1,\"data\":{\"record\":{\"id\":6,\"payType\":\"2\",\"status\":\"0\",\"amount\":10}}}");
        advance(1000);
        assertTrue(texts(info).contains("交易状态：已退款"));
        assertEquals(View.GONE, find(info, "btnRefund").getVisibility());

        // payType 4 leads the same refund confirm to the POS toast.
        backend.answer(API + "payment/paymentReceiveRecord/getPrintInfo", "{\"code\":1,\"data\":{\"record\":{\"id\":6,\"payType\":\"4\",\"status\":\"1\",\"amount\":10}}}");
        info = open(new Intent(RuntimeEnvironment.getApplication(), GatheringInfoActivity.class).putExtras(GatheringInfoActivity.buildArguments(6L)));
        click(find(info, "btnRefund"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("银联支付请在POS机上退款。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g51_cardPasswordDialog() {
        backend.answer(API + "payment/getOrderData", "{\"code\":1,\"data\":{\"unsettleAmt\":10,\"cardBalance\":100}}");
        backend.answer(API + "order/orderMain/doSettle", OK);
        // as OrderPendingActivity starts it
        SettlementActivity settle = open(new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtras(SettlementActivity.buildSettlementArgs(12L, null)));
        click(find(settle, "rlCardBalance"));
        Dialog pass = ShadowDialog.getLatestDialog();
        // Cancelling with tvLeft closes the password dialog and sends no doSettle; backend.last
        // gives null when no such request was recorded.
        click(pass.findViewById(R.id.tvLeft));
        assertFalse(pass.isShowing());
        assertNull(backend.last("doSettle"));
        click(find(settle, "rlCardBalance"));
        // Confirming with the password left empty still settles with payType 03, but leaves the
        // password field out of the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
        assertEquals("03", backend.last("doSettle").form.get("payType"));
        assertFalse(backend.last("doSettle").form.containsKey("password"));
    }

    @Test
    public void g52_payCodeScan() throws Exception {
        // as SettlementActivity starts it from 扫码
        ScanActivity scan = open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtras(ScanActivity.buildScanArgs("88.50", "粤B2")));
        // The extras from buildScanArgs, the amount as a string and the plate, are shown on the
        // scan screen.
        assertTrue(texts(scan).containsAll(Arrays.asList("¥88.50", "粤B2")));
        // Camera.open supplies the preview size that shapes the frame built below.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // getScaledRect gets the preview height before its width, and the drawing below swaps left
        // with top in the same way.
        Rect crop = scan.mFinderView.getScaledRect(size.height, size.width);
        BitMatrix code = new QRCodeWriter().encode("286754321", BarcodeFormat.QR_CODE, crop.height(), crop.width());
        // The size of a 4:2:0 YUV frame: width×height luminance bytes followed by half as many
        // chroma bytes. For a 640×480 preview that is 460800 bytes, the first 307200 of them
        // luminance.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Every byte starts at 0xff, so the area around the code is white.
        Arrays.fill(frame, (byte) 0xff);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Code pixel (x, y) goes to frame row crop.left + y and column crop.top + x, black
                // for a set module and white otherwise; only luminance bytes are written.
                frame[(crop.left + y) * size.width + crop.top + x] = code.get(x, y) ? 0 : (byte) 0xff;
            }
        }
        // The frame is handed straight to the preview callback; decoding finishes off the main
        // thread, so the loop polls for up to 5 s with idle().
        scan.previewCallback.onPreviewFrame(frame, camera);
        for (int i = 0; i < 100 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The decoded text returns to the caller under VALUE with RESULT_OK.
        assertEquals("286754321", shadowOf(scan).getResultIntent().getStringExtra("VALUE"));
    }

    @Test
    public void g53_printSlipOnBuiltInPrinter() throws Exception {
        // The printer is bound first; this slip is printed from the info screen, not after a
        // payment.
        StandInPrinterService.Printer printer = printer();
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        OrderPrintInfo slip = new Gson().fromJson("{\"orderId\":21,\"groupName\":\"东区店\",\"orderNo\":\"S21\",\"amount\":\"120\","
                + "\"projects\":[{\"name\":\"机油\",\"num\":\"1\",\"totalPrice\":\"120\"}]}", OrderPrintInfo.class);
        // as OrderSettledActivity starts it
        OrderInfoActivity info = open(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtras(OrderInfoActivity.createArguments(slip)));
        click(find(info, "btnPrint"));
        // Confirming prints the slip; the project line shows num and totalPrice with two decimals,
        // 1 as 1.00 and 120 as 120.00.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(printer, "机油 | 1.00 | 120.00");
        assertTrue(printer.text.toString().contains("东区店\n结算单\n"));
    }

    @Test
    public void g54_bluetoothPrinterSearch() {
        // tvBuy copies this sys param value to the clipboard.
        backend.answer(API + "order/orderMain/getSysParams", "{\"code\":1,\"data\":[{\"paramValue\":\"￥tb123￥\"}]}");
        // The two newer Bluetooth permissions are passed as literal names.
        grant(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        Activity host = open(GatheringActivity.class);
        // as GatheringSuccessDialog / OrderInfoActivity open it when no printer is connected
        SearchBTDialog dialog = new SearchBTDialog(host);
        dialog.show();
        idle();
        // Showing the dialog turns the default adapter on.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Printer");
        // The same device is broadcast twice, yet the list holds one row, so repeated finds are
        // dropped.
        for (int i = 0; i < 2; i++) {
            host.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            idle();
        }
        ViewGroup devices = dialog.findViewById(R.id.llDevices);
        assertEquals(1, devices.getChildCount());
        // Each row reads the name, a colon and the address.
        assertEquals("Printer: 00:11:22:33:44:55", ((TextView) devices.getChildAt(0)).getText().toString());

        click(dialog.findViewById(R.id.tvBuy));
        // tvBuy requests a sys param by paramName and puts its value on the clipboard as the
        // primary clip.
        assertEquals("taobao_printer_link", backend.last("getSysParams").form.get("paramName"));
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("￥tb123￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Tapping the row connects the shared BluetoothUtil, shows a toast and closes the dialog.
        click(devices.getChildAt(0));
        assertEquals("连接成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(BluetoothUtil.getInstance().isConnected());
        // Disconnecting leaves the shared BluetoothUtil unconnected for the print below.
        BluetoothUtil.getInstance().disconnect();
        // a full-width logo one dot taller than a 24-dot stripe is converted whole, then refused unconnected
        BluetoothUtil.getInstance().printBitmap(android.graphics.Bitmap.createBitmap(384, 25, android.graphics.Bitmap.Config.ARGB_8888));
        assertEquals("请先连接蓝牙打印机！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g55_cardTerminalBridge() {
        // Registers an activity for the terminal action, so the settlement screen finds a handler
        // for it.
        ResolveInfo l3 = new ResolveInfo();
        l3.activityInfo = new ActivityInfo();
        l3.activityInfo.packageName = "com.sunmi.payment";
        l3.activityInfo.name = "L3Activity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("sunmi.payment.L3"), l3);
        backend.answer(API + "payment/getOrderData", "{\"code\":1,\"data\":{\"unsettleAmt\":88.5}}");
        backend.answer(API + "order/orderMain/doSettle", OK);
        // as OrderPendingActivity starts it
        SettlementActivity settle = open(new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtras(SettlementActivity.buildSettlementArgs(12L, null)));
        // Opening the screen already starts the terminal with transType 8; the later type 8 result
        // only answers with a toast.
        assertEquals(8, shadowOf(settle).getNextStartedActivity().getIntExtra("transType", -1));
        click(find(settle, "rlBank"));
        Intent pay = shadowOf(settle).getNextStartedActivity();
        assertEquals(0, pay.getIntExtra("transType", -1));
        // The amount goes to the terminal as a long in cents, so 88.5 becomes 8850; the order id
        // goes as the string transId.
        assertEquals(8850L, pay.getLongExtra("amount", 0));
        assertEquals("12", pay.getStringExtra("transId"));

        // Terminal results come back as broadcasts.
        settle.sendBroadcast(new Intent("sunmi.payment.L3.RESULT").putExtra("resultCode", 0).putExtra("transType", 8));
        idle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // A successful type 0 result settles the order: doSettle gets payType 06, the voucher
        // number as vocherNo, and orderId 12.
        settle.sendBroadcast(new Intent("sunmi.payment.L3.RESULT").putExtra("resultCode", 0).putExtra("transType", 0)
                .putExtra("transId", "12").putExtra("voucherNo", "V1").putExtra("merchantId", "89812345"));
        idle();
        assertEquals("06", backend.last("doSettle").form.get("payType"));
        assertEquals("V1", backend.last("doSettle").form.get("vocherNo"));
        assertEquals("12", backend.last("doSettle").form.get("orderId"));
    }

    @Test
    public void g56_mediaViewer() {
        Activity host = open(GatheringActivity.class);
        // as InspectionProjectActivity opens it on a tapped video
        MediaDetailDialog dialog = MediaDetailDialog.open(host, 1, Arrays.asList(MediaFile.imageFile("/sdcard/a.jpg"), MediaFile.videoFile("/sdcard/b.mp4", "/sdcard/b.jpg")));
        idle();
        ViewPager pager = dialog.findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The pager's JzvdStd child is the video page; the last one found is kept.
        JzvdStd video = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof JzvdStd) {
                video = (JzvdStd) pager.getChildAt(i);
            }
        }
        assertEquals("/sdcard/b.mp4", video.jzDataSource.getCurrentUrl().toString());
        // The fullscreen button is hidden, and the back button dismisses the dialog.
        assertEquals(View.GONE, video.fullscreenButton.getVisibility());
        click(video.backButton);
        assertFalse(dialog.isShowing());
    }

    /**
     * Two shown Android menu entries, ids 250 and 251, which the gathering tests open from the
     * menu by their titles.
     */
    private static final String MENU = "{\"code\":1,\"data\":[{\"id\":250,\"name\":\"其他收款\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":1},"
            + "{\"id\":251,\"name\":\"超级支付明细\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":1}]}";

    /** As GatheringActivity starts it for 25.5 with remark 洗车. */
    private static Intent gatheringCheckout() {
        return new Intent(RuntimeEnvironment.getApplication(), GatheringSettlementActivity.class)
                .putExtras(GatheringSettlementActivity.createArguments("25.5", "洗车"));
    }

    private static void grant(String... permissions) {
        // Grants on the application shadow hold for the whole app for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The Sunmi printer service stand-in, bound the way App.onCreate binds it. */
    private static StandInPrinterService.Printer printer() {
        // Registers this Printer as the binder returned for that component, then connects AidlUtil
        // and runs idle() so the connection callback has run before the test prints.
        StandInPrinterService.Printer printer = new StandInPrinterService.Printer();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("woyou.aidlservice.jiuiv5", "StandInPrinterService"), printer);
        AidlUtil.getInstance().connect(RuntimeEnvironment.getApplication());
        idle();
        return printer;
    }

    private static void waitFor(StandInPrinterService.Printer printer, String text) throws InterruptedException {
        // Polls up to 100 times 50 ms, about 5 s, calling idle() each round so posted main-looper
        // work runs; on failure the message is the whole printed text.
        for (int i = 0; i < 100 && !printer.text.toString().contains(text); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(printer.text.toString(), printer.text.toString().contains(text));
    }
}
