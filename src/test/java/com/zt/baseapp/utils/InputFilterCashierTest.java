/*
 * Types into a real EditText carrying InputFilterCashier and checks the text left after each
 * insertion: at most two decimals, no second point, nothing but a point after a lone leading zero,
 * and a cap on the value.
 */
package com.zt.baseapp.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputFilterCashierTest {

    /**
     * Inserts at the cursor as typing would, so the filter judges each insertion against the
     * current text.
     */
    private String type(EditText edit, String text) {
        edit.getText().insert(edit.getSelectionEnd(), text);
        return edit.getText().toString();
    }

    @Test
    public void amountKeepsTwoDecimalsNoLeadingZeroAndMax() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new InputFilterCashier(99999999.99)});
        assertEquals("12", type(edit, "12"));
        assertEquals("12.3", type(edit, ".3"));
        assertEquals("12.34", type(edit, "4"));
        // A third decimal is refused and the text stays as it was.
        assertEquals("12.34", type(edit, "5"));
        assertEquals("12.34", type(edit, "."));

        edit.setText("");
        // A leading point is accepted on empty text.
        assertEquals(".", type(edit, "."));
        assertEquals(".5", type(edit, "5"));

        edit.setText("0");
        edit.setSelection(1);
        assertEquals("0", type(edit, "0"));
        // After a lone 0 only a point may follow, so 0.07 is then accepted.
        assertEquals("0", type(edit, "7"));
        assertEquals("0.07", type(edit, ".07"));

        edit.setText("99999999");
        edit.setSelection(8);
        // A ninth integer digit would pass the 99999999.99 cap and is refused, while .99 fits
        // exactly.
        assertEquals("99999999", type(edit, "9"));
        assertEquals("99999999.99", type(edit, ".99"));
    }
}
