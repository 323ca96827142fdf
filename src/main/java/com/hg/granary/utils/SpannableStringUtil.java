/*
 * Colours the first occurrence of specifiedText inside text and returns the result as a spannable;
 * if either string is empty or there is no match, the text comes back unstyled.
 */
package com.hg.granary.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtil {
    /**
     * 指定位置修改文字颜色
     *
     * @param text          要改变的文字
     * @param specifiedText 指定的文字
     */
    public static SpannableStringBuilder highlightText(String text, String specifiedText, int color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(specifiedText)) {
            return spannableString;
        }
        if (text.contains(specifiedText)) {
            int start = text.indexOf(specifiedText);
            // Example: text "Total 25" with specifiedText "25" gives start 6 and end 8.
            int end = start + specifiedText.length();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
