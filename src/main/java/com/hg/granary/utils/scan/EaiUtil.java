/*
 * Writes the given value string to the file at path and closes it; an IOException is swallowed, so
 * nothing is reported to the caller.
 */
package com.hg.granary.utils.scan;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Camera LED control through its sysfs brightness file ("1" on, "0" off). Devices without that file
 * are left as they are.
 */
public class EaiUtil {

    public static void setLedBrightness(String value, int cropWidth, int cropHeight, String path) {
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(value);
        } catch (IOException ignored) {
        }
    }
}
