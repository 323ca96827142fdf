/*
 * Checks each edit by building the text as it would read after the change.
 */
package com.zt.baseapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Amount input: digits with at most two decimals, no leading zero before other digits, and no more
 * than max. An edit that breaks the rule is dropped.
 */
public class InputFilterCashier implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("(0|[1-9]\\d*)?(\\.\\d{0,2})?");
    private final double max;

    public InputFilterCashier(double max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dest "12.3" with "4" typed at the end gives "12.34", which passes; typing "5" next gives
        // "12.345", which fails the pattern.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Returning the replaced range puts back what was there, undoing the edit; null accepts
        // the source as typed.
        if (!AMOUNT.matcher(result).matches()) return dest.subSequence(dstart, dend);
        // "" and "." match the pattern but cannot be parsed, so they skip the max check. ".5"
        // parses as 0.5.
        if (!result.isEmpty() && !result.equals(".") && Double.parseDouble(result) > max) return dest.subSequence(dstart, dend);
        return null;
    }
}
