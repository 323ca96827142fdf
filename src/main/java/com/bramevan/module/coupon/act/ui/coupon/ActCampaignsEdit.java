/*
 * Shows a coupon campaign taken from the launching intent, lets the user change its parts on
 * sub-screens, and saves it. The held campaign goes to each sub-screen in a Bundle under "data".
 * Each accepted result replaces the held object, so the latest returned copy is the one that gets
 * validated and saved. The title bar's right action checks the fields in order and passes the
 * campaign to the presenter. handleSaveResult then returns the campaign to the caller or reports
 * failure. initBeforeLayout must run before initListeners, because initListeners reads the
 * campaign's fields directly.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresnterCampaignsEdit.class)
public class ActCampaignsEdit extends BaseActivity<PresnterCampaignsEdit> {
    private TextView campaignNameView;
    private TextView moneyView;
    private TextView validityView;
    private TextView useExplainView;
    private ImageView imageView;
    private TextView storeView;
    private TextView phoneView;
    private TextView locationView;

    /**
     * Request codes tell onActivityResult which sub-screen returned, so the four values must stay
     * distinct from each other.
     */
    private final int requestCodeCampaignsSet = 1001;
    private final int requestCodeUseExplain = 1002;
    private final int requestCodeImageText = 1003;
    private final int requestCodeApplicationStore = 1004;

    /**
     * Whenever a sub-screen returns a result, the reference is swapped for that screen's copy
     * rather than merged field by field.
     */
    private CouponCampaigns campaigns;

    /**
     * Callers use this to build the start extras; the "data" key must match the one
     * initBeforeLayout reads.
     */
    public static Bundle buildArguments(CouponCampaigns campaigns){
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", campaigns);
        return arguments;
    }

    @Override
    public void initBeforeLayout() {
        // Read once, before layout, so that initViews and initListeners can fill the views from
        // it.
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("编辑积客活动")
                .setRightText("保存")
                .setRightClickListener(view -> {
                    // The checks run in order: the first one that fails shows a toast and returns,
                    // so nothing is sent to the presenter.
                    if (campaigns != null) {
                        if (TextUtils.isEmpty(campaigns.mCouponName)){
                            ToastUtil.showShort("请输入活动名称");
                            return;
                        }
                        // Both counts accept 0 through 1000 inclusive: 1000 passes and 1001 is
                        // rejected.
                        if (campaigns.mCouponNum < 0 || campaigns.mCouponNum > 1000){
                            ToastUtil.showShort("自己可用数 0-1000");
                            return;
                        }
                        if (campaigns.mShareNum < 0 || campaigns.mShareNum > 1000){
                            ToastUtil.showShort("可分享数量 0-1000");
                            return;
                        }
                        // Validity type "0" is checked as a day count from 1 to 1000, and type "1"
                        // as a start/end date pair; any other type skips both checks.
                        if (campaigns.mVaildType.equals("0")) {
                            if (campaigns.mValidDays < 1 || campaigns.mValidDays > 1000){
                                ToastUtil.showShort("领取后天数 1-1000");
                                return;
                            }
                        } else if (campaigns.mVaildType.equals("1")) {
                            // Both dates are parsed to milliseconds with the yyyy/MM/dd pattern;
                            // equal dates pass, so a range that starts and ends on the same day is
                            // accepted.
                            if (TimeUtils.parseToMillis(campaigns.mStartTime, "yyyy/MM/dd") > TimeUtils.parseToMillis(campaigns.mEndTime, "yyyy/MM/dd")){
                                ToastUtil.showShort("有效期开始时间不能大于结束时间");
                                return;
                            }
                        }
                        // The percentage is range-checked only when the rebate type is "2"; both 0
                        // and 100 are accepted.
                        if (campaigns.mRebateType.equals("2") && (campaigns.mRebatePecent < 0.000 || campaigns.mRebatePecent > 100.000 )) {
                            ToastUtil.showShort("消费百分比 0-100");
                            return;
                        }
                        // The default "2" is written into the campaign itself, so it is both
                        // validated and saved.
                        if (TextUtils.isEmpty(campaigns.mRemindBeforeDays)) {
                            campaigns.mRemindBeforeDays = "2";
                        }

                        // Reminder days must be from 1 to 365 inclusive.
                        if (Integer.parseInt(campaigns.mRemindBeforeDays) < 1 || Integer.parseInt(campaigns.mRemindBeforeDays) > 365) {
                            ToastUtil.showShort("【到期提醒】提前天数只能是1~365");
                            return;
                        }
                        // The campaign is handed to the presenter before start, so the request
                        // carries the validated copy.
                        getPresenter().setCampaigns(campaigns);
                        getPresenter().start(PresnterCampaignsEdit.requestId);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_campaigns_edit;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        campaignNameView = (TextView) findViewById(R.id.tvCampaignsName);
        moneyView = (TextView) findViewById(R.id.tvMoney);
        validityView = (TextView) findViewById(R.id.tvValidityPeriod);
        useExplainView = (TextView) findViewById(R.id.tvUseExplain);
        imageView = (ImageView) findViewById(R.id.ivImage);
        storeView = (TextView) findViewById(R.id.tvStore);
        phoneView = (TextView) findViewById(R.id.tvPhone);
        locationView = (TextView) findViewById(R.id.tvLocation);
        //动态设置imageview高度为(屏幕宽度-160)的一半
        int width = getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        // Example: a 1080-pixel-wide screen gives (1080 - 160) / 2 = 460 pixels of height.
        int difference = (int) ((width-160)/2.0f * 1.0f);
        // The cast requires the image's parent to be a LinearLayout, so its layout params are
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        ll.height = difference;
        imageView.setLayoutParams(ll);
    }

    @Override
    protected void initListeners() {
        // Despite the method name, this fills the views from the campaign; it relies on
        // initBeforeLayout having set the campaign.
        campaignNameView.setText(campaigns.mCouponName);
        moneyView.setText("¥"+NumberUtils.formatDouble(campaigns.mCouponPrice));
        if (campaigns.mVaildType.equals("0")) {
            validityView.setText("有效期：领取后"+campaigns.mValidDays + "天有效");
        } else if (campaigns.mVaildType.equals("1")) {
            // Keeps the first 10 characters of each stored time (a yyyy-MM-dd date) and shows them
            // with slashes, so both times must be at least 10 characters long.
            validityView.setText("有效期：" + campaigns.mStartTime.substring(0, 10).replaceAll("-", "/") +
                    " - "+ campaigns.mEndTime.substring(0, 10).replaceAll("-", "/"));
        }
        useExplainView.setText("使用说明："+(campaigns.mRemarks == null ? "" : campaigns.mRemarks));
        // A value that is already a URL is used as is; anything else is treated as a path under
        // the fixed image host.
        String url = RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : "http://images.example/"+campaigns.mImageUrl;
        // 加载图片
        UiUtil.loadImage(imageView, url, R.drawable.ic_default_image_1, R.drawable.ic_default_image_1);
        storeView.setText(campaigns.mGroupName);
        phoneView.setText(campaigns.mTel);
        locationView.setText(campaigns.mAddress);
    }

    @Override
    protected void initData() {
        // Each row opens its sub-screen with the current campaign and its own request code; the
        // result comes back through onActivityResult.
        clicksById(R.id.rlCampaignsSet).subscribe(view -> LaunchUtil.launchForResult(ActCampaignsEdit.this, ActCampaignsSet.class, ActCampaignsSet.buildArguments(campaigns), requestCodeCampaignsSet));
        clicksById(R.id.rlUseExplain).subscribe(view -> LaunchUtil.launchForResult(ActCampaignsEdit.this, ActUseExplain.class, ActUseExplain.createArguments(campaigns), requestCodeUseExplain));
        clicksById(R.id.llImageTextSet).subscribe(view -> LaunchUtil.launchForResult(ActCampaignsEdit.this, ActImageTextSet.class, ActImageTextSet.buildArguments(campaigns), requestCodeImageText));
        clicksById(R.id.llApplicationStore).subscribe(view -> LaunchUtil.launchForResult(ActCampaignsEdit.this, ActApplicationStore.class, ActApplicationStore.createArguments(campaigns), requestCodeApplicationStore));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK and non-null data, so a cancelled sub-screen leaves the
        // campaign unchanged. This branch refreshes the name, price, validity and usage text,
        // because the settings screen can change all of them.
        if (requestCode == requestCodeCampaignsSet && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            useExplainView.setText("使用说明："+(campaigns.mRemarks == null ? "" : campaigns.mRemarks));
            campaignNameView.setText(campaigns.mCouponName);
            moneyView.setText("¥"+NumberUtils.formatDouble(campaigns.mCouponPrice));
            if (campaigns.mVaildType.equals("0")) {
                validityView.setText("有效期：领取后"+campaigns.mValidDays + "天有效");
            } else if (campaigns.mVaildType.equals("1")) {
                validityView.setText("有效期：" + campaigns.mStartTime.replaceAll("-", "/") +
                        " - "+ campaigns.mEndTime.replaceAll("-", "/"));
            }
        } else if (requestCode == requestCodeUseExplain && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            useExplainView.setText("使用说明："+campaigns.mRemarks);
        } else if (requestCode == requestCodeImageText && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            // The image is reloaded only when the returned URL is non-empty; otherwise the current
            // picture stays.
            if (!TextUtils.isEmpty(campaigns.mImageUrl)) {
                String url = RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : "http://images.example/"+campaigns.mImageUrl;
                // 加载图片
                UiUtil.loadImage(imageView, url);
            }
        } else if (requestCode == requestCodeApplicationStore && resultCode == RESULT_OK && data != null) {
            // Only the object is replaced here; no view on this screen shows the store data that
            // comes back.
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
        }
    }

    /**
     * On success, the saved campaign goes back to the launching screen under "data" and the
     * activity closes. On failure, a toast is shown and the screen stays open, so the user can
     * save again.
     */
    public void handleSaveResult(boolean result) {
        if (result) {
            ToastUtil.showShort("保存成功");

            Intent i = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", campaigns);
            i.putExtras(bundle);
            setResult(RESULT_OK, i);
            finish();
        } else {
            ToastUtil.showShort("保存失败");
        }
    }

}
