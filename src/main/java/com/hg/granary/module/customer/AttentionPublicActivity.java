/*
 * Shows a static screen with its own toolbar. initViews binds the fields and pads the toolbar,
 * initData sets the title text, and initListeners makes the left icon close the screen.
 */
package com.hg.granary.module.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.zt.baseapp.module.base.BaseActivity;

import me.jessyan.autosize.utils.ScreenUtils;

public class AttentionPublicActivity extends BaseActivity<AttentionPublicPresenter> {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.ivCode)
    ImageView ivCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_public;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Top padding equal to the status bar height makes the toolbar's content start below the
        // status bar area.
        rlToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void initData() {
        tvTitle.setText("关注公众号");
    }

    @Override
    protected void initListeners() {
        // Each tap on the left icon finishes the activity.
        clicks(ivLeft)
                .subscribe(v -> finish());
    }
}
