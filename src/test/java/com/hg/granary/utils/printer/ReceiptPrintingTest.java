package com.hg.granary.utils.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.module.order.OrderPrinterUtils;
import com.zt.baseapp.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import woyou.aidlservice.jiuiv5.StandInPrinterService;

@RunWith(RobolectricTestRunner.class)
public class ReceiptPrintingTest {
    private static StandInPrinterService.Printer connectPrinter() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().init(app);
        StandInPrinterService.Printer printer = new StandInPrinterService.Printer();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("woyou.aidlservice.jiuiv5", "StandInPrinterService"), printer);
        AidlUtil.getInstance().connect(app);
        shadowOf(Looper.getMainLooper()).idle();
        return printer;
    }

    @Test
    public void escPosBytesAndColumnWidths() {
        assertArrayEquals(new byte[]{0x1b, 0x40}, ESCUtil.initCommand());
        assertArrayEquals(new byte[]{0x1b, 0x61, 0x01}, ESCUtil.alignCenter());
        assertArrayEquals(new byte[]{0x0a, 0x0a}, ESCUtil.newlines(2));
        assertEquals("--------------------------------\n", new String(BytesUtil.separator()));

        BluetoothUtil bt = BluetoothUtil.getInstance();
        // Chinese characters take 24 dots of the 384-dot line, others 12.
        assertEquals(384 - 2 * 24 - 2 * 12, bt.getRemainingWidth("收款ab"));
        assertArrayEquals(new String[]{"abcdefgh", "ij"}, bt.splitString("abcdefghij", 8));
    }

    @Test
    public void settlementReceiptGoesToTheSunmiPrinter() {
        StandInPrinterService.Printer printer = connectPrinter();
        PrintHelper helper = new PrintHelper();
        assertTrue(helper.isConnected());

        OrderPrintInfo info = new OrderPrintInfo();
        info.groupName = "东区店";
        info.merchantId = "M1";
        info.orderNo = "O1";
        info.plateNo = "粤A12345";
        info.amount = "100";
        OrderPrintInfo.Project project = new OrderPrintInfo.Project();
        project.proName = "机油";
        project.proNum = "2";
        project.amount = "100";
        info.projects = Arrays.asList(project);
        OrderPrintInfo.PayWay payWay = new OrderPrintInfo.PayWay();
        payWay.payTypeName = "微信";
        payWay.amount = "100";
        info.payWays = Arrays.asList(payWay);
        info.remarkList = Arrays.asList("http://img/a.png", " 谢谢惠顾 ");

        OrderPrinterUtils.printSettlement(helper, info, null, new ArrayList<>(), false);

        String text = printer.text.toString();
        assertTrue(text, text.contains("东区店\n结算单\n商户号:M1\n工单号:O1\n"));
        assertFalse(text.contains("交易单号"));
        assertTrue(text.contains("车牌:粤A12345\nVIN:\n"));
        assertTrue(text.contains("项目/商品 | 数量 | 金额\n机油 | 2.00 | 100.00\n实际金额:100.00\n支付方式:\n微信:100.00\n"));
        assertFalse(text.contains("卡号"));
        assertTrue(text.contains("谢谢惠顾\n"));
        assertFalse(text.contains("a.png"));
        String raw = new String(printer.raw.toByteArray());
        assertTrue(raw.contains(new String(BytesUtil.separator())));
    }

    @Test
    public void gatheringReceiptShowsStatusAndAmount() {
        StandInPrinterService.Printer printer = connectPrinter();
        GatheringPrintInfo info = new GatheringPrintInfo();
        info.groupName = "东区店";
        info.record = info.new Info();
        info.record.payType = "1";
        info.record.status = "0";
        info.record.amount = 12.5;

        OrderPrinterUtils.printGathering(new PrintHelper(), info, null, false);
        String text = printer.text.toString();
        assertTrue(text, text.contains("东区店\n微信支付\n"));
        assertTrue(text.contains("交易状态:已退款\n备注:\n交易金额:   RMB12.50\n"));

        info.record.status = null;
        OrderPrinterUtils.printGathering(new PrintHelper(), info, null, false);
        assertTrue(printer.text.toString().contains("交易状态:退款失败"));
    }
}
