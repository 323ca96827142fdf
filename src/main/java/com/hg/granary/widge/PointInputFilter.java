/*
 * An InputFilter for decimal numbers that limits the integer part to 6 digits and the fraction to
 * 2. It splits the current text (dest) at the dot, then accepts the insert by returning null,
 * blocks it with an empty string, or returns a trimmed copy of the inserted text. Multi-character
 * inserts such as pastes are split at their own dot and handled separately.
 */
package com.hg.granary.widge;

import android.text.InputFilter;
import android.text.Spanned;

public class PointInputFilter implements InputFilter {

    /**
     * This value is recomputed on each call in the one-part case. It is 9 when dest ends with a
     * dot, which allows 6 digits, the dot and 2 more.
     */
    private int maxLength = 6;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


        // Deletions arrive with an empty source, and returning null accepts the change as is.
        if ("".equals(source.toString())) {
            return null;
        }

        String tempStr = dest.toString();
        // String.split drops trailing empty strings, so "12." yields one part and "12.5" yields
        // two.
        String[] split = tempStr.split("\\.");
        switch (split.length){
            case 1:
                if (tempStr.indexOf(".") != -1) {
                    maxLength = 9;
                } else {
                    maxLength = 6;
                }
                if (source.length() > 1) {
                    String[] moneyNumber = source.toString().split("\\.");
                    switch (moneyNumber.length) {
                        case 1:
                            // For example, dest "1234" plus a pasted "567" exceeds 6, so only "56"
                            // is inserted.
                            if (source.length() + dest.length() > maxLength) {
                                return source.subSequence(0, maxLength - dest.length());
                            }
                            break;
                        case 2:
                            if (dstart == dest.length()) {
                                String tag = "";
                                // A paste containing a dot at the end of the text trims its
                                // integer part to the room left and its fraction to 2 digits, e.g.
                                // dest "12" plus "34567.891" inserts "3456.89".
                                if (moneyNumber[0].length() + split[0].length() > 6) {
                                    tag += moneyNumber[0].subSequence(0, 6 - split[0].length());
                                } else {
                                    tag += moneyNumber[0];
                                }
                                if (moneyNumber[1].length() > 2) {
                                    tag += "." + moneyNumber[1].substring(0, 2);
                                } else {
                                    tag += "." + moneyNumber[1];
                                }
                                return tag;
                            } else {
                                // When the paste lands elsewhere, only its integer part is
                                // inserted, trimmed the same way.
                                String tag = "";
                                if (moneyNumber[0].length() + split[0].length() > 6) {
                                    tag += moneyNumber[0].subSequence(0, 6 - split[0].length());
                                } else {
                                    tag += moneyNumber[0];
                                }
                                return tag;
                            }
                        default:
                            break;
                    }
                }
                // Once the integer part reaches maxLength, further characters are blocked except a
                // dot.
                if (split[0].length() >= maxLength) {
                    if (!".".equals(source.toString())) {
                        return "";
                    }
                }
                break;
            case 2:
                String prefix = split[0];
                String next = split[1];
                // An insert at or before the dot edits the integer part, and one after it edits
                // the fraction.
                if (dstart <= tempStr.indexOf(".")) {
                    if (prefix.length() >= 6) {
                        return "";
                    } else {
                        // For example, with prefix "12345" a typed "9" gives 1 + 5 >= 6, so
                        // exactly one character is kept.
                        if (source.length() + prefix.length() >= 6) {
                            return source.subSequence(0, 6 - prefix.length());
                        }
                    }
                } else {
                    if (next.length() >= 2) {
                        return "";
                    } else {
                        if (source.length() + next.length() >= 2) {
                            return source.subSequence(0, 2 - next.length());
                        }
                    }
                }
                break;
        }
        return null;
    }
}
