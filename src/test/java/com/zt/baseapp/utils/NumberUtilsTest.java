/*
 * Checks formatTwoPlaces: rounding half up to two places, empty text as 0.00, and non-numeric text
 * returned unchanged.
 */
package com.zt.baseapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void formatTwoPlacesRoundsHalfUpAndKeepsUnparsableText() {
        assertEquals("2.35", NumberUtils.formatTwoPlaces("2.345"));
        assertEquals("0.00", NumberUtils.formatTwoPlaces(""));
        assertEquals("abc", NumberUtils.formatTwoPlaces("abc"));
    }
}
