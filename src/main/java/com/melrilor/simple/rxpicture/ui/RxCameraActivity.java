/*
 * A layout-free activity that asks for read-storage permission, launches the camera through
 * CameraHelper with request code 1, and returns the captured photo. On success it sends back a
 * one-item list under the MEDIA_RESULT extra with RESULT_OK. A denied permission shows a message
 * and closes the activity, and any other camera result closes it without setting a result.
 */
package com.melrilor.simple.rxpicture.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.CameraHelper;
import com.melrilor.simple.rxpicture.utils.T;

import java.util.ArrayList;
import java.util.Arrays;

public class RxCameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the activity only drives the permission request and the camera.
        checkPermissionAndCapture();
    }

    /**
     * 检查权限并拍照
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermissionAndCapture() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 0 routes the answer to the case 0 branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else {
            capturePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0: {
                if (grantResults.length == 0) {
                    // The request was interrupted, so there is no result to act on.
                    break;
                }
                // Only the first entry is checked, since exactly one permission was requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto();
                } else {
                    T.show(this, getString(R.string.permissions_error));
                    finish();
                }
                break;
            }
        }
    }

    private void capturePhoto() {
        // Request code 1 must match the check in onActivityResult.
        CameraHelper.takePhoto(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            MediaItem item = new MediaItem();
            // The path comes from CameraHelper.getPhotoFile(), not from the returned Intent.
            item.setPath(CameraHelper.getPhotoFile().getAbsolutePath());
            item.setType(MediaItem.Type.IMAGE);
            returnResult(new ArrayList<>(Arrays.asList(item)));
        }
        // Runs for every result, so cancelling the camera closes this activity with the default
        // cancelled result.
        finish();
    }

    private void returnResult(ArrayList<MediaItem> mediaItems) {
        Intent data = new Intent();
        data.putExtra("MEDIA_RESULT", mediaItems);
        setResult(RESULT_OK, data);
        finish();
    }
}
