/*
 * Backs the ActEffectAnalyze screen with three requests. restoreState loads the store list into
 * addStoreButtons, and loads a summary for the date range and group into showSummary. fetchPage
 * loads a chart series for analyzeType and group. convertChartData turns that series' x and y
 * arrays into EffectAnalyze points and keeps the peak in maxMoney. The dates reach only the
 * summary request, while analyzeType reaches only the chart.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.EffectAnalyze;
import com.bramevan.module.coupon.act.model.Entity.EffectAnalyzeXY;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//效果分析
public class PresenterEffectAnalyze extends BaseListPresenter<EffectAnalyze, ActEffectAnalyze> {

    /**
     * Largest money value converted so far. It is never lowered here, so it spans every chart
     * fetch. Example: y {1.5, 4.0} starting from 0 gives 4.0.
     */
    public double maxMoney = 0;
    @Inject
    CouponApiService apiService;
    /**
     * Both range ends use yyyy-MM-dd. The start is the first day of this month and the end is
     * today.
     */
    private String startDate = TimeUtils.getMonthFirstDay("yyyy-MM-dd");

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

    /**
     * Field initializers run in declaration order before the constructor body. So endDate and
     * groupId are set before any accessor can be called, even though they are declared below some
     * of them.
     */
    private String endDate = TimeUtils.formatNow("yyyy-MM-dd");

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Starts from the value SPHelp.getApp returns for "loginGroupId", with "0" as the second
     * argument. toString is then called on that result.
     */
    private String groupId = SPHelp.getApp("loginGroupId", "0").toString();
    /**
     * Defaults to "1", and only the chart request reads it.
     */
    private String analyzeType = "1";

    public void setAnalyzeType(String analyzeType) {
        this.analyzeType = analyzeType;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Must run before both requests below. Request 2, the summary, uses the date range and
        // group; request 1 fills the store buttons.
        CouponApplication.getComponent().inject(this);
        /**物理门店*/
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (v, rp) -> v.addStoreButtons(rp.data));
        /**汇总*/
        requestWithLoading(2,
                () -> apiService
                        .getSummaryReportData(startDate, endDate, groupId.equals("0") ? null : groupId)
                        .compose(new ComposeResponseData<>()),
                (v, rp) -> v.showSummary(rp.data));
    }

    /**
     * 图表
     */
    @Override
    public Observable<Response<List<EffectAnalyze>>> fetchPage(int page) {
        // Group "0" is sent as null. Neither the date range nor page is part of this request.
        return apiService.getSummaryReportDetail(analyzeType, groupId.equals("0") ? null : groupId)
                .compose(new ComposeResponseData<>())
                .map(this::convertChartData);
    }

    private Response<List<EffectAnalyze>> convertChartData(Response<EffectAnalyzeXY> response) {
        List<EffectAnalyze> list = new ArrayList<>();
        EffectAnalyzeXY data = response.data;
        // yArray must have at least as many entries as xArray. Each index becomes one point, with
        // time from x and money from y.
        for (int i = 0; i < data.xArray.length; i++) {
            EffectAnalyze chart = new EffectAnalyze();
            chart.time = data.xArray[i];
            chart.money = data.yArray[i];
            list.add(chart);
            if (chart.money > maxMoney)
                maxMoney = chart.money;
        }
        // The result keeps the server code and msg around the converted list.
        Response<List<EffectAnalyze>> cs = new Response<>(response.code, response.msg);
        cs.data = list;
        return cs;
    }
}
