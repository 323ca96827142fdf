/*
 * Bottom sheet that shows a QR code bitmap and lets the user save it to storage. createAndShow
 * stores the bitmap before show. initView puts the bitmap in ivQRCode, the save row writes it
 * through ImageUtils.saveBitmap and reports the outcome in a toast, and the close icon dismisses
 * the sheet.
 */
package com.bramevan.module.coupon.act.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.dialog.BottomDialog;
import com.zt.baseapp.utils.ImageUtils;
import com.zt.baseapp.utils.ToastUtil;

public class QRCodeInfoDialog extends BottomDialog {

    public static QRCodeInfoDialog createAndShow(Context context, Bitmap map) {

        QRCodeInfoDialog dialog = new QRCodeInfoDialog(context);

        dialog.bitmap = map;
        dialog.show();
        return dialog;
    }

    private Bitmap bitmap;

    protected QRCodeInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_qrcode_info, null);
    }

    @Override
    protected void initView(View view) {

        ImageView ivQRCode = view.findViewById(R.id.ivQRCode);
        ivQRCode.setImageBitmap(bitmap);

        view.findViewById(R.id.tvSave).setOnClickListener(v -> {

            // With no bitmap the save click does nothing. Saving never closes the sheet, so it can
            // be repeated.
            if (bitmap == null) {
                return;
            }

            String result = ImageUtils.saveBitmap(getContext(), bitmap);

            // A non-empty result from saveBitmap is shown in the success toast; a null or empty
            // result counts as failure.
            if (!TextUtils.isEmpty(result)) {

                ToastUtil.showShort("图片已保存至“" + result + "”");
            } else {
                ToastUtil.showShort("保存失败");
            }
        });
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }
}
