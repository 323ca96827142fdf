/*
 * Exercises the supplier arrears screen opened from its menu: the first load, keyword search by
 * the enter key, and a search history that survives reopening the screen and can be cleared
 * through a confirm dialog.
 */
package com.hg.granary.module.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hg.granary.module.main.MenuJob;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class SupplierJobsTest extends MenuJob {

    /**
     * Types the keyword and sends both halves of an enter key press. It then idles so the
     * triggered requests and their replies complete before the caller asserts.
     */
    private void search(SupplierAccountsActivity screen, String keyword) {
        EditText edit = (EditText) find(screen, "etSearch");
        edit.setText(keyword);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    @Test
    public void g15_supplierAccountsWithSearchHistory() {
        backend.answer(API + "cw/supplier/cwArrearsSummaryApp/getAppRemainingArrears", "{\"code\":1,\"data\":{\"Num\":2,\"remainingArrears\":123456}}");
        backend.answer(API + "cw/supplier/cwArrearsSummaryApp/getAppSupplierArrearsList", "{\"code\":1,\"data\":{\"total\":2,\"rows\":["
                + "{\"supplierName\":\"Acme Parts\",\"remainingArrears\":100000,\"purchaseHistoryArrears\":1.5,\"returnsHistoryArrears\":2,\"settlementAmt\":3,\"initialArrears\":4},"
                + "{\"supplierName\":\"Beta Oil\",\"remainingArrears\":23456}]}}");
        SupplierAccountsActivity screen = fromMenu("Supplier bills");
        assertFalse(backend.last("getAppSupplierArrearsList").query.containsKey("keyword"));
        // With no keyword the keyword parameter is absent, and rows is 20.
        assertEquals("20", backend.last("getAppSupplierArrearsList").query.get("rows"));
        String shown = texts(screen).toString();
        // A total arrears of 123456 is shown as "12.35万". In the rows, 100000 becomes "10.00万",
        // 23456 stays "23456.00", other amounts get two decimals, and rows are numbered from 1.
        assertTrue(shown, shown.contains("总数量：2") && shown.contains("总欠款：12.35万"));
        assertTrue(texts(screen).containsAll(Arrays.asList("1", "Acme Parts", "10.00万", "1.50", "2.00", "3.00", "4.00", "2", "Beta Oil", "23456.00")));

        search(screen, " Acme ");
        // The keyword is trimmed before it is sent, and both the total request and the list
        // request carry it.
        assertEquals("Acme", backend.last("getAppRemainingArrears").query.get("keyword"));
        assertEquals("Acme", backend.last("getAppSupplierArrearsList").query.get("keyword"));
        search(screen, "Beta");
        // A keyword of only spaces drops the keyword parameter and is not kept, so the reopened
        // screen holds only the two real searches.
        search(screen, "  ");
        assertFalse(backend.last("getAppSupplierArrearsList").query.containsKey("keyword"));

        screen = open(SupplierAccountsActivity.class);
        ViewGroup tags = (ViewGroup) find(screen, "tagLayout");
        assertEquals(2, tags.getChildCount());
        assertEquals("Beta", ((TextView) withText(tags, "Beta")).getText().toString());
        // Clicking a history tag fills the search box and runs that search again.
        click(withText(tags, "Acme"));
        assertEquals("Acme", ((EditText) find(screen, "etSearch")).getText().toString());
        assertEquals("Acme", backend.last("getAppSupplierArrearsList").query.get("keyword"));

        click(find(screen, "ivDeleteSearchHistory"));
        click(ShadowDialog.getLatestDialog().findViewById(screen.getResources().getIdentifier("tvConfirm", "id", screen.getPackageName())));
        // Once the delete is confirmed, the tags are empty now and on a newly opened screen, so
        // the stored history is cleared as well.
        assertEquals(0, tags.getChildCount());
        assertEquals(0, ((ViewGroup) find(open(SupplierAccountsActivity.class), "tagLayout")).getChildCount());
    }
}
