/*
 * Keeps the filter state for the coupon main screen and loads its data: a store list under request
 * id 2 and a summary report under id 3. The summary's start date, end date and store id come from
 * these fields. The activity changes filters through the setters and then calls start with the
 * matching id. Because the request lambda reads the fields when it runs, each restart uses the
 * newest values.
 */
package com.bramevan.module.coupon.act.ui;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.TimeUtils;

public class PresnterCouponMain extends BasePresenter<ActCouponMain> {
    CouponApiService apiService;

    /**
     * The defaults cover the current month up to today, the same range the activity's month tab
     * sets.
     */
    private String startDate = TimeUtils.getMonthFirstDay("yyyy-MM-dd");
    private String endDate = TimeUtils.formatNow("yyyy-MM-dd");
    private String storeId = "0";
    private String loginName;
    private String loginPassword;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Fills apiService, which both request lambdas below dereference.
        CouponApplication.getComponent().inject(this);

        // The stores request passes -1; failures of both requests reach the view through requestWithLoading.
        requestWithLoading(2,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (ant, results) -> ant.showStores(results.data));

        // store id "0" stands for all stores and is sent as no filter
        requestWithLoading(3,
                () -> apiService.getSummaryReportData(startDate, endDate, storeId.equals("0") ? null : storeId).compose(new ComposeResponseData<>()),
                (ant, results) -> {
                    ant.showSummary(results.data);
                });
    }
}
