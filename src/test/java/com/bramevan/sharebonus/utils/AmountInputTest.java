/*
 * Checks the money and ratio input filters by typing into real EditText fields one key at a time,
 * then the decimal formatting helpers. It also checks what happens when the stored shareholder
 * identity is not valid JSON. The field and type helpers put a single filter on a new field. Each
 * test reads back the text the filter let through.
 */
package com.bramevan.sharebonus.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.bramevan.sharebonus.ShareBonusTestSupport;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.zt.baseapp.utils.SPHelp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmountInputTest {

    @After
    public void tearDown() {
        // Undoes whatever setUp of the shared test support put in place, so one test's stored
        // state does not reach the next.
        ShareBonusTestSupport.tearDown();
    }

    private static EditText field(InputFilter filter) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{filter});
        return editText;
    }

    /**
     * Appending one character at a time makes the filter judge each keystroke on its own, as it
     * would with typing. A single multi-character append is judged as one paste, as in the second
     * test.
     */
    private static String type(InputFilter filter, String keys) {
        EditText editText = field(filter);
        for (char c : keys.toCharArray()) editText.append(String.valueOf(c));
        return editText.getText().toString();
    }

    @Test
    public void cashAndRatioInputsKeepTwoDecimalsWithinTheirLimits() {
        // The third decimal digit is refused, so "12.345" stops at "12.34".
        assertEquals("12.34", type(new CashInputFilter(), "12.345"));
        // A leading dot is refused, so only "5" remains.
        assertEquals("5", type(new CashInputFilter(), ".5"));
        // The ninth integer digit is refused, so at most eight digits are kept before the point.
        assertEquals("12345678", type(new CashInputFilter(), "123456789"));
        // The ratio filter keeps "100." but refuses any digit after it.
        assertEquals("100.", type(new PriceInputFilter(), "100.5"));
        // The digit that would push the value past 100 is dropped, so "101" stops at "10".
        assertEquals("10", type(new PriceInputFilter(), "101"));
        assertEquals("99.5", type(new PriceInputFilter(), "99.5"));

        assertEquals("12.50", DecimalUtils.formatNumericString("12.5"));
        assertEquals("", DecimalUtils.formatNumericString(null));
        assertEquals("1.2", DecimalUtils.keepOneDecimal("1.234"));
        assertEquals("12.34", DecimalEditUtil.truncateToTwoDecimals("12.345"));
    }

    @Test
    public void pastesThatAreNoNumberAreRefusedAndTypingReplacesTheSelection() {
        EditText cash = field(new CashInputFilter());
        // A paste that is not a number as a whole is refused entirely, so the field stays empty.
        cash.append("1.2.3");
        assertEquals("", cash.getText().toString());
        cash.setText("123");
        // Replacing the selected middle digit of "123" with "5" gives "153"; the filter judges the
        // text after the replacement.
        cash.getText().replace(1, 2, "5");
        assertEquals("153", cash.getText().toString());
        EditText ratio = field(new PriceInputFilter());
        ratio.setText("50");
        // Replacing all of "50" with "500" would exceed the ratio limit, so the edit is refused
        // and "50" stays.
        ratio.getText().replace(0, 2, "500");
        assertEquals("50", ratio.getText().toString());
    }

    @Test
    public void anUnreadableStoredIdentityGivesAnEmptyOne() {
        // Support is set up before bad JSON is stored, and the manager then hands back a user
        // object whose zsid is null rather than failing.
        ShareBonusTestSupport.setUp();
        SPHelp.putUser("gudongUserInfo", "{not json");
        assertEquals(null, GudongUserManager.getInstance().getUserInfo().getZsid());
    }
}
