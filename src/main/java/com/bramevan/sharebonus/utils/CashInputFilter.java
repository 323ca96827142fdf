/*
 * Input filter for a money amount: digits and at most one dot, at most two decimals, at most eight
 * integer digits, and a value no greater than 2147483647. Returning an empty string drops the
 * typed text, and returning the source accepts it. Returning the replaced slice of dest leaves the
 * field as it was.
 */
package com.bramevan.sharebonus.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashInputFilter  implements InputFilter {


    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        // A deletion has an empty source, so returning empty just lets it proceed.
        if (TextUtils.isEmpty(sourceText)) return "";

        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {
            //已经存在一个点
            if (!matcher.matches()) return "";
            if (".".equals(source)) return "";

            //如果已经存在小数点, 判断是否超过2位小数
            int i = destText.indexOf(".");
            // For "5.12" the dot is at 1 and 4 - 1 = 3, so two decimals already exist and typing
            // after the dot is refused.
            if (destText.length() - i > 2) {//保留2位
                if (i < dstart) return "";
            }

            if (i >= 8) if (dstart <= 8) return "";

        } else {
            if (!matcher.matches()) return "";
            if (".".equals(source) && TextUtils.isEmpty(destText)) return "";
            // Without a dot, eight characters fill the integer part and only a dot may follow.
            if (destText.length() >= 8) if (!".".equals(source)) return "";
        }

        String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        double result;
        try {
            result = Double.parseDouble(resultText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (result > 2147483647) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }

}
