/*
 * Bottom sheet that asks whether a photo should come from the camera or the album, and reports the
 * choice as a FromType. createAndShow stores the listener and shows the sheet, and initView wires
 * the cancel, camera and album rows.
 */
package com.bramevan.module.coupon.act.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.dialog.BottomDialog;

public class PhotoSelectDialog extends BottomDialog {

    /**
     * Read at click time, and may be null.
     */
    private OnPhotoTypeListener photoTypeListener;

    protected PhotoSelectDialog(Context context) {
        super(context);
    }

    public static PhotoSelectDialog createAndShow(Context context, OnPhotoTypeListener photoTypeListener) {

        PhotoSelectDialog dialog = new PhotoSelectDialog(context);
        dialog.photoTypeListener = photoTypeListener;
        dialog.show();
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_photo_select, null);
    }

    @Override
    protected void initView(View view) {

        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvTakePhoto).setOnClickListener(v -> {
            // Each choice closes the sheet first, so it closes even when no listener is set; the
            // null check then only skips the callback.
            dismiss();

            if (photoTypeListener == null) {
                return;
            }

            photoTypeListener.onPhotoTypeSelected(FromType.FROM_CAMERA);
        });
        view.findViewById(R.id.tvFromAlbum).setOnClickListener(v -> {
            dismiss();

            if (photoTypeListener == null) {
                return;
            }

            photoTypeListener.onPhotoTypeSelected(FromType.FROM_ALBUM);
        });
    }

    public interface OnPhotoTypeListener {
        void onPhotoTypeSelected(FromType fromType);
    }

    /**
     * The two sources a caller can receive from onPhotoTypeSelected.
     */
    public enum FromType {
        FROM_CAMERA, FROM_ALBUM;
    }
}
