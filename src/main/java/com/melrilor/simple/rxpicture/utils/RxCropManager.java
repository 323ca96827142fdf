/*
 * Process-wide holder for a single crop request.
 */
package com.melrilor.simple.rxpicture.utils;

/** Holds the crop request that RxCropActivity reads when it starts. */
public class RxCropManager {

    private static final RxCropManager INSTANCE = new RxCropManager();

    public static RxCropManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null until setConfig runs; each set replaces the previous request.
     */
    private CropConfig config;

    public CropConfig getConfig() {
        return config;
    }

    public void setConfig(CropConfig config) {
        this.config = config;
    }
}
