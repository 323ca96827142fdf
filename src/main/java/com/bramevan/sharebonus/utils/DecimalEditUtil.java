/*
 * Helpers that cap how many digits follow the decimal point, either while typing or in an existing
 * string.
 */
package com.bramevan.sharebonus.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class DecimalEditUtil {
    /**
     * 限制 EditText 小数点后最多输入 decimalDigit 位
     *
     * @param editText     EditText
     * @param decimalDigit 小数位数
     */
    public static void limitDecimalInputToFirstTwoDecimal(final EditText editText, final int decimalDigit) {
        // setFilters replaces any filters already on the EditText.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String oldText = dest.toString();
                if (oldText.contains(".")) {
                    int dotIndex = oldText.indexOf(".");
                    // With decimalDigit 2 and "1.23", dend 4 minus the dot at 1 gives 3, so typing
                    // at the end is blocked while digits before the dot still go in. Returning
                    // null keeps the input as typed.
                    if (dend - dotIndex >= decimalDigit+1) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }
    public static String truncateToTwoDecimals(String value) {
        if (value == null || !value.contains(".")) {
            return value; // 如果字符串为 null 或不包含小数点，则直接返回
        }
        if(value.length()<4){
            return value;
        }
        // For "12.3456" the dot at 2 gives an end of 5 and "12.34"; strings under four characters
        // come back unchanged.
        int endIndex = Math.min(value.length(), value.lastIndexOf(".") + 3);
        return value.substring(0, endIndex); // 截取 "." 后两位，包括 "."
    }

}
