/*
 * Saves changes to an existing campaign. The view hands over the campaign with setCampaigns, and
 * the presenter keeps that same object, so field edits made afterwards are included when requestId
 * is started. restoreState must run first to inject apiService and register the request. Only
 * result.isSuccess() is passed back.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

/**
 * Edits an existing campaign through the same saveCouponSet call used to add one. The view gets
 * handleSaveResult.
 */
public class PresnterCampaignsEdit extends BasePresenter<ActCampaignsEdit> {

    /**
     * Public static id for the single registered request; it has the value 1, the same as in the
     * other campaign presenters.
     */
    public static int requestId = 1;
    CouponApiService apiService;
    /**
     * Unset until setCampaigns is called; every argument of the save is read from it when the
     * request runs.
     */
    private CouponCampaigns campaigns;

    public void setCampaigns(CouponCampaigns campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // The argument list matches the add and detail presenters field for field, so keep all
        // three in step when saveCouponSet changes.
        CouponApplication.getComponent().inject(this);
        // The lambda reads campaigns at run time, so edits made before the request starts are the
        // ones sent. The positional order must match the saveCouponSet parameters.
        requestWithLoading(requestId,
                () -> apiService.saveCouponSet(campaigns.mId, campaigns.mCreateDate, campaigns.mUpdateDate, campaigns.mCouponName, campaigns.mCouponPrice, campaigns.mCouponNum,
                        campaigns.mShareNum, campaigns.mToNewUser, campaigns.mToNoRepeat, campaigns.mUseGetDay, campaigns.mUseToGroup, campaigns.mRebateType, campaigns.mCouponFlag,
                        campaigns.mToRemind, campaigns.mUseAfterDiscount, campaigns.mGroupId, campaigns.mRebatePrice, campaigns.mRebatePecent, campaigns.mImageUrl, campaigns.mVideoUrl,
                        campaigns.mCouponTempId, campaigns.mDetails, campaigns.mRemarks, campaigns.mUseDay, campaigns.mUseTimeBegin, campaigns.mUseTimeEnd, campaigns.mRemindBeforeDays,
                        campaigns.mRemindTime, campaigns.mRebateShopId, campaigns.mShopNum, campaigns.mUseLimit, campaigns.mVaildType, campaigns.mValidDays, campaigns.mStartTime,
                        campaigns.mEndTime, campaigns.mShareTittle, campaigns.mShareDesc, campaigns.mShareAgain, campaigns.mCouponType, campaigns.mGroupName, campaigns.mTel,
                        campaigns.mAddress, campaigns.mShopName, campaigns.payAmount,campaigns.rebateLimit).compose(new ComposeResponseData<>()),
                (view, result) -> view.handleSaveResult(result.isSuccess()));
    }
}
