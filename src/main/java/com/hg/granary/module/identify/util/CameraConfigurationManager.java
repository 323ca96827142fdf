/*
 * Chooses a camera preview size and turns on continuous picture focus when the camera supports it,
 * then records the chosen size in previewResolution for callers.
 */
package com.hg.granary.module.identify.util;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * Picks the supported preview size closest to the requested one and applies it to the camera.
 */
public class CameraConfigurationManager {
    public Point previewResolution = new Point();

    void configure(Camera camera, int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        // Starting from the current size means that, when no supported list is given, the current
        // size is simply applied again.
        Camera.Size best = parameters.getPreviewSize();
        if (parameters.getSupportedPreviewSizes() != null) {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // Sizes are compared by pixel area, not by shape: for a 1920x1080 request
                // (2,073,600 px) a 1920x1088 size (2,088,960 px) is 15,360 px away and wins over
                // 1280x720, which is 1,152,000 px away.
                if (Math.abs(size.width * size.height - width * height) < Math.abs(best.width * best.height - width * height))
                    best = size;
            }
        }
        parameters.setPreviewSize(best.width, best.height);
        if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        camera.setParameters(parameters);
        // This is set only after setParameters returns, so if that call throws, the field keeps
        // the earlier size.
        previewResolution.set(best.width, best.height);
    }
}
