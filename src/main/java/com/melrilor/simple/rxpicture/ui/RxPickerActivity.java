/*
 * The host activity for PickerFragment, which first makes sure read-storage permission is granted.
 * The check runs from initListeners. Once the permission is granted, either directly or through
 * the dialog, the fragment is placed in fl_container. A denial shows a message and closes the
 * activity.
 */
package com.melrilor.simple.rxpicture.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.utils.T;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.utils.BarUtils;

public class RxPickerActivity extends AbstractActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.rxpicker_activity_picker;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.colorPrimary);
    }

    @Override
    protected void initListeners() {
        checkPermissionAndLoad();
    }

    /**
     * 检查权限并加载SD卡里的图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermissionAndLoad() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is the only case that onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else {
            showPickerFragment();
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
                // One permission was requested, so only the first result is checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPickerFragment();
                } else {
                    T.show(this, getString(R.string.permissions_error));
                    finish();
                }
                break;
            }
        }
    }

    private void showPickerFragment() {
        String tag = PickerFragment.class.getSimpleName();
        // Reuses a fragment already registered under this tag, for example after the activity is
        // recreated, instead of creating a second one.
        PickerFragment pickerFragment = (PickerFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (pickerFragment == null) {
            pickerFragment = PickerFragment.newInstance();
        }
        // commitAllowingStateLoss lets this run even after state is saved, as it can be from the
        // permission callback, at the cost of the transaction possibly being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, pickerFragment, tag)
                .commitAllowingStateLoss();
    }
}
