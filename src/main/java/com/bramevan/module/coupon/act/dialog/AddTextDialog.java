/*
 * Text-entry dialog that hands a trimmed, non-blank string back to a SaveListener. createAndShow
 * builds the dialog, stores the listener and shows it. The platform then calls onCreate, which
 * inflates dialog_add_text and lets initViews wire the buttons, so the listener field is read only
 * when confirm is clicked.
 */
package com.bramevan.module.coupon.act.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.utils.ToastUtil;

public class AddTextDialog extends AlertDialog {

    private SaveListener saveListener;

    protected AddTextDialog(Context context) {
        super(context);
    }

    public static AddTextDialog createAndShow(Context context, SaveListener saveListener) {

        AddTextDialog addTextDialog = new AddTextDialog(context);
        addTextDialog.saveListener = saveListener;
        addTextDialog.show();
        return addTextDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_text, null);
        setContentView(contentView);
        initViews(contentView);
    }

    private void initViews(View rootView) {

        EditText etTextInput = rootView.findViewById(R.id.etTextInput);

        Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
        Button btnCancel = rootView.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {

            // With no listener the confirm click returns early and the dialog stays open.
            if (saveListener == null) {
                return;
            }

            // Trimming makes input of only spaces count as empty, so it shows a toast and returns
            // without dismissing, letting the user retry.
            String text = etTextInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)){
                ToastUtil.showShort("请输入文字");
                return;
            }

            // The listener runs before dismiss, while the dialog is still showing.
            saveListener.onSave(text);
            dismiss();
        });
    }

    public interface SaveListener {

        void onSave(String text);
    }
}
