/*
 * Drives a paged list of WithdrawDetail records for one account in ActWithdrawDetail, ten per
 * page. restoreState injects apiService, and setAccountId stores the account that fetchPage reads
 * on each call. Each server page is unwrapped from its paged wrapper into a plain list Response.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.WithdrawDetail;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PresenterWithdrawDetail extends BaseListPresenter<WithdrawDetail,ActWithdrawDetail > {

    @Inject
    CouponApiService apiService;

    /**
     * Stays 0 until setAccountId is called, and in that case 0 is what gets sent as the account
     * id.
     */
    private int accountId;

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<WithdrawDetail>>> fetchPage(int page) {
        // Example: page 1 for account 7 calls getCouponRewardExtraceList(7, 1, 10).
        return apiService.getCouponRewardExtraceList(accountId,page,10)
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    // Keeps code and msg but swaps the paged wrapper for its mList, giving the
                    // Response<List<WithdrawDetail>> the list presenter expects.
                    Response<List<WithdrawDetail>> _response = new Response<>(response.code,response.msg);
                    _response.data = response.data.mList;
                    return _response;
                });
    }
}
