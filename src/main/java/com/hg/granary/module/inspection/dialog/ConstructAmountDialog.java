/*
 * Shows a single amount field with a confirm button and reports the entered amount to a
 * caller-supplied listener. initView binds the views through ButterKnife, restricts input with
 * PointInputFilter and wires the confirm click. dismiss closes the dialog and then releases the
 * bindings, so the bound views are null afterwards.
 */
package com.hg.granary.module.inspection.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hg.granary.R;
import com.hg.granary.widge.ClearEditText;
import com.hg.granary.widge.PointInputFilter;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.NumberUtils;

/**
 * 施工报价弹窗
 */
public class ConstructAmountDialog extends BaseDialog {

    /**
     * Holds the binding that ButterKnife returns. It is nulled after unbinding so that a second
     * dismiss does not unbind again, which the binding would reject.
     */
    private Unbinder unbinder;
    @BindView(R.id.edtAmount)
    ClearEditText edtAmount;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.label1)
    TextView label1;

    private OnAmountListener listener;

    public ConstructAmountDialog(Context context, OnAmountListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_construct_amount, null);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        edtAmount.setFilters(new InputFilter[]{new PointInputFilter()});

        tvSure.setOnClickListener(view1 -> {
            if (null != listener) {
                // An empty field is replaced by "0" before formatting, so the listener always
                // receives a value even when nothing was typed.
                String amount = TextUtils.isEmpty(edtAmount.getText()) ? "0" : edtAmount.getText().toString();
                listener.onAmount(NumberUtils.formatTwoPlaces(amount));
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

    public interface OnAmountListener{
        void onAmount(String amount);
    }
}
