/*
 * Sends status changes and deletes for ActTimingSendDetail by saving the whole record through
 * CouponApiService.saveTimer. The activity sets mStatus, calls setTimingSend, then starts request
 * 1. The factory reads the field at that moment, so the latest status is always the one sent. The
 * success flag goes to handleOperationResult.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.TimingSend;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;

/**
 * 定时发送详情，presenter
 */
public class PresenterTimingSendDetail extends BasePresenter<ActTimingSendDetail> {

    CouponApiService apiService;

    private TimingSend timingSend;

    public void setTimingSend(TimingSend timingSend) {
        this.timingSend = timingSend;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
        // The request is registered under id 1, matching the start(1) calls in
        // ActTimingSendDetail. mId is sent as text, and loginGroupId is read from app preferences
        // on each request, defaulting to "0".
        requestWithLoading(1,
                () -> apiService.saveTimer(""+timingSend.mId
                        ,timingSend.mTittle
                        ,timingSend.mCouponId
                        ,timingSend.mStartTime
                        ,timingSend.mEndTime
                        ,timingSend.mTime1
                        ,timingSend.mTime2
                        ,timingSend.mSqlWhere
                        ,timingSend.mType
                        ,timingSend.mSendNum
                        ,timingSend.mStatus
                        ,timingSend.mRemarks
                        ,SPHelp.getApp("loginGroupId","0").toString())
                        .compose(new ComposeResponseData<>()),
                (ActTimingSendDetail, response) -> ActTimingSendDetail.handleOperationResult(response.isSuccess()));
    }
}
