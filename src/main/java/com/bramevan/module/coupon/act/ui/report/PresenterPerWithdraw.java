/*
 * Submits a withdrawal of an amount from an account and reports success or failure to
 * ActPerWithdraw. restoreState injects apiService and sets up request 1. Callers then pass both
 * values to setWithdrawParams, which stores them and starts request 1 at once. The result reaches
 * the view as onWithdrawResult(response.isSuccess()).
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import javax.inject.Inject;

public class PresenterPerWithdraw extends BasePresenter<ActPerWithdraw> {

    @Inject
    CouponApiService apiService;

    private int accountId;
    private double amount;

    /**
     * @describe 获取提现金额
     **/
    public double getAmount() {
        return amount;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        CouponApplication.getComponent().inject(this);

        // The lambda reads accountId and amount when the request runs, not when it is set up, so
        // it sends the values setWithdrawParams stored last.
        requestWithLoading(1, () -> {
            return apiService.getCouponRewardExtrace(accountId,amount).compose(new ComposeResponseData<>());
        }, (view,response) -> {
            view.onWithdrawResult(response.isSuccess());
        });
    }

    public void setWithdrawParams(int accountId,double amount){
        this.accountId = accountId;
        this.amount = amount;

        // Both fields are assigned before start(1), so the request sees the new account and
        // amount.
        start(1);
    }
}
