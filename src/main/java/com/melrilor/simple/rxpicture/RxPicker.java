/*
 * Builds a pick request and runs it through a result-handler fragment on the caller's activity.
 * The fluent setters fill the options, start() stores this object as the process-wide config that
 * the picker screen reads, and the screen's result comes back through the handler fragment's
 * subjects. Configure with init() first, or thumbnails are not drawn.
 */
package com.melrilor.simple.rxpicture;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.ui.ResultHandlerFragment;
import com.melrilor.simple.rxpicture.ui.RxPickerActivity;
import com.melrilor.simple.rxpicture.utils.RxPickerManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * Entry point of the media picker: configure with of()..., then start() emits the picked items
 * once and completes (a cancel completes without items).
 */
public class RxPicker {

    /**
     * Called for every thumbnail and folder cover; path may be null for an empty folder, and width
     * and height are the view's current size, which is 0 before layout.
     */
    public interface ImageLoader {
        void display(ImageView imageView, String path, int width, int height);
    }

    /**
     * Stored process-wide, so one call serves every later pick.
     */
    public static void init(ImageLoader imageLoader) {
        RxPickerManager.getInstance().setImageLoader(imageLoader);
    }

    public static RxPicker of() {
        return new RxPicker();
    }

    private boolean single;
    private boolean camera;
    /**
     * Defaults allow 1 to 9 picks until limit() changes them.
     */
    private int minValue = 1;
    private int maxValue = 9;

    public RxPicker single(boolean single) {
        this.single = single;
        return this;
    }

    public RxPicker camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public RxPicker limit(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        return this;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isCamera() {
        return camera;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public Observable<List<MediaItem>> start(FragmentActivity activity) {
        // Must run before the activity starts, because the picker screen reads the config as it
        // builds its views.
        RxPickerManager.getInstance().setConfig(this);
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = ResultHandlerFragment.class.getSimpleName();
        // Reusing the tagged fragment keeps repeated starts on one activity from stacking handler
        // fragments.
        ResultHandlerFragment fragment = (ResultHandlerFragment) fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = ResultHandlerFragment.newInstance();
            fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        }
        ResultHandlerFragment handler = fragment;
        // commitAllowingStateLoss only schedules the add, so the launch waits for the first true
        // attach signal; by then getActivity() is not null.
        return handler.getAttachSubject().filter(attached -> attached).take(1)
                .flatMap(o -> {
                    // The request code is passed to the handler fragment, whose result subject
                    // then feeds the returned stream.
                    handler.startActivityForResult(new Intent(handler.getActivity(), RxPickerActivity.class), 256);
                    return handler.getResultSubject();
                });
    }
}
