/*
 * Tests receipt printing against a StandInPrinterService.Printer whose text buffer records
 * everything printed. connectPrinter registers that printer as the bound service for the printer
 * component, lets AidlUtil connect, and drains the main looper so the binding is live before any
 * print call. The gathering test then runs OrderPrinterUtils.printGathering and reads the buffer.
 * The Bluetooth test calls the width and split helpers directly.
 */
package com.hg.granary.utils.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.module.order.OrderPrinterUtils;
import com.zt.baseapp.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // Binding is delivered on the main looper; without idling it, AidlUtil would have no
        // service yet and nothing would reach printer.text.
        shadowOf(Looper.getMainLooper()).idle();
        return printer;
    }

    @Test
    public void bluetoothColumnWidths() {
        BluetoothUtil bt = BluetoothUtil.getInstance();
        // Chinese characters take 24 dots of the 384-dot line, others 12.
        assertEquals(384 - 2 * 24 - 2 * 12, bt.getRemainingWidth("收款ab"));
        // Splitting by 8 gives one full 8-character chunk and a 2-character remainder; the first
        // assertion works out to 384 − 48 − 24 = 312.
        assertArrayEquals(new String[]{"abcdefgh", "ij"}, bt.splitString("abcdefghij", 8));
    }

    @Test
    public void gatheringReceiptShowsStatusAndAmount() {
        StandInPrinterService.Printer printer = connectPrinter();
        GatheringPrintInfo info = new GatheringPrintInfo();
        info.groupName = "东区店";
        info.record = info.new Info();
        // Per the assertions below, payType "1" prints as 微信支付 and status "0" as 已退款. The amount
        // 12.5 prints padded to two decimals as RMB12.50.
        info.record.payType = "1";
        info.record.status = "0";
        info.record.amount = 12.5;

        OrderPrinterUtils.printGathering(new PrintHelper(), info, null, false);
        String text = printer.text.toString();
        assertTrue(text, text.contains("东区店\n微信支付\n"));
        assertTrue(text.contains("交易状态:已退款\n备注:\n交易金额:   RMB12.50\n"));

        // The same printer's buffer is not cleared between prints, so this check only looks for
        // the 退款失败 label somewhere in the accumulated text.
        info.record.status = null;
        OrderPrinterUtils.printGathering(new PrintHelper(), info, null, false);
        assertTrue(printer.text.toString().contains("交易状态:退款失败"));
    }
}
