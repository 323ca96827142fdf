/*
 * Wraps one android.hardware.Camera that is opened on the first startPreview and kept until
 * release. startPreview sets the preview size through CameraConfigurationManager, rotates the
 * display to portrait and attaches the stored preview callback, so setPreviewSize and
 * setPreviewCallback must be called before it to take effect. stopPreview detaches the callback
 * and halts frames but keeps the camera open; release frees the camera so the next startPreview
 * opens it again. toggleFlash and focusAt do nothing while no camera is open.
 */
package com.hg.granary.module.identify.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;

/**
 * Opens the camera in portrait, feeds preview frames to one callback and offers torch and tap-to-focus.
 */
public class CameraManager {
    private final Context context;
    private final CameraConfigurationManager configManager = new CameraConfigurationManager();
    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    /**
     * The requested size, defaulting to 1920x1080; CameraConfigurationManager picks the supported
     * size closest to it by area.
     */
    private int previewWidth = 1920, previewHeight = 1080;

    public CameraManager(Context context) {
        this.context = context;
    }

    public CameraConfigurationManager getConfigManager() {
        return configManager;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public Camera getCamera() {
        return camera;
    }

    public void startPreview(SurfaceHolder holder, int cameraId) throws IOException {
        // The camera is opened only once; after that cameraId is ignored until release sets camera
        // back to null.
        if (camera == null) camera = Camera.open(cameraId);
        configManager.configure(camera, previewWidth, previewHeight);
        // Rotates the shown image 90 degrees for a portrait screen; the frames handed to the
        // callback keep the camera's own orientation.
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(previewCallback);
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera == null) return;
        // The callback is removed before stopping so that no frame arrives while preview is down.
        camera.setPreviewCallback(null);
        camera.stopPreview();
    }

    public void release() {
        if (camera == null) return;
        camera.release();
        // Clearing the field lets the null checks elsewhere treat the camera as closed and lets
        // startPreview open a new one.
        camera = null;
    }

    public void toggleFlash() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        // Torch turns off; any other mode, including none reported, turns the torch on.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())
                ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    /**
     * The point is in the camera's landscape frame (touch x and y swapped); it becomes a 200x200
     * focus area in the camera's -1000..1000 space.
     */
    public void focusAt(Point point, Camera.AutoFocusCallback callback) {
        if (camera == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Maps a pixel position to -1000..1000: with heightPixels 1920, x 480 gives 480*2000/1920
        // - 1000 = -500. Math.max(1, …) avoids division by zero.
        int x = clamp(point.x * 2000 / Math.max(1, dm.heightPixels) - 1000);
        int y = clamp(point.y * 2000 / Math.max(1, dm.widthPixels) - 1000);
        Camera.Parameters parameters = camera.getParameters();
        // Focus areas are set only on cameras that accept them; on other cameras autoFocus still
        // runs in the current focus mode.
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(new Rect(x - 100, y - 100, x + 100, y + 100), 1000)));
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
        }
        // Any autofocus pass already running is cancelled before the new one starts; the callback
        // is told the result.
        camera.cancelAutoFocus();
        camera.autoFocus(callback);
    }

    /**
     * Limits the centre to ±900 so the 200x200 rectangle around it stays inside -1000..1000.
     */
    private static int clamp(int v) {
        return Math.max(-900, Math.min(900, v));
    }
}
