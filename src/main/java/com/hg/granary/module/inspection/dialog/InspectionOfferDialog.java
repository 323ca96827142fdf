/*
 * Lets the user edit an amount and a remark, seeded from constructor values, and hands both back
 * through OnTextListener on confirm. initView binds the views, applies PointInputFilter to the
 * amount, fills both fields, then subscribes to remark changes to keep a character counter
 * current. dismiss closes the dialog, releases the ButterKnife bindings and disposes the counter
 * subscription.
 */
package com.hg.granary.module.inspection.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hg.granary.R;
import com.hg.granary.widge.PointInputFilter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.NumberUtils;

import io.reactivex.disposables.Disposable;

/**
 * 查勘报价的弹窗
 */
public class InspectionOfferDialog extends BaseDialog {

    private Unbinder unbinder;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;


    private Disposable subscription;

    /**
     * Initial text for the two fields. Both are overwritten with the current field contents when
     * confirm is tapped.
     */
    private String amount;
    private String remark;
    private OnTextListener listener;

    public InspectionOfferDialog(Context context, String amount, String remark, OnTextListener listener) {
        super(context);
        this.amount = amount;
        this.remark = remark;
        this.listener = listener;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_inspection_offer, null);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        edtAmount.setFilters(new InputFilter[]{new PointInputFilter()});

        edtAmount.setText(amount);
        edtRemark.setText(remark);

        // RxTextView.textChanges emits the current text on subscribe, and the remark is set just
        // above, so the counter shows the seeded length at once. For example, a 12-character
        // remark reads "(12/100)".
        subscription = RxTextView.textChanges(edtRemark).subscribe(charSequence -> {
            tvCount.setText(String.format("(%s/100)", charSequence.length()));
        });

        tvSure.setOnClickListener(view1 -> {
            if (null != listener) {
                // An empty amount is replaced by "0" before formatting. The remark is passed as
                // typed and may be empty.
                amount = TextUtils.isEmpty(edtAmount.getText()) ? "0" : edtAmount.getText().toString();
                remark = edtRemark.getText().toString();
                listener.onConfirm(NumberUtils.formatTwoPlaces(amount), remark);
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
        // The subscription is not nulled. Disposing an already disposed Disposable has no effect,
        // so repeated dismiss calls only dispose it again.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public interface OnTextListener{
        void onConfirm(String amount, String remark);
    }
}
