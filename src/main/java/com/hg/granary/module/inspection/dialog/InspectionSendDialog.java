/*
 * Presents a bottom sheet of three send choices plus cancel, and reports the chosen one as an
 * integer type through OnItemSelectListener. initView binds the views, hides the first choice when
 * showPublic is false, and gives each choice a handler that notifies the listener before closing.
 * dismiss closes the sheet and releases the ButterKnife bindings.
 */
package com.hg.granary.module.inspection.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hg.granary.R;
import com.zt.baseapp.module.dialog.BottomDialog;

/**
 * 查勘的发送框选择弹窗
 */
public class InspectionSendDialog extends BottomDialog {
    Unbinder unbinder;
    @BindView(R.id.tvPublic)
    TextView tvPublic;
    @BindView(R.id.tvWechat)
    TextView tvWechat;
    @BindView(R.id.tvQRCode)
    TextView tvQRCode;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    private OnItemSelectListener listener;
    /**
     * Controls whether tvPublic is shown. When false the view is GONE, so type 1 cannot be
     * selected.
     */
    private boolean showPublic;

    public InspectionSendDialog(Context context, boolean showPublic, OnItemSelectListener listener) {
        super(context);
        this.listener = listener;
        this.showPublic = showPublic;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_inspection_send, null);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Cancel closes without notifying the listener, so the caller gets no callback in that
        // case.
        tvCancel.setOnClickListener(view1 -> dismiss());

        tvPublic.setVisibility(showPublic ? View.VISIBLE: View.GONE);

        tvPublic.setOnClickListener(view1 -> {
            if (null != listener) {
                // Types map by view: tvPublic sends 1, tvWechat sends 2 and tvQRCode sends 3,
                // matching the listener's documented codes.
                listener.onItemSelect(1);
            }
            dismiss();
        });

        tvWechat.setOnClickListener(view1 -> {
            if (null != listener) {
                listener.onItemSelect(2);
            }
            dismiss();
        });

        tvQRCode.setOnClickListener(view1 -> {
            if (null != listener) {
                listener.onItemSelect(3);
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

    public interface OnItemSelectListener{
        /**
         * @param type 1：公客 2：微信 3：二维码
         */
        void onItemSelect(int type);
    }
}
