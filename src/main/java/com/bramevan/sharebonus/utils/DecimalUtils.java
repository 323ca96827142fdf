/*
 * Formats numbers as display strings with two decimals, or trims decimal strings toward one.
 */
package com.bramevan.sharebonus.utils;

import android.util.Log;

import java.text.DecimalFormat;

public class DecimalUtils {
    //显示两位小数
    static DecimalFormat formatter = new DecimalFormat("######0.00");

    /**
     * The pattern gives at least one integer digit and exactly two decimals, so 0.5 becomes
     * "0.50".
     */
    public static String formatDouble(double data) {
        return formatter.format(data);
    }

    public static String formatNumericString(String num) {
        if (num == null || num.equals("")) {
            return "";
        }
        // Null or empty gives empty; other text must parse as a double, or Double.parseDouble
        // throws NumberFormatException.
        return formatter.format(Double.parseDouble(num));

    }

    public static String keepOneDecimal(String num){
        if (num == null || num.equals("")) {
            return "";
        }

        // More than two decimals keep only the first ("1.234" gives "1.2"), one decimal gains a
        // zero ("1.2" gives "1.20"), and exactly two stay as they are.
        if((num.contains("."))){
            String s[] = num.split("\\.");
            if(s.length==2){
                if(s[1].length()>2){
                    String one = s[1].substring(0,1);
                    Log.e("XX","xxx   "+s[0]+"."+one);
                    return s[0]+"."+one;
                }else if(s[1].length()==1){
                    return s[0]+"."+s[1]+"0";
                }
            }
        }
        return num;
    }

}
