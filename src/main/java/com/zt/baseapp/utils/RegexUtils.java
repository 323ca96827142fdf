/*
 * Whole-input regex checks: matches treats null or empty input as a non-match before calling
 * Pattern.matches, which must match the entire sequence.
 */
package com.zt.baseapp.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    public static boolean isUrl(CharSequence uri) {
        return matches("[a-zA-z]+://[^\\s]*", uri);
    }

    public static boolean matches(String regex, CharSequence input) {
        if (input == null || input.length() <= 0) {
            return false;
        }
        return Pattern.matches(regex, input);
    }

    public static boolean isAsciiText(CharSequence input) {
        // Accepts at most 20 characters, yet an empty string is still rejected by matches.
        return matches("[a-zA-z0-9`~!@#$%^&*()-_=+{};:'\"|\\,<.>/?]{0,20}", input);
    }

}
