/*
 * Checks whether value exactly equals any element; null pieces or an empty array give false.
 */
package com.bramevan.module.coupon.act.utils;

public class StringUtils {

    /** True when one of the pieces equals value exactly (pieces as from String.split). */
    public static boolean contains(String value, String[] pieces) {
        if (pieces == null) return false;
        for (String piece : pieces) {
            // value must be non-null whenever pieces is non-null, since equals is called on it;
            // null elements simply never match.
            if (value.equals(piece)) return true;
        }
        return false;
    }
}
