/*
 * Sends a new coupon campaign to the server and tells the view whether the save succeeded.
 * restoreState injects the API service and registers one loading request under requestId. The view
 * passes its campaign with setCampaigns and starts that request, and the outcome comes back
 * through onSaveResult as a success flag only.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

public class PresnterCampaignsAdd extends BasePresenter<ActCampaignsAdd> {

    /**
     * Key the save request is registered and started under; public and static, so every instance
     * shares one value.
     */
    public static int requestId = 1;
    private CouponCampaigns campaigns;
    /**
     * Package-visible so the matching injector class can assign it; the request lambda reads it
     * only when the request runs.
     */
    CouponApiService apiService;

    public void setCampaigns(CouponCampaigns campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // The detail and edit presenters send the same saveCouponSet argument list in the same
        // order, so a change to that call's parameters has to be made in all three.
        CouponApplication.getComponent().inject(this);
        // This only registers the request. The lambda reads campaigns when the request runs, so
        // setCampaigns must be called before then. The arguments are positional and must stay in
        // the order of the saveCouponSet parameters.
        requestWithLoading(requestId,
                () -> apiService.saveCouponSet(campaigns.mId, campaigns.mCreateDate, campaigns.mUpdateDate, campaigns.mCouponName, campaigns.mCouponPrice, campaigns.mCouponNum,
                        campaigns.mShareNum, campaigns.mToNewUser, campaigns.mToNoRepeat, campaigns.mUseGetDay, campaigns.mUseToGroup, campaigns.mRebateType, campaigns.mCouponFlag,
                        campaigns.mToRemind, campaigns.mUseAfterDiscount, campaigns.mGroupId, campaigns.mRebatePrice, campaigns.mRebatePecent, campaigns.mImageUrl, campaigns.mVideoUrl,
                        campaigns.mCouponTempId, campaigns.mDetails, campaigns.mRemarks, campaigns.mUseDay, campaigns.mUseTimeBegin, campaigns.mUseTimeEnd, campaigns.mRemindBeforeDays,
                        campaigns.mRemindTime, campaigns.mRebateShopId, campaigns.mShopNum, campaigns.mUseLimit, campaigns.mVaildType, campaigns.mValidDays, campaigns.mStartTime,
                        campaigns.mEndTime, campaigns.mShareTittle, campaigns.mShareDesc, campaigns.mShareAgain, campaigns.mCouponType, campaigns.mGroupName, campaigns.mTel,
                        campaigns.mAddress, campaigns.mShopName, campaigns.payAmount,campaigns.rebateLimit).compose(new ComposeResponseData<>()),
                (view, result) -> view.onSaveResult(result.isSuccess()));
    }
}
