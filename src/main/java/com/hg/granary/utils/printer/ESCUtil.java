/*
 * Builds the raw printer command byte arrays used by both print paths, and each method allocates a
 * new array on every call. Callers can therefore keep or change a result without affecting anyone
 * else. The on/off and alignment pairs share their first two bytes and differ only in the final
 * parameter byte.
 */
package com.hg.granary.utils.printer;

public class ESCUtil {

    public static byte[] initCommand() {
        byte[] result = new byte[2];
        result[0] = 0x1b;
        result[1] = 0x40;
        return result;
    }

    /**
     * Produces one newline byte per requested line, the same value convertBitmap writes as 10
     * after each stripe. A count of 0 gives an empty array, and a negative count throws
     * NegativeArraySizeException.
     */
    public static byte[] newlines(int lines) {
        byte[] result = new byte[lines];
        for (int i = 0; i < lines; i++) {
            result[i] = 0x0a;
        }
        return result;
    }

    public static byte[] underlineOn() {
        byte[] result = new byte[3];
        result[0] = 0x1b;
        result[1] = 0x2d;
        result[2] = 0x01;
        return result;
    }

    public static byte[] underlineOff() {
        byte[] result = new byte[3];
        result[0] = 0x1b;
        result[1] = 0x2d;
        result[2] = 0x00;
        return result;
    }

    public static byte[] boldOn() {
        byte[] result = new byte[3];
        result[0] = 0x1b;
        result[1] = 0x45;
        result[2] = 0x0f;
        return result;
    }

    public static byte[] boldOff() {
        byte[] result = new byte[3];
        result[0] = 0x1b;
        result[1] = 0x45;
        result[2] = 0x00;
        return result;
    }

    public static byte[] alignLeft() {
        byte[] result = new byte[3];
        result[0] = 0x1b;
        result[1] = 0x61;
        result[2] = 0x00;
        return result;
    }

    public static byte[] alignCenter() {
        byte[] result = new byte[3];
        result[0] = 0x1b;
        result[1] = 0x61;
        result[2] = 0x01;
        return result;
    }

}
