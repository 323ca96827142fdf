package com.zt.baseapp.utils;

import android.text.TextUtils;

/**
 * check string value
 */
public class StringUtils {
    /**
     * Compare the string value whether is empty
     * 
     * @param edit The string value
     * @return boolean
     */
    public static boolean isBlank(String edit) {
        // trim() removes all chars up to U+0020, so strings of spaces, tabs or newlines count as
        // blank.
        return edit == null || edit.trim().length() == 0;
    }

    /**
     * 去除字符串中的<proper>null</proper>字符串
     *
     * @param str
     * @return
     */
    public static String stripNull(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String result = str;
        // Every occurrence is removed, including inside longer words, e.g. "nullable" becomes
        // "able".
        result = result.replaceAll("null", "");
        return result;
    }

}
