/*
 * Singleton shared by RxPicker, which writes the config, and the picker screens, which read it; it
 * also decodes the result intent.
 */
package com.melrilor.simple.rxpicture.utils;

import android.content.Intent;

import com.melrilor.simple.rxpicture.RxPicker;
import com.melrilor.simple.rxpicture.bean.MediaItem;

import java.util.List;

/**
 * Process-wide picker state: the image loader set at start-up and the options of the running pick.
 */
public class RxPickerManager {

    private static final RxPickerManager INSTANCE = new RxPickerManager();

    public static RxPickerManager getInstance() {
        return INSTANCE;
    }

    private RxPicker.ImageLoader imageLoader;
    /**
     * Starts as a default picker, so getConfig is not null even before the first start().
     */
    private RxPicker config = RxPicker.of();

    public void setImageLoader(RxPicker.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public RxPicker.ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setConfig(RxPicker config) {
        this.config = config;
    }

    public RxPicker getConfig() {
        return config;
    }

    /** The items a picker screen put under "MEDIA_RESULT". */
    @SuppressWarnings("unchecked")
    public List<MediaItem> getResult(Intent data) {
        // Returns null when the intent has no such extra; the cast assumes the screens stored a
        // MediaItem list.
        return (List<MediaItem>) data.getSerializableExtra("MEDIA_RESULT");
    }
}
