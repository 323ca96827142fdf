/*
 * Loads one month's chart series for FragAccumulativeAttention. fetchPage calls
 * getTotalSubscribeReport for the chosen month. convertChartData then pairs each x value with the
 * y value at the same index into NewCustomerChart rows, and raises maxValue to the largest y.
 * restoreState must run before fetchPage, because it injects apiService. setMonth only changes the
 * month used by the next fetch.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.NewCustomerChart;
import com.bramevan.module.coupon.act.model.Entity.NewCustomerChartXY;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 关注人数
 */
public class PresenterAccumulativeAttention extends BaseListPresenter<NewCustomerChart, FragAccumulativeAttention> {

    /**
     * Largest y value converted so far. It only ever rises and is not reset here, so it spans
     * every fetch of this presenter. It stays 0 for empty or all-negative data.
     */
    public int maxValue = 0;
    @Inject
    CouponApiService apiService;
    /**
     * Month in yyyy-MM form, set to the current month when the presenter is created.
     */
    private String month = TimeUtils.formatNow("yyyy-MM");

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiService is null until this line, so fetchPage depends on restoreState having run.
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<NewCustomerChart>>> fetchPage(int page) {
        // Only the month is sent, so every page number yields the same full series.
        return apiService.getTotalSubscribeReport(month)
                .compose(new ComposeResponseData<>())
                .map(this::convertChartData);
    }

    private Response<List<NewCustomerChart>> convertChartData(Response<NewCustomerChartXY> response) {
        List<NewCustomerChart> list = new ArrayList<>();
        NewCustomerChartXY data = response.data;
        // Reads yArray at the same index as xArray, so yArray needs at least as many entries.
        // Example: y {3,7,5} gives three rows and maxValue 7 when it was 0.
        for (int i = 0; i < data.xArray.length; i++) {
            NewCustomerChart chart = new NewCustomerChart();
            chart.mLeft = data.xArray[i];
            chart.mRight = data.yArray[i];
            list.add(chart);
            if (chart.mRight > maxValue)
                maxValue = chart.mRight;
        }
        // The new Response keeps the server code and msg and carries the converted list as data.
        Response<List<NewCustomerChart>> result = new Response<>(response.code, response.msg);
        result.data = list;
        return result;
    }

}
