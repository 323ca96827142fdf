/*
 * Lets the user compose an outgoing message in one of two modes: plain text, or a picture-text
 * item picked on another screen. The two toggle buttons swap their own backgrounds and text
 * colours, and each shows one of two content panels while hiding the other. Tapping the select row
 * launches ActSelectMaterial for a result under requestCode. onActivityResult then copies the
 * returned title, date, image URL and detail extras into the picture-text preview and makes those
 * views visible. Every click handler and the result handler rely on the view fields that initViews
 * fills.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.UiUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 公众号 发消息
 */

@RequiresPresenter(PresenterSendWeChat.class)
public class ActSendWeChat extends BaseActivity<PresenterSendWeChat> {

    private Button textInfoButton, picTextButton;
    private RelativeLayout textInfoLayout, picTextLayout;

    private TextView titleView, dateView, digestView, sendView;
    private EditText textInput;
    private ImageView imageView;

    /**
     * Starts the screen with no extras, so everything it shows is chosen inside it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ActSendWeChat.class);
        context.startActivity(intent);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("发送微信");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_wechat;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        textInfoButton = (Button) findViewById(R.id.btnTextInfo);
        picTextButton = (Button) findViewById(R.id.btnPicTextInfo);

        textInfoLayout = (RelativeLayout) findViewById(R.id.rlTextInfo);
        textInput = (EditText) findViewById(R.id.etTextInput);

        picTextLayout = (RelativeLayout) findViewById(R.id.rlPicTextInfo);

        // The title is looked up inside picTextLayout, so it resolves to the tvTitle under
        // rlPicTextInfo rather than the first tvTitle in the whole window; the other preview views
        // are searched window-wide.
        titleView = (TextView) picTextLayout.findViewById(R.id.tvTitle);
        dateView = (TextView) findViewById(R.id.tvDate);
        imageView = (ImageView) findViewById(R.id.ivImg);
        digestView = (TextView) findViewById(R.id.tvDigest);
        sendView = (TextView) findViewById(R.id.tvSend);
    }

    @Override
    protected void initData() {

        // Text mode: the left button gets the selected drawable and coloured text, the right
        // button gets the unselected drawable and white text, and only the text input panel stays
        // visible.
        clicks(textInfoButton).subscribe(
                r -> {
                    textInfoButton.setBackgroundResource(R.drawable.btn_combination_left_select);
                    textInfoButton.setTextColor(Color.parseColor("#2d77ec"));
                    picTextButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
                    picTextButton.setTextColor(Color.parseColor("#ffffff"));

                    textInfoLayout.setVisibility(View.VISIBLE);
                    picTextLayout.setVisibility(View.GONE);
                }
        );

        // Picture-text mode mirrors the text-mode handler, so the two handlers must stay in step
        // or both buttons could look selected at once.
        clicks(picTextButton).subscribe(
                r -> {
                    textInfoButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);
                    textInfoButton.setTextColor(Color.parseColor("#ffffff"));
                    picTextButton.setBackgroundResource(R.drawable.btn_combination_right_select);
                    picTextButton.setTextColor(Color.parseColor("#2d77ec"));

                    textInfoLayout.setVisibility(View.GONE);
                    picTextLayout.setVisibility(View.VISIBLE);
                }
        );

        // Passes null extras and requestCode (1000); the picked item comes back through
        // onActivityResult.
        clicksById(R.id.tvSelectPicText).subscribe(
                r -> LaunchUtil.launchForResult(this, ActSelectMaterial.class, null, requestCode)
        );

        clicks(sendView).subscribe(
                r -> {}
        );
    }

    @Override
    protected void initListeners() {}

    /**
     * Request code shared by the launch and the result check; onActivityResult compares against
     * this.requestCode because its parameter of the same name shadows the field.
     */
    private final int requestCode = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, and the preview keeps whatever it
        // showed before.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A null result Intent leaves the preview untouched even on RESULT_OK.
            if (data != null) {
                titleView.setText(data.getStringExtra("title"));
                dateView.setText(data.getStringExtra("date"));
                // The image is loaded from the "imgUrl" extra, the same key family as title, date
                // and detail that the picking screen must set.
                UiUtil.loadImage(imageView, data.getStringExtra("imgUrl"));
                digestView.setText(data.getStringExtra("detail"));

                // These four preview views are made visible only after a successful pick.
                titleView.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                digestView.setVisibility(View.VISIBLE);
            }
        }
    }
}
