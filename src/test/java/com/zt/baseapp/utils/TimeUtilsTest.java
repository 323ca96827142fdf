/*
 * Exercises TimeUtils' parsing and formatting, month and day arithmetic across leap years and year
 * ends, and spans measured against the live clock.
 */
package com.zt.baseapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void formatAndParseRoundTripAndBadInputGivesMinusOne() {
        // Parsing and formatting back give the same calendar day.
        long millis = TimeUtils.parseToMillis("2024/03/05", "yyyy/MM/dd");
        assertEquals("2024-03-05", TimeUtils.format(millis, "yyyy-MM-dd"));
        // The one-argument forms use a pattern matching yyyy-MM-dd HH:mm:ss, as this round trip
        // shows.
        assertEquals("2024-03-05 13:04:59", TimeUtils.format(TimeUtils.parseToMillis("2024-03-05 13:04:59")));
        assertTrue(TimeUtils.parseToMillis("2024/03/05", "yyyy/MM/dd") < TimeUtils.parseToMillis("2024/03/06", "yyyy/MM/dd"));
        // Empty or null text gives -1 instead of throwing.
        assertEquals(-1, TimeUtils.parseToMillis("", "yyyy/MM/dd"));
        assertEquals(-1, TimeUtils.parseToMillis(null));
    }

    @Test
    public void monthAndDayRangesCrossBoundaries() {
        assertEquals("2024-02-29", TimeUtils.getMonthEndDate(2024, 2));
        assertEquals("2023-02-28", TimeUtils.getMonthEndDate(2023, 2));
        assertEquals("2024-12-31", TimeUtils.getMonthEndDate(2024, 12));
        long mar1 = TimeUtils.parseToMillis("2024-03-01 10:00:00");
        // One day back from the first of March lands on the leap day.
        assertEquals("2024-02-29", TimeUtils.formatDayOffset(mar1, -1));
        long jan15 = TimeUtils.parseToMillis("2024-01-15 10:00:00");
        assertEquals("2023-12", TimeUtils.formatOffset(jan15, -1, "yyyy-MM"));
        // Compared with formatNow instead of a fixed value, because these results depend on today.
        assertEquals(TimeUtils.formatNow("yyyy-MM") + "-01", TimeUtils.getMonthFirstDay("yyyy-MM-dd"));
        assertEquals(TimeUtils.formatNow("yyyy") + "-01-01", TimeUtils.getFirstDayOfYear("yyyy-MM-dd"));
    }

    @Test
    public void spanToNowIsPositiveForFutureTimes() {
        long span = TimeUtils.getSpanToNow(System.currentTimeMillis() + 2 * 3600_000L, ConstUtils.TimeUnit.MSEC);
        // The lower bound allows 20 seconds between reading the clock here and inside
        // getSpanToNow; the span is target minus now, so it is positive for a future time.
        assertTrue(span > 3590_000L * 2 && span <= 2 * 3600_000L);
        assertTrue(TimeUtils.getSpanToNow(System.currentTimeMillis() - 1000, ConstUtils.TimeUnit.MSEC) < 0);
    }
}
