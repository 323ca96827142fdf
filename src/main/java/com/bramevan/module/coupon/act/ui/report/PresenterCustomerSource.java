/*
 * Loads the chart series for FragCustomerSource by source type. fetchPage calls
 * getNewSubscribeSendType with sourceType. convertChartData then pairs each x with the y at the
 * same index into NewCustomerChart rows, and tracks the largest y in maxValue. apiService is
 * injected in restoreState, which must run before fetchPage.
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//客源占比
public class PresenterCustomerSource extends BaseListPresenter<NewCustomerChart, FragCustomerSource> {

    /**
     * Largest y seen across all conversions. It only rises, and it stays 0 for empty or
     * all-negative data.
     */
    public int maxValue = 0;
    @Inject
    CouponApiService apiService;
    /**
     * Defaults to "1" and is read at each fetch.
     */
    private String sourceType = "1";

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<NewCustomerChart>>> fetchPage(int page) {
        // page is not sent, so each call returns the full series for the current sourceType.
        return apiService.getNewSubscribeSendType(sourceType)
                .compose(new ComposeResponseData<>())
                .map(this::convertChartData);
    }

    private Response<List<NewCustomerChart>> convertChartData(Response<NewCustomerChartXY> response) {
        List<NewCustomerChart> list = new ArrayList<>();
        NewCustomerChartXY data = response.data;
        // yArray must be at least as long as xArray. Example: y {2,9} gives two rows, and maxValue
        // becomes 9 if it was below 9.
        for (int i = 0; i < data.xArray.length; i++) {
            NewCustomerChart chart = new NewCustomerChart();
            chart.mLeft = data.xArray[i];
            chart.mRight = data.yArray[i];
            list.add(chart);
            if (chart.mRight > maxValue)
                maxValue = chart.mRight;
        }
        Response<List<NewCustomerChart>> cs = new Response<>(response.code, response.msg);
        cs.data = list;
        return cs;
    }
}
