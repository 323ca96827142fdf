/*
 * Presenter for ActSendWeChat whose only work here is having CouponApiService injected when its
 * state is restored.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;

import javax.inject.Inject;

public class PresenterSendWeChat extends BasePresenter<ActSendWeChat> {

    @Inject
    CouponApiService apiService;

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // Runs after super.restoreState, so the base presenter's state is in place before
        // injection.
        CouponApplication.getComponent().inject(this);

    }
}
