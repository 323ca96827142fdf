/*
 * Loads images into ImageViews with Glide, each request with a placeholder, an error drawable and
 * DiskCacheStrategy.ALL, optionally cropped to rounded corners or a circle. Every loader first
 * returns if the view is null or its context is a finishing activity, then starts the request
 * inside a try block that swallows any failure. The shorter overloads use the shared default
 * drawable for both placeholder and error.
 */
package com.zt.baseapp.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zt.baseapp.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * ui 相关
 */
public class UiUtil {
    public static void loadRounded(ImageView imageView, String url, int radius) {
        loadRoundedWithPlaceholder(imageView, url, R.drawable.defaut_image, R.drawable.defaut_image, radius);
    }

    public static void loadRoundedWithPlaceholder(ImageView imageView, String url, int placeholder, int error, int radius) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // Glide rejects loads for a destroyed activity, so a finishing one is skipped; contexts
        // that are not an Activity, such as a wrapped one, pass this check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // fitCenter runs before the rounded-corner transform; the radius goes to
            // RoundedCornersTransformation with no margin and applies to all four corners.
            Glide.with(context).load(url)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(error)
                    .fitCenter()
                    .bitmapTransform(new RoundedCornersTransformation(context, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(imageView);
        } catch (Exception e) {

        }

    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, R.drawable.defaut_image, R.drawable.defaut_image);
    }

    /**
     * Unlike the rounded and circle loaders, no transformation is applied, so the image keeps
     * Glide's default fitting.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            Glide.with(context).load(url)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(error).into(imageView);
        } catch (Exception e) {

        }
    }


    public static void loadCircle(ImageView imageView, String url, int size, int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // override asks Glide for a size-by-size result that the circular crop then rounds,
            // e.g. 96 gives a 96-pixel square cut to a circle.
            Glide.with(context).load(url)
                    .placeholder(placeholder)
                    .error(error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .override(size, size)
                    .into(imageView);
        } catch (Exception e) {

        }
    }

}
