/*
 * Checks CashierInputFilter by calling filter() the way an EditText does for a keystroke or paste,
 * either at the end of the current text or over a selection, and then joining the kept part with
 * the existing text.
 */
package com.bramevan.module.coupon.act.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    /** What the field shows after typing source at the end of dest. */
    private static String type(CashierInputFilter filter, String dest, String source) {
        // The whole source is offered at the end of dest, and the filter's return is appended, so
        // an empty return means the keystroke was dropped.
        CharSequence out = filter.filter(source, 0, source.length(), new SpannedString(dest), dest.length(), dest.length());
        return dest + out;
    }

    @Test
    public void amountsKeepTwoDecimalsAndTheIntegerLimit() {
        CashierInputFilter filter = new CashierInputFilter(11);
        // A limit of 11 and at most two decimals: a third decimal, a second dot or a letter is
        // dropped.
        assertEquals("12.3", type(filter, "12.", "3"));
        assertEquals("12.34", type(filter, "12.34", "5"));
        assertEquals("12.3", type(filter, "12.3", "."));
        assertEquals("12", type(filter, "12", "a"));
        // On an empty field, both "." and "0" become "0.00".
        assertEquals("0.00", type(filter, "", "."));
        assertEquals("0.00", type(filter, "", "0"));
        // once the integer digits are full (limit - 2 decimals - dot) the next digit becomes ".00"
        assertEquals("12345678.00", type(filter, "12345678", "9"));
        // With a limit of 6 there is room for 6 - 2 - 1 = 3 integer digits, so a fourth digit
        // after "123" turns into ".00".
        assertEquals("123.00", type(new CashierInputFilter(6), "123", "4"));
    }

    @Test
    public void pastesThatAreNoNumberAreRefusedAndTypingReplacesTheSelection() {
        CashierInputFilter filter = new CashierInputFilter(11);
        // A paste with more than one dot is dropped entirely rather than cut down.
        assertEquals("12", type(filter, "12", "1.2.3"));
        // the "2" of "123" selected and typed over
        assertEquals("153", "1" + filter.filter("5", 0, 1, new SpannedString("123"), 1, 2) + "3");
    }
}
