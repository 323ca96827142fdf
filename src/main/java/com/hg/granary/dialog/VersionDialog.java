/*
 * Shows a titled message with two buttons, filled from a DialogContent. showDialog stores the
 * content and shows the dialog. initView then sets the title, the HTML-formatted message and the
 * button labels, and routes button clicks to the left and right click listeners. setLeftVisible
 * and setRightText change nothing until the view has been built, and getRightButton returns null
 * until then.
 */
package com.hg.granary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hg.granary.R;
import com.zt.baseapp.module.dialog.BaseDialog;

public class VersionDialog extends BaseDialog {
    private TextView titleView;//标题
    private TextView contentView;//内容
    private TextView leftButton;//左按钮
    private TextView rightButton;//右按钮
    private DialogContent content;

    protected VersionDialog(Context context) {
        super(context, false);
    }

    /**
     * content must be set before show(), because initView(view) reads it while building the view. A null
     * content, or a null message, throws NullPointerException there.
     */
    public static VersionDialog showDialog(Context context, DialogContent content) {
        VersionDialog dialog = new VersionDialog(context);
        dialog.content = content;
        dialog.show();
        return dialog;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_version, null);
    }

    @Override
    protected void initView(View view) {
        contentView = view.findViewById(R.id.tvContent);
        titleView = view.findViewById(R.id.tvTitle);
        rightButton = view.findViewById(R.id.tvRight);
        leftButton = view.findViewById(R.id.tvLeft);
        titleView.setText(content.title);
        // The message is turned into a String and parsed as HTML, so markup in the text is
        // rendered and any styling already on the CharSequence is not kept.
        contentView.setText(Html.fromHtml(content.message.toString()));
        leftButton.setText(content.leftText);
        rightButton.setText(content.rightText);
        // Neither button closes the dialog here. Clicks are only forwarded, to leftClickListener for the
        // left button and rightClickListener for the right, and are ignored while that field is null.
        leftButton.setOnClickListener(v -> {
            if (leftClickListener == null) {
                return;
            }
            leftClickListener.onClick(v);
        });
        rightButton.setOnClickListener(v -> {
            if (rightClickListener == null) {
                return;
            }
            rightClickListener.onClick(v);
        });
    }

    public void setLeftVisible(boolean visible) {
        // leftButton is null until initView has run, so calling this earlier does nothing.
        if (leftButton == null) {
            return;
        }
        leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public void setRightText(String text) {
        // Ignored before the view exists and for null or empty text, which leaves the label that
        // was set from DialogContent.
        if (rightButton == null || TextUtils.isEmpty(text)) {
            return;
        }
        rightButton.setText(text);
    }

    public static class DialogContent {
        public String leftText = "";
        public String rightText = "";
        public String title = "";
        public CharSequence message = "";
        public String subtitle = "";
        public int leftTextColor = Color.parseColor("#3080EF");
        public int rightTextColor = Color.parseColor("#3080EF");

        /**
         * title and message start empty, so unless setTitle and setMessage are called the dialog
         * shows blank text.
         */
        public DialogContent(String leftText, String rightText) {
            this.leftText = leftText;
            this.rightText = rightText;
        }

        public DialogContent() {
            // The default labels mean cancel on the left and confirm on the right.
            this("取消", "确定");
        }

        public DialogContent setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogContent setMessage(CharSequence message) {
            this.message = message;
            return this;
        }
    }
}
