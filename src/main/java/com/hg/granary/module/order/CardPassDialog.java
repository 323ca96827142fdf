/*
 * Shows a password-entry dialog built from the activity_card_pass layout. The left button only
 * closes it. The right button copies the typed text into the clicked view's tag, passes that view
 * to the inherited clickListener, and then closes. ButterKnife binding in initView wires both
 * buttons to onViewClicked.
 */
package com.hg.granary.module.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hg.granary.R;
import com.hg.granary.widge.ClearEditText;
import com.zt.baseapp.module.dialog.BaseDialog;

public class CardPassDialog extends BaseDialog {

    @BindView(R.id.edtPassword)
    ClearEditText mEdtPassword;

    public CardPassDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_card_pass, null);
        return view;
    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                dismiss();
                break;

            case R.id.tvRight:
                // 输入的密码通过 tag 传给回调
                view.setTag(mEdtPassword.getText().toString());
                // The listener reads the password back with view.getTag() as a String. dismiss()
                // follows unconditionally, so the dialog closes whatever the listener does with
                // the value.
                clickListener.onClick(view);
                dismiss();
                break;
        }
    }
}
