/*
 * Collects a name and a mobile number and submits them through OnInfoListener once confirm is
 * tapped. initView binds the views and installs the confirm handler, which requires a non-empty
 * mobile field before calling the listener and closing. dismiss closes the dialog and releases the
 * ButterKnife bindings.
 */
package com.hg.granary.module.inspection.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hg.granary.R;
import com.hg.granary.widge.ClearEditText;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.ToastUtil;

/**
 * 查勘信息完善的弹窗
 */
public class InspectionPerfectDetailDialog extends BaseDialog {

    Unbinder unbinder;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edtName)
    ClearEditText edtName;
    @BindView(R.id.edtMobile)
    ClearEditText edtMobile;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;


    private OnInfoListener listener;

    public InspectionPerfectDetailDialog(Context context, OnInfoListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_inspection_perfectdetail, null);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        tvSure.setOnClickListener(view1 -> {
            // Validation runs only when a listener is set. Without one, confirm just closes the
            // dialog.
            if (null != listener) {
                // An empty mobile shows a short toast and returns before dismiss, which keeps the
                // dialog open for correction. The name is not checked and may be sent empty.
                if (TextUtils.isEmpty(edtMobile.getText())) {
                    ToastUtil.showShort("手机号码不能为空");
                    return;
                }
                listener.onInfoSubmit(edtName.getText().toString(), edtMobile.getText().toString());
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface OnInfoListener{
        void onInfoSubmit(String name, String mobile);
    }
}
