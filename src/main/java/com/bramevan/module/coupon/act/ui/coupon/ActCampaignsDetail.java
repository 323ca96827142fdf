/*
 * Shows an existing coupon campaign received as a serialized "data" extra and lets the user edit,
 * stop, restart or void it. Editing opens ActCampaignsEdit and redraws from the object that comes
 * back. The status buttons set mCouponFlag on the held campaign, pass it to the presenter and
 * start its request, and onToggleResult then updates the button label or closes the screen. Every
 * finish reports RESULT_OK.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresnterCampaignsDetail.class)
public class ActCampaignsDetail extends BaseActivity<PresnterCampaignsDetail> {

    private TextView nameText;
    private TextView moneyText;
    private TextView validityText;
    private TextView useExplainText;
    private ImageView imageView;
    private TextView storeText;
    private TextView phoneText;
    private TextView locationText;
    private Button discontinueButton;

    private CouponCampaigns campaigns;
    /**
     * Request code that onActivityResult matches to the edit screen's result.
     */
    private final int REQUEST_EDIT = 1000;

    public static Bundle createArguments(CouponCampaigns campaigns) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("活动详情")
                .setRightText("编辑")
                .setRightClickListener(v -> {
                    LaunchUtil.launchForResult(this, ActCampaignsEdit.class, ActCampaignsEdit.buildArguments(campaigns), REQUEST_EDIT);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_campaigns_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        nameText = (TextView) findViewById(R.id.tvCampaignsName);
        moneyText = (TextView) findViewById(R.id.tvMoney);
        validityText = (TextView) findViewById(R.id.tvValidityPeriod);
        useExplainText = (TextView) findViewById(R.id.tvUseExplain);
        imageView = (ImageView) findViewById(R.id.ivImage);
        storeText = (TextView) findViewById(R.id.tvStore);
        phoneText = (TextView) findViewById(R.id.tvPhone);
        locationText = (TextView) findViewById(R.id.tvLocation);
        discontinueButton = (Button) findViewById(R.id.btnDiscontinue);

        int height = (int) (((getResources().getDisplayMetrics().widthPixels - 160) / 2.0f) * (float) (1.0f));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        showCampaign();
    }

    private void showCampaign() {
        nameText.setText(campaigns.mCouponName);
        moneyText.setText("¥" + NumberUtils.formatDouble(campaigns.mCouponPrice));
        if (campaigns.mVaildType.equals("0")) {
            validityText.setText("有效期：领取后" + campaigns.mValidDays + "天有效");
        } else if (campaigns.mVaildType.equals("1")) {
            // Keeps the first ten characters of each time and turns '-' into '/', so a date-time
            // string shows in yyyy/MM/dd form. A string shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            validityText.setText("有效期：" + campaigns.mStartTime.substring(0, 10).replaceAll("-", "/") + " - " + campaigns.mEndTime.substring(0, 10).replaceAll("-", "/"));
        }

        // Remarks may be null here, so null shows as empty text.
        useExplainText.setText(campaigns.mRemarks == null ? "" : campaigns.mRemarks);
        UiUtil.loadImage(imageView, RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : ("http://images.example/" + campaigns.mImageUrl),
                R.drawable.ic_default_image_1, R.drawable.ic_default_image_1);

        storeText.setText(campaigns.mGroupName);
        phoneText.setText(campaigns.mTel);
        locationText.setText(campaigns.mAddress);

        // Flag "0" is active and the button offers 停用 (stop). Flag "1" is stopped and the button
        // offers 启用 (start). Any other flag, such as the "2" set by voiding, disables the button.
        if (campaigns.mCouponFlag.equals("0")) {
            discontinueButton.setText("停用");
        } else if (campaigns.mCouponFlag.equals("1")) {
            discontinueButton.setText("启用");
        } else {
            discontinueButton.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        clicks(discontinueButton).subscribe(o -> {
            // The action is chosen from the button label, not the flag: 停用 sets flag "1" and 启用
            // sets "0". The flag changes before the presenter gets the object, so the presenter
            // receives the new value.
            String name = discontinueButton.getText().toString();
            if (name.equals("启用")) {
                campaigns.mCouponFlag = "0";
            } else if (name.equals("停用")) {
                campaigns.mCouponFlag = "1";
            }

            getPresenter().setCampaigns(campaigns);
            getPresenter().start(PresnterCampaignsDetail.requestId);
        });

        clicksById(R.id.btnCancellation)
                .subscribe(o -> {
                    // Flag "2" voids the campaign, and onToggleResult closes the screen when that
                    // succeeds.
                    campaigns.mCouponFlag = "2";
                    getPresenter().setCampaigns(campaigns);
                    getPresenter().start(PresnterCampaignsDetail.requestId);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit keeps the current object, while a saved edit replaces it and redraws
        // every field.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            showCampaign();
        }
    }

    /**
     * Reads the flag that was set before the request. On success, "0" and "1" swap the label so
     * the next press does the opposite, and "2" closes the screen. On failure the flag stays
     * changed but the label does not, so the next press asks for the same change again.
     */
    public void onToggleResult(boolean result) {
        if (result) {
            if (campaigns.mCouponFlag.equals("0")) {
                ToastUtil.showShort("活动已启用");
                discontinueButton.setText("停用");
            } else if (campaigns.mCouponFlag.equals("1")) {
                ToastUtil.showShort("活动已停用");
                discontinueButton.setText("启用");
            } else if (campaigns.mCouponFlag.equals("2")) {
                ToastUtil.showShort("活动已作废");
                finish();
            }
        } else {
            ToastUtil.showShort("操作失败");
        }
    }

    @Override
    public void finish() {
        // Sets RESULT_OK with no data on every exit, including the back action and closing after a
        // void.
        setResult(RESULT_OK);
        super.finish();
    }
}
