/*
 * Filters edits to a money field: only digits and one dot, at most two decimals, a capped integer
 * part and a value below Integer.MAX_VALUE. filter returns "" to drop the input, the replaced part
 * of dest to leave the field unchanged, or source to accept it.
 */
package com.bramevan.module.coupon.act.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description：CashierInputFilter
 */
public class CashierInputFilter implements InputFilter {
    /**
     * Matches any run of digits and dots, the empty string included, so it checks the characters
     * but not how many dots appear.
     */
    Pattern p;
    /**
     * 最大值
     */
    private final int maxValue = Integer.MAX_VALUE;
    private final int decimalDigits = 2;
    /**
     * 整数位限制
     */
    private int integerLimit = 7;
    private final String decimalSeparator = ".";

    public CashierInputFilter() {
        p = Pattern.compile("([0-9]|\\.)*");
    }

    public CashierInputFilter(int limit) {
        p = Pattern.compile("([0-9]|\\.)*");
        // limit counts the whole text including the dot and two decimals, so a limit of 10 leaves
        // 10 - 2 - 1 = 7 integer digits; below 3 the result is negative and the integer checks
        // never match.
        integerLimit = limit - decimalDigits - 1;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        CharSequence der = "";
        if (TextUtils.isEmpty(sourceText)) {
            // Deletions arrive with an empty source, and returning "" lets them through.
            return der;
        }
        Matcher m = p.matcher(source);
        // 已经存在小数点的情况下，只能输入数字
        if (destText.contains(".")) {
            // 3、小数点后只能输入两位小数
            if (!m.matches()) {
                return der;
            } else {
                if (decimalSeparator.equals(source)) {
                    // 已经输入小数点的情况下，只能输入数字
                    der = "";
                    return der;
                } else {
                    // 输入不为空，且前面有小数点
                    int separatorIndex = destText.indexOf(decimalSeparator);
                    // Measured from where the edit ends: in "12.34" the dot is at 2, so an edit
                    // ending at 5 gives 3 and is refused, while one ending at 4 gives 2 and
                    // passes.
                    int intervalDigits = dend - separatorIndex;
                    // 判断小数点后面的头数是否大于限制，如果大于，则不让输入
                    if (dstart == integerLimit && separatorIndex == integerLimit) {
                        // 替代 小数点时候处理
                        der = dest.subSequence(dstart, dend);
                        return der;
                    } else if (intervalDigits > decimalDigits) {
                        der = dest.subSequence(dstart, dend);
                        return der;
                    }
                }
            }
            // 没有输入小数点的情况下，只能输入小数点和数字
        } else {
            // 1、只能输入数字和小数点
            if (!m.matches()) {
                return der;
            } else {
                // 2、限制整数位数
                if (dstart == integerLimit) {
                    // 整数位已满时自动补上小数部分
                    if (sourceText.contains(decimalSeparator)) {
                        // With integerLimit 7 and dest "1234567", a typed dot yields "1234567.00",
                        // and a typed digit is dropped in favour of ".00", giving the same text.
                        der = dest.subSequence(dstart, dend) + sourceText + "00";
                    } else {
                        der = dest.subSequence(dstart, dend) + ".00";
                    }
                    return der;
                }
                // 3、输入为空时输入小数点或0，自动变为0.00
                if ((decimalSeparator.equals(source) || "0".equals(source)) && TextUtils.isEmpty(destText)) {
                    der = "0.00";
                    return der;
                }
            }
        }
        // 有上限
        // 当输入合法，校验最大值，超过上限不让输入
        double sumText;
        try {
            // Parses the text as it would read after the edit; anything with two dots fails here,
            // so such an edit is refused.
            sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        } catch (NumberFormatException e) {
            // 不是合法数字（例如多个小数点），不让输入
            return dest.subSequence(dstart, dend);
        }
        if (sumText >= maxValue) {
            // 整数大小限制
            der = dest.subSequence(dstart, dend);
            return der;
        }
        // 4、其他同理限制
        return sourceText;
    }
}
