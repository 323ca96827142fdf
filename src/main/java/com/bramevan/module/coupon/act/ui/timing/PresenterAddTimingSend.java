/*
 * Saves a new timed send to the server through CouponApiService.saveTimer. setTimingSend must be
 * called before request 1 starts, because the request factory reads the field only when it runs.
 * The first id argument is null, unlike the edit presenters, which send mId. The success flag goes
 * to ActAddTimingSend.showSaveResult.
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
 * 新增定时发送信息，presenter
 */
public class PresenterAddTimingSend extends BasePresenter<ActAddTimingSend> {

    CouponApiService apiService;

    private TimingSend timingSend;

    public void setTimingSend(TimingSend timingSend) {
        this.timingSend = timingSend;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
        // inject(this) fills apiService before any request can run. loginGroupId is read from app
        // preferences on each request and falls back to "0" when it is absent.
        requestWithLoading(1,
                () -> apiService.saveTimer(null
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
                (PostResultView, response) -> PostResultView.showSaveResult(response.isSuccess()));
    }
}
