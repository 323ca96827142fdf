/*
 * Time units with their length in milliseconds, which TimeUtils.getSpanToNow uses as the divisor.
 */
package com.zt.baseapp.utils;

public class ConstUtils {

    /** Time units, each with its length in milliseconds. */
    public enum TimeUnit {
        MSEC(1);

        public final long millis;

        TimeUnit(long millis) {
            this.millis = millis;
        }
    }
}
