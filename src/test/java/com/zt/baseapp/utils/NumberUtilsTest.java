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

    @Test
    public void passwordTextAllowsAsciiUpToTwentyCharacters() {
        assertEquals(true, RegexUtils.isAsciiText("abc123!@#"));
        assertEquals(false, RegexUtils.isAsciiText("密码123"));
        assertEquals(false, RegexUtils.isAsciiText("123456789012345678901"));
    }
}
