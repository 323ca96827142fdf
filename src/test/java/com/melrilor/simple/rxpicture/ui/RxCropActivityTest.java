/*
 * Checks the crop screen under Robolectric in two steps. With no crop config, setup alone leaves
 * the activity finishing. With a config pointing at a real image file, clicking the right-hand
 * title view writes a JPEG into the cache directory and returns its path as the result. The config
 * lives on the RxCropManager singleton, so it is cleared before and after every test to keep one
 * test's config out of the next.
 */
package com.melrilor.simple.rxpicture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.CropConfig;
import com.melrilor.simple.rxpicture.utils.RxCropManager;
import com.melrilor.simple.rxpicture.utils.RxPickerManager;
import com.melrilor.simple.rxpicture.widget.cropview.CropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxCropActivityTest {

    @Before
    public void setUp() {
        // Trampoline runs io and main-thread work inline on the calling thread, so the crop and
        // its result are done by the time performClick returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxCropManager.getInstance().setConfig(null);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so later test classes get real threading back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        RxCropManager.getInstance().setConfig(null);
    }

    @Test
    public void cropSavesAJpegInTheCacheAndReturnsItsPathWhileNoConfigClosesAtOnce() throws Exception {
        assertTrue(Robolectric.buildActivity(RxCropActivity.class).setup().get().isFinishing());

        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // A blank 200x100 PNG is enough, since the test checks only where the output goes and
            // that it is not empty.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RxCropManager.getInstance().setConfig(new CropConfig(Uri.fromFile(source), CropImageView.CropMode.SQUARE, CropImageView.ShowMode.SHOW_ALWAYS));
        RxCropActivity activity = Robolectric.buildActivity(RxCropActivity.class).setup().get();
        // Drains tasks posted to the main looper during setup before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.zt.baseapp.R.id.tvRight).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent is read back through RxPickerManager as a list of MediaItem, and the
        // first item holds the saved file's path.
        List<MediaItem> result = RxPickerManager.getInstance().getResult(shadowOf(activity).getResultIntent());
        File saved = new File(result.get(0).getPath());
        assertEquals(activity.getCacheDir(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpeg") && saved.length() > 0);
    }
}
