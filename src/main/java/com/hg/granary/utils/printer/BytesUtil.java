/*
 * Holds fixed byte sequences sent to a receipt printer; the separator's ASCII dashes encode the
 * same in common charsets.
 */
package com.hg.granary.utils.printer;

/**
 * Receipt byte sequences.
 */
public class BytesUtil {

    /**
     * A full line of dashes (32 characters, the width of a 58 mm slip) and a line feed.
     */
    public static byte[] separator() {
        return "--------------------------------\n".getBytes();
    }
}
