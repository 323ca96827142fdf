/*
 * Immutable crop request: the source uri and the crop and show modes for the crop view. It is set
 * once through the constructor and only read afterwards; RxCropManager holds one for the crop
 * screen.
 */
package com.melrilor.simple.rxpicture.utils;

import android.net.Uri;

import com.melrilor.simple.rxpicture.widget.cropview.CropImageView;

/** What RxCropActivity crops and how its frame behaves. */
public class CropConfig {

    private final Uri uri;
    private final CropImageView.CropMode cropMode;
    private final CropImageView.ShowMode showMode;

    public CropConfig(Uri uri, CropImageView.CropMode cropMode, CropImageView.ShowMode showMode) {
        this.uri = uri;
        this.cropMode = cropMode;
        this.showMode = showMode;
    }

    public Uri getUri() {
        return uri;
    }

    public CropImageView.CropMode getCropMode() {
        return cropMode;
    }

    public CropImageView.ShowMode getShowMode() {
        return showMode;
    }
}
