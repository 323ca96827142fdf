/*
 * Input filter that keeps a field to a number no greater than 100, with one dot, at most two
 * decimals and at most three integer digits. The replaced range is removed from dest before the
 * checks, so typing over a selection is judged on the result. Empty return drops the input, the
 * source accepts it, and the old slice of dest keeps the field unchanged.
 */
package com.bramevan.sharebonus.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PriceInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) return "";

        // Text being replaced is taken out first, so the checks below see only what remains.
        if (dend > dstart) destText = destText.substring(0, dstart) + destText.substring(dend);

        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {
            //已经存在一个点
            if (!matcher.matches()) return "";
            if (".".equals(source)) return "";

            //验证是否已经有两位小数了
            int i = destText.indexOf(".");
            // For "9.75", 4 - 1 = 3, so a third decimal after the dot is refused.
            if (destText.length() - i > 2) {//保留2位
                if (i < dstart) return "";
            }

            if (i >= 3) if (dstart <= 3) return "";

        } else {
            if (!matcher.matches()) return "";
            if (".".equals(source) && TextUtils.isEmpty(destText)) return "";
            // Three integer characters already fill the limit, so only a dot may be added.
            if (destText.length() >= 3) if (!".".equals(source)) return "";
        }
        String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dstart, destText.length());
        double result;
        try {
            result = Double.parseDouble(resultText);
        } catch (NumberFormatException e) {
            // A pasted run such as "1..2" matches the pattern but fails to parse, so the field
            // keeps its text.
            return dest.subSequence(dstart, dend);
        }
        // "10" plus "0" gives 100 and is accepted; "99" plus "9" passes the length check but 999
        // is over 100 and is refused.
        if (result > 100) return dest.subSequence(dstart, dend);
        return sourceText;
    }
}
