/*
 * Changes only how text is displayed in a field: each a–z character is drawn as its A–Z
 * counterpart, while digits and other characters are left as they are.
 */
package com.hg.granary.widge;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case Latin letters as capitals; the text itself keeps what was typed.
 */
public class A2bigA extends ReplacementTransformationMethod {
    /**
     * The two arrays are matched by index, so both must have the same length and order: LOWER[i]
     * is shown as UPPER[i].
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
