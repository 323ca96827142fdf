/*
 * A spinner dialog with an optional message. The message can be set before or after showing,
 * because it is kept in a field and applied again once initView finds the text view.
 */
package com.zt.baseapp.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zt.baseapp.R;

/**
 * Spinner with a message; the message may change while it shows.
 */
public class ProgressDialog extends BaseDialog {

    private TextView messageView;
    private String message;

    private ProgressDialog(Context context) {
        super(context);
    }

    public static ProgressDialog newInstance(Context context) {
        return new ProgressDialog(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_progress, null);
    }

    @Override
    protected void initView(View view) {
        messageView = view.findViewById(R.id.tvMessage);
        setMessage(message);
    }

    public void setMessage(String message) {
        this.message = message;
        // messageView is null until the first show, so earlier calls only store the message. A
        // null or empty message hides the text view.
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
