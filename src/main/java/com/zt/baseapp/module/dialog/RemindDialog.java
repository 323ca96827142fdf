/*
 * Builds a two-button message dialog from a DialogBuilder that collects texts, colors,
 * cancelability and listeners. The dialog keeps the builder itself and reads it only in initView
 * on the first show, so builder changes made after build but before showing still take effect.
 * build does not show the dialog; the caller shows the one it returns.
 */
package com.zt.baseapp.module.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zt.baseapp.R;

/**
 * Title, message and cancel/confirm buttons; either button closes the dialog after its listener runs.
 */
public class RemindDialog extends BaseDialog {

    private final DialogBuilder builder;

    private RemindDialog(DialogBuilder builder) {
        // cancelable controls both the back key and touches outside. Those paths close the dialog
        // without calling cancelListener, which only the cancel button runs.
        super(builder.context, builder.cancelable);
        this.builder = builder;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_remind, null);
    }

    @Override
    protected void initView(View view) {
        TextView titleView = view.findViewById(R.id.tvTitle);
        TextView contentView = view.findViewById(R.id.tvContent);
        TextView cancelView = view.findViewById(R.id.tvCancel);
        TextView confirmView = view.findViewById(R.id.tvConfirm);

        // An empty or null title hides the title row.
        titleView.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        titleView.setText(builder.title);
        // titleColor is a color value, and 0 keeps the color the layout defines.
        if (builder.titleColor != 0) titleView.setTextColor(builder.titleColor);
        contentView.setText(builder.content);
        // messageColorRes is a color resource id, resolved here through ContextCompat; 0 keeps the
        // color the layout defines.
        if (builder.messageColorRes != 0) contentView.setTextColor(ContextCompat.getColor(getContext(), builder.messageColorRes));
        // A null button text keeps the text the layout defines.
        if (builder.cancelText != null) cancelView.setText(builder.cancelText);
        if (builder.confirmText != null) confirmView.setText(builder.confirmText);
        cancelView.setOnClickListener(v -> {
            // Closing first lets a listener open another dialog. With a missing listener the tap
            // only closes.
            dismiss();
            if (builder.cancelListener != null) builder.cancelListener.onClick(v);
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (builder.confirmListener != null) builder.confirmListener.onClick(v);
        });
    }

    public static class DialogBuilder {
        private final Context context;
        private String title;
        /**
         * A resolved color value, not a resource id.
         */
        private int titleColor;
        private CharSequence content;
        /**
         * A color resource id, not a color value; setMessageColor stores it as given.
         */
        private int messageColorRes;
        private String confirmText;
        private String cancelText;
        private boolean cancelable = true;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public DialogBuilder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setMessageColor(int colorRes) {
            this.messageColorRes = colorRes;
            return this;
        }

        public DialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public DialogBuilder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public RemindDialog build() {
            return new RemindDialog(this);
        }
    }
}
