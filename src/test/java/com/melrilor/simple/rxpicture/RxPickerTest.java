/*
 * Checks RxPicker's start path. RxPicker.of() holds the options, and start(activity) stores them
 * in RxPickerManager's shared config and starts RxPickerActivity for a result. It returns an
 * observable that emits the picked list. The test answers the started intent by hand: an OK result
 * with a MEDIA_RESULT list emits once and completes, and a cancel completes with no value.
 */
package com.melrilor.simple.rxpicture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.ui.RxPickerActivity;
import com.melrilor.simple.rxpicture.utils.RxPickerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxPickerTest {

    @Test
    public void startOpensThePickerAndDeliversItsResultOnceOrNothingOnCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestObserver<List<MediaItem>> picked = RxPicker.of().single(false).limit(0, 4).start(activity).test();
        // The request is started from a main-looper task, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // limit(0, 4) is read back from the shared manager config as a maximum of 4.
        assertEquals(4, RxPickerManager.getInstance().getConfig().getMaxValue());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RxPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        MediaItem item = new MediaItem();
        item.setPath("/sdcard/DCIM/a.jpg");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("MEDIA_RESULT", new ArrayList<>(Arrays.asList(item))));
        // The observer sees exactly one list and completion; its first item keeps the path sent in
        // the result.
        picked.assertValueCount(1).assertComplete();
        assertEquals("/sdcard/DCIM/a.jpg", picked.values().get(0).get(0).getPath());

        // A second start from the same activity with default options gets a fresh observer, which
        // a cancelled result completes without a value.
        TestObserver<List<MediaItem>> cancelled = RxPicker.of().start(activity).test();
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        cancelled.assertNoValues().assertComplete();
    }
}
