/*
 * Launches the system image or video capture app with its own request code, then turns the result
 * into a file in the app's cache directory. A photo is the small bitmap returned in the "data"
 * extra, saved as JPEG; a video is streamed from its content Uri into an .mp4 file and its mini
 * thumbnail is saved as JPEG. A cancelled capture, or any failure while saving, leaves the screen
 * open; a failure also shows its error.
 */
package com.hg.granary.module.inspection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.hg.granary.R;
import com.hg.granary.data.bean.MediaFile;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes one photo or one video with the system camera and returns it as a MediaFile under "data"
 * (a video also gets a first-frame image in videoPath).
 */
public class CameraActivity extends AbstractActivity {

    /**
     * Request codes tell onActivityResult which capture came back; any other code is ignored
     * there.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("拍摄");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        clicksById(R.id.tvPhoto).subscribe(o -> capture(MediaStore.ACTION_IMAGE_CAPTURE, REQUEST_PHOTO));
        clicksById(R.id.tvVideo).subscribe(o -> capture(MediaStore.ACTION_VIDEO_CAPTURE, REQUEST_VIDEO));
    }

    @Override
    protected void initData() {
    }

    private void capture(String action, int requestCode) {
        Intent intent = new Intent(action);
        // When no installed app handles the capture action, a "no camera available" toast is shown
        // instead of launching.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtil.showShort("没有可用的相机");
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a result without data returns nothing and keeps this screen open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            MediaFile file;
            if (requestCode == REQUEST_PHOTO) {
                // With no output Uri given, the image capture app returns only a small bitmap in
                // the "data" extra; missing extras end in the catch below.
                file = MediaFile.imageFile(saveBitmap((Bitmap) data.getExtras().get("data"), "jpg"));
            } else if (requestCode == REQUEST_VIDEO) {
                // The video is copied from its content Uri into a local file because
                // ThumbnailUtils needs a file path.
                String video = copyToCache(data.getData());
                Bitmap frame = ThumbnailUtils.createVideoThumbnail(video, MediaStore.Video.Thumbnails.MINI_KIND);
                // If no frame can be read, the MediaFile carries a null image path.
                file = MediaFile.videoFile(video, frame == null ? null : saveBitmap(frame, "jpg"));
            } else {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("data", file));
            finish();
        } catch (Exception e) {
            showError(e);
        }
    }

    private File newCacheFile(String extension) {
        // External cache is preferred, with internal cache when external storage is unavailable.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // Names differ by millisecond, and a video and its frame differ by extension.
        return new File(dir, "camera_" + System.currentTimeMillis() + "." + extension);
    }

    private String saveBitmap(Bitmap bitmap, String extension) throws IOException {
        File file = newCacheFile(extension);
        try (OutputStream out = new FileOutputStream(file)) {
            // Always written as JPEG at quality 90, whatever extension is passed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private String copyToCache(Uri uri) throws IOException {
        File file = newCacheFile("mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB blocks until read reports no more bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
