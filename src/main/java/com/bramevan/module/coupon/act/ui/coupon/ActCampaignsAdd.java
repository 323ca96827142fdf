/*
 * Creates a new coupon campaign. initListeners builds a default CouponCampaigns and shows its
 * fields, and each settings row opens a sub-screen with the current object, then takes back the
 * edited object from its "data" result. The title-bar save action checks the counts, validity,
 * rebate percent and reminder days, shows a toast and stops at the first failure, then hands the
 * object to the presenter and starts its save request. onSaveResult closes the screen with
 * RESULT_OK on success and keeps it open on failure.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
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
import com.zt.baseapp.utils.SPHelp;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresnterCampaignsAdd.class)
public class ActCampaignsAdd extends BaseActivity<PresnterCampaignsAdd> {

    private TextView nameText;
    private TextView moneyText;
    private TextView validityText;
    private TextView useExplainText;
    private ImageView imageView;
    private TextView storeText;
    private TextView phoneText;
    private TextView locationText;

    /**
     * These request codes let onActivityResult tell which sub-screen returned, so each must be
     * distinct.
     */
    private final int REQUEST_CAMPAIGNS_SET = 1001;
    private final int REQUEST_USE_EXPLAIN = 1002;
    private final int REQUEST_IMAGE_TEXT = 1003;
    private final int REQUEST_APPLICATION_STORE = 1004;

    /**
     * Stays null until initDefaultCampaigns runs, and the save handler checks for null, so a save
     * press before then does nothing.
     */
    private CouponCampaigns campaigns = null;


    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("新增积客活动")
                .setRightText("保存")
                .setRightClickListener(v -> {

                    if (campaigns != null) {
                        if (TextUtils.isEmpty(campaigns.mCouponName)) {
                            ToastUtil.showShort("请输入活动名称");
                            return;
                        }

                        // Both counts accept the inclusive range 0 to 1000, so 0 and 1000 pass and
                        // 1001 is rejected.
                        if (campaigns.mCouponNum < 0 || campaigns.mCouponNum > 1000) {
                            ToastUtil.showShort("自己可用数 0-1000");
                            return;
                        }

                        if (campaigns.mShareNum < 0 || campaigns.mShareNum > 1000) {
                            ToastUtil.showShort("可分享数量 0-1000");
                            return;
                        }

                        // Validity type "0" means a number of days after the coupon is received
                        // and needs 1 to 1000 days. The default of 0 days fails here until the
                        // user sets a value.
                        if (campaigns.mVaildType.equals("0")) {
                            if (campaigns.mValidDays < 1 || campaigns.mValidDays > 1000) {
                                ToastUtil.showShort("领取后天数 1-1000");
                                return;
                            }
                        } else if (campaigns.mVaildType.equals("1")) {
                            // Type "1" uses a fixed date range in yyyy/MM/dd form. Equal start and
                            // end dates pass, since only a start later than the end is rejected.
                            long sTime = TimeUtils.parseToMillis(campaigns.mStartTime, "yyyy/MM/dd");
                            long eTime = TimeUtils.parseToMillis(campaigns.mEndTime, "yyyy/MM/dd");
                            if (sTime > eTime) {
                                ToastUtil.showShort("有效期开始时间不能大于结束时间");
                                return;
                            }
                        }

                        // The percentage bound is checked only when the rebate type is "2"; other
                        // types skip it.
                        if (campaigns.mRebateType.equals("2")) {
                            if (campaigns.mRebatePecent < 0 || campaigns.mRebatePecent > 100) {
                                ToastUtil.showShort("消费百分比 0-100");
                                return;
                            }
                        }

                        // An empty reminder value falls back to "2" before the range check. A
                        // non-numeric value makes Integer.parseInt throw NumberFormatException.
                        if(TextUtils.isEmpty(campaigns.mRemindBeforeDays))
                            campaigns.mRemindBeforeDays = "2";
                        if(Integer.parseInt(campaigns.mRemindBeforeDays)<1||Integer.parseInt(campaigns.mRemindBeforeDays) > 365)
                        {
                            ToastUtil.showShort("【到期提醒】提前天数只能是1~365");
                            return;
                        }

                        // Passes the checked object to the presenter, then starts the presenter's
                        // request by its shared requestId.
                        getPresenter().setCampaigns(campaigns);
                        getPresenter().start(PresnterCampaignsAdd.requestId);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_campaigns_add;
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

        // Sets the image height to half of the screen width minus 160 pixels; for example, a
        // 1080-pixel-wide screen gives (1080 - 160) / 2 = 460 pixels. The factor of 1.0 leaves
        // that unchanged.
        int height = (int) (((getResources().getDisplayMetrics().widthPixels - 160) / 2.0f) * (float) (1.0f));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        // Creates the default campaign first, because every field read below comes from it.
        initDefaultCampaigns();
        nameText.setText(campaigns.mCouponName);
        moneyText.setText("¥" + NumberUtils.formatDouble(campaigns.mCouponPrice));
        // The validity text follows mVaildType, and any value other than "0" or "1" leaves the
        // text as laid out.
        if (campaigns.mVaildType.equals("0")) {
            validityText.setText("有效期：领取后" + campaigns.mValidDays + "天有效");
        } else if (campaigns.mVaildType.equals("1")) {
            validityText.setText("有效期：" + campaigns.mStartTime + " - " + campaigns.mEndTime);
        }

        useExplainText.setText("使用说明：" + campaigns.mRemarks);
        // A value that RegexUtils does not accept as a URL is treated as a relative path and
        // prefixed with the image host.
        UiUtil.loadImage(imageView, RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : ("http://images.example/" + campaigns.mImageUrl),
                R.drawable.ic_default_image_1, R.drawable.ic_default_image_1);

        storeText.setText(campaigns.mGroupName);
        phoneText.setText(campaigns.mTel);
        locationText.setText(campaigns.mAddress);
    }

    @Override
    protected void initData() {
        // Each row opens its sub-screen with the current campaign and its own request code, and
        // the results come back in onActivityResult.
        clicksById(R.id.rlCampaignsSet).subscribe(o -> {
            LaunchUtil.launchForResult(this, ActCampaignsSet.class, ActCampaignsSet.buildArguments(campaigns), REQUEST_CAMPAIGNS_SET);
        });

        clicksById(R.id.rlUseExplain).subscribe(o -> {
            LaunchUtil.launchForResult(this, ActUseExplain.class, ActUseExplain.createArguments(campaigns), REQUEST_USE_EXPLAIN);
        });

        clicksById(R.id.llImageTextSet).subscribe(o -> {
            LaunchUtil.launchForResult(this, ActImageTextSet.class, ActImageTextSet.buildArguments(campaigns), REQUEST_IMAGE_TEXT);
        });

        clicksById(R.id.llApplicationStore).subscribe(o -> {
            LaunchUtil.launchForResult(this, ActApplicationStore.class, ActApplicationStore.createArguments(campaigns), REQUEST_APPLICATION_STORE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK and non-null data, so a cancelled sub-screen keeps the
        // current object. This branch refreshes name, price, validity and remarks, the fields the
        // settings screen returns.
        if (requestCode == REQUEST_CAMPAIGNS_SET && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            useExplainText.setText("使用说明：" + campaigns.mRemarks);
            nameText.setText(campaigns.mCouponName);
            moneyText.setText("¥" + NumberUtils.formatDouble(campaigns.mCouponPrice));
            if (campaigns.mVaildType.equals("0")) {
                validityText.setText("有效期：领取后" + campaigns.mValidDays + "天有效");
            } else if (campaigns.mVaildType.equals("1")) {
                validityText.setText("有效期：" + campaigns.mStartTime + " - " + campaigns.mEndTime);
            }

        } else if (requestCode == REQUEST_USE_EXPLAIN && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            useExplainText.setText("使用说明：" + campaigns.mRemarks);
        } else if (requestCode == REQUEST_IMAGE_TEXT && resultCode == RESULT_OK && data != null) {
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            // An empty image path keeps the image already shown instead of loading the host prefix
            // alone.
            if (!TextUtils.isEmpty(campaigns.mImageUrl))
                UiUtil.loadImage(imageView, RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : ("http://images.example/" + campaigns.mImageUrl));
        } else if (requestCode == REQUEST_APPLICATION_STORE && resultCode == RESULT_OK && data != null) {
            // Only the object is replaced here, because the chosen stores live in mUseToGroup and
            // no view on this screen shows them.
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
        }
    }

    /**
     * 初始化积客活动对象
     */
    private void initDefaultCampaigns() {
        // Builds the starting values. Flag-like fields are strings such as "0" and "1", not
        // booleans.
        campaigns = new CouponCampaigns();
        campaigns.mId = 0;
        campaigns.mCreateDate = "";
        campaigns.mUpdateDate = "";
        campaigns.mCouponName = "";
        campaigns.mCouponPrice = 0.00;
        campaigns.mCouponNum = 0;
        campaigns.mShareNum = 0;
        campaigns.mToNewUser = "0";
        campaigns.mToNoRepeat = "0";
        campaigns.mUseGetDay = "0";
        // The default store list and mGroupId both come from the stored login group id, with "0"
        // when it is absent. ActApplicationStore keeps the row with this mGroupId selected, and a
        // stored value that is not an integer makes parseInt throw.
        campaigns.mUseToGroup = SPHelp.getApp(this, "loginGroupId", "0").toString();
        campaigns.mRebateType = "0";
        campaigns.mCouponFlag = "0";
        campaigns.mToRemind = "0";
        campaigns.mUseAfterDiscount = "1";
        campaigns.mGroupId = Integer.parseInt(SPHelp.getApp(this, "loginGroupId", "0").toString());
        campaigns.mRebatePrice = 0.00;
        campaigns.mRebatePecent = 0.0;
        campaigns.mImageUrl = "";
        campaigns.mVideoUrl = "";
        campaigns.mCouponTempId = "";
        campaigns.mDetails = "";
        // The default remarks describe the same schedule as mUseDay, mUseTimeBegin and mUseTimeEnd
        // below: every weekday, hours 0 to 24.
        campaigns.mRemarks = "领取次日使用;星期一、星期二、星期三、星期四、星期五、星期六、星期日、0点-24点;满0元使用";
        campaigns.mUseDay = "1,2,3,4,5,6,7";
        campaigns.mUseTimeBegin = "0";
        campaigns.mUseTimeEnd = "24";
        campaigns.mRemindBeforeDays = "2";
        campaigns.mRemindTime = "10";
        campaigns.mRebateShopId = "0";
        campaigns.mShopNum = 0;
        campaigns.mUseLimit = 0;
        campaigns.mVaildType = "0";
        campaigns.mValidDays = 0;
        // Start and end both default to today in the same yyyy/MM/dd format the save check parses,
        // so the date-range check passes until one of them is edited.
        campaigns.mStartTime = TimeUtils.formatNow("yyyy/MM/dd");
        campaigns.mEndTime = TimeUtils.formatNow("yyyy/MM/dd");
        campaigns.mShareTittle = "";
        campaigns.mShareDesc = "点击领取，到店即可使用";
        campaigns.mShareAgain = "0";
        campaigns.mCouponType = "0";
        campaigns.mGroupName = "";
        campaigns.mTel = "";
        campaigns.mAddress = "";
        campaigns.mShopName = "";
    }

    /**
     * Handles the save outcome. On success the caller gets RESULT_OK with no data, and on failure
     * the screen stays open so the user can save again.
     */
    public void onSaveResult(boolean result) {
        if (result) {
            ToastUtil.showShort("保存成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShort("保存失败");
        }
    }
}
