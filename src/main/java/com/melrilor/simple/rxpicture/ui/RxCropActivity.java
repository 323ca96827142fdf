/*
 * A crop screen that loads the image named by the shared CropConfig into a CropImageView and saves
 * the cropped bitmap as a JPEG in the cache directory. initListeners reads the config, points the
 * presenter at the cache directory, applies the crop and show modes, and loads the image. Tapping
 * the title bar's right text runs cropAndSave. On success it returns a one-item list under
 * MEDIA_RESULT with RESULT_OK, and onDestroy disposes a crop that is still running.
 */
package com.melrilor.simple.rxpicture.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.CropConfig;
import com.melrilor.simple.rxpicture.utils.RxCropManager;
import com.melrilor.simple.rxpicture.widget.cropview.CropImageView;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.network.exception.ErrorThrowable;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ImageUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RxCropPresenter.class)
public class RxCropActivity extends AbstractActivity<RxCropPresenter> {


    private CropImageView cropImageView;

    /**
     * Read once from RxCropManager in initListeners and reused by cropAndSave for the source Uri.
     */
    private CropConfig cropConfig;

    /**
     * Holds only the latest crop; each tap on the right text replaces it with a new one.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("裁剪").setRightText("确定").setRightClickListener(v -> {
            cropAndSave();
        });
        BarUtils.setStatusBarColor(this, R.color.colorPrimary);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rxpicker_activity_crop;
    }

    @Override
    protected void initViews() {
        cropImageView = findViewById(R.id.cropImageView);
    }

    @Override
    protected void initListeners() {
        cropConfig = RxCropManager.getInstance().getConfig();
        // Without a config or a source Uri there is nothing to crop, so the screen closes before
        // any view setup.
        if (cropConfig == null || cropConfig.getUri() == null) {
            finish();
            return;
        }
        // Must be set before cropAndSave calls generateOutputPath; otherwise the path would be a
        // bare file name with no directory.
        getPresenter().outputDir = getCacheDir();
        cropImageView.setCropMode(cropConfig.getCropMode());
        cropImageView.setGuideShowMode(cropConfig.getShowMode());
        // The same show mode value drives both the guides and the handles.
        cropImageView.setHandleShowMode(cropConfig.getShowMode());
        // Load errors go to showError, and a successful load needs no further action.
        cropImageView.load(cropConfig.getUri())
                .useThumbnail(true)
                .execute()
                .subscribe(() -> {

                }, this::showError);
    }

    @Override
    protected void initData() {

    }

    /**
     * Crops against the same source Uri and saves on the io scheduler. Loading shows from
     * subscribe until the chain ends, whether it succeeds or fails.
     */
    private Disposable cropAndSave() {
        return disposable = cropImageView.crop(cropConfig.getUri())
                .execute()
                .flatMap(bitmap -> {
                    String path = getPresenter().generateOutputPath();
                    boolean result = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                    // A failed save becomes an ErrorThrowable with code -1 and an empty message,
                    // which then reaches showError.
                    return result ? Single.just(path) : Single.error(new ErrorThrowable(-1, ""));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> showLoading())
                .doFinally(() -> hideLoading())
                .subscribe(path -> {
                    MediaItem item = new MediaItem();
                    item.setPath(path);
                    item.setType(MediaItem.Type.IMAGE);
                    returnResult(new ArrayList<>(Arrays.asList(item)));
                }, this::showError);
    }

    private void returnResult(ArrayList<MediaItem> mediaItems) {
        Intent data = new Intent();
        data.putExtra("MEDIA_RESULT", mediaItems);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            // Stops an unfinished crop so that its callbacks do not run against a destroyed
            // activity.
            disposable.dispose();
        }
    }
}
