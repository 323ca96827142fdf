/*
 * Lenient number parsing and formatting helpers: failures fall back to zero, an empty string or
 * the input itself, two-place rounding uses HALF_UP on BigDecimal, and the wan variants divide
 * values whose magnitude reaches 100000 by 10000 and append the unit.
 */
package com.zt.baseapp.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {

    public static int toInt(String intStr) {
        try {
            return Integer.parseInt(intStr);
        } catch (Exception e) {
        }
        // Null, empty, decimal or out-of-range text such as "1.5" or "3000000000" all end here as
        // 0.
        return 0;
    }

    public static double toDouble(String doubelStr) {
        try {
            BigDecimal b = new BigDecimal(doubelStr);
            // Parsing the text as BigDecimal rounds the written decimal, so "1.005" gives 1.01;
            // any unparsable input, including null, returns 0.
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
        }
        return 0;
    }

    public static String formatTwoPlaces(String value) {
        try {
            // null and "" become "0.00"; text that still fails to parse, such as "abc", is
            // returned unchanged.
            if (value == null || value.equals("")) {
                value = "0";
            }
            BigDecimal b = new BigDecimal(value);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
        }
        return value;
    }

    public static String formatDouble(Double doubelStr) {
        try {
            // BigDecimal(double) takes the exact binary value; a null argument fails on unboxing
            // and returns "", while NaN or infinity fail the constructor and come back through
            // toString.
            BigDecimal b = new BigDecimal(doubelStr);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
        }
        return doubelStr == null ? "" : doubelStr.toString();
    }


    /**
     * 绝对值达到十万时以万为单位格式化
     */
    public static String formatWan(double wan) {
        // Example: 123456 is divided to 12.3456 and formatted as "12.35万"; 99999.999 stays below
        // the bound and gives "100000.00".
        if (wan > -100000 && wan < 100000) {
            return formatDouble(wan);
        } else {
            return formatDouble(wan / 10000) + "万";
        }
    }


    /**
     * 绝对值达到十万时以万为单位格式化（短格式）
     */
    public static String formatWanShort(double wan) {
        if (wan > -100000 && wan < 100000) {
            return formatShort(wan);
        } else {
            return formatShort(wan / 10000) + "万";
        }
    }

    public static String formatShort(double value) {
        // Trailing zeros and the point are dropped, so 5.0 gives "5" and 12.3 gives "12.3";
        // DecimalFormat rounds HALF_EVEN by default, unlike the BigDecimal methods above.
        DecimalFormat df = new DecimalFormat("##.##");
        String ret = df.format(value);
        return ret;
    }
}
