/*
 * Shows a customer greeting and a QR code image with a close icon. The constructor stores the
 * customer name; initView binds the views, wires the close icon to dismiss and fills the greeting.
 * setQRCode places a bitmap supplied by the caller, and dismiss closes the dialog and releases the
 * ButterKnife bindings.
 */
package com.hg.granary.module.inspection.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hg.granary.R;
import com.zt.baseapp.module.dialog.BaseDialog;

import io.reactivex.disposables.Disposable;

/**
 * 查勘二维码分享弹窗
 */
public class InspectionQRCodeDialog extends BaseDialog {
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    Unbinder unbinder;
    private String customerName;
    private Disposable subscription;

    public InspectionQRCodeDialog(Context context, String customerName) {
        super(context, false);
        this.customerName = customerName;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_inspection_qrcode, null);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        ivClose.setOnClickListener(view1 -> dismiss());

        // String.format inserts a null customerName as the text "null".
        tvCustomer.setText(String.format("尊敬的%s的客户", customerName));
    }

    /**
     * Must run while the views are bound, that is after initView and before dismiss. A null bitmap
     * is ignored and leaves the current image in place.
     */
    public void setQRCode(Bitmap bitmap) {
        if (null != bitmap) {
            ivQRCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
