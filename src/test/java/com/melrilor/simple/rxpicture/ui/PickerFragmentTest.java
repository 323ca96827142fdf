/*
 * Loads RxPickerActivity against a FakeMedia provider registered under the media authority and
 * checks two things. Images are grouped into folders newest first, and selection stays within
 * limit(1, 2). Both RxJava schedulers are replaced by trampoline in setUp, so loading runs on the
 * test thread before the first assertion, and tearDown restores them. The chosen items come back
 * through RxPickerManager.getResult on the activity's result intent.
 */
package com.melrilor.simple.rxpicture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.RxPicker;
import com.melrilor.simple.rxpicture.bean.MediaFolder;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.RxPickerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerFragmentTest {

    /** Three images in two buckets; no videos. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Rows follow COLUMNS order. date_added 300 > 200 > 100 puts new.jpg first and mid.jpg
         * second, and buckets 11 and 22 become the Camera and WeiXin folders.
         */
        private static final Object[][] IMAGES = {
                {1, "/sdcard/DCIM/Camera/old.jpg", "old.jpg", 100L, 11, "Camera"},
                {2, "/sdcard/WeiXin/new.jpg", "new.jpg", 300L, 22, "WeiXin"},
                {3, "/sdcard/DCIM/Camera/mid.jpg", "mid.jpg", 200L, 11, "Camera"}};
        private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, so rows are built in that
            // order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any non-image URI, such as a video query, returns an empty cursor with the requested
            // columns.
            if (!uri.getPath().contains("images")) return cursor;
            for (Object[] image : IMAGES) {
                Object[] row = new Object[projection.length];
                // Each requested column is looked up by name in COLUMNS; a column missing from
                // COLUMNS gives index −1 and the lookup fails.
                for (int i = 0; i < projection.length; i++) row[i] = image[Arrays.asList(COLUMNS).indexOf(projection[i])];
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Trampoline runs io and main-thread work at once on the caller, so the media load
        // finishes inside setup().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registered under the media authority, so queries on MediaStore URIs reach FakeMedia.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
    }

    @After
    public void tearDown() {
        // Resetting both plugins keeps the trampoline schedulers from leaking into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void foldersGroupByBucketNewestFirstAndSelectionKeepsToTheLimits() {
        // At least 1 and at most 2 items may be selected.
        RxPickerManager.getInstance().setConfig(RxPicker.of().limit(1, 2));
        RxPickerActivity activity = Robolectric.buildActivity(RxPickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PickerFragment fragment = (PickerFragment) activity.getSupportFragmentManager().findFragmentByTag(PickerFragment.class.getSimpleName());

        // Folder 0 is the combined 图片和视频 list and is checked. Folder 1 is empty because there are
        // no videos, and folder 2 is 所有图片. The two buckets come after that in unfixed order, so
        // they are compared as a set.
        List<MediaFolder> folders = fragment.getPresenter().folders;
        assertEquals("图片和视频", folders.get(0).getName());
        assertTrue(folders.get(0).isChecked());
        assertEquals(0, folders.get(1).getMediaItems().size());
        assertEquals("所有图片", folders.get(2).getName());
        assertEquals(new HashSet<>(Arrays.asList("Camera:2", "WeiXin:1")), new HashSet<>(Arrays.asList(
                folders.get(3).getName() + ":" + folders.get(3).getMediaItems().size(),
                folders.get(4).getName() + ":" + folders.get(4).getMediaItems().size())));

        activity.findViewById(R.id.tvConfirm).performClick();
        // Confirming with nothing selected shows the minimum toast and keeps the activity open.
        assertEquals("至少选择1项", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        RecyclerView grid = activity.findViewById(R.id.rvMedia);
        // One cell per image, three in all.
        assertEquals(3, grid.getChildCount());
        // The third click would exceed the limit of 2, so it only shows the maximum toast and the
        // first two stay selected.
        for (int i = 0; i < 3; i++) grid.getChildAt(i).performClick();
        assertEquals("最多只能选择2项", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvConfirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<MediaItem> result = RxPickerManager.getInstance().getResult(shadowOf(activity).getResultIntent());
        // The result keeps the grid's newest-first order: new.jpg (300), then mid.jpg (200).
        assertEquals("/sdcard/WeiXin/new.jpg", result.get(0).getPath());
        assertEquals("/sdcard/DCIM/Camera/mid.jpg", result.get(1).getPath());
    }
}
