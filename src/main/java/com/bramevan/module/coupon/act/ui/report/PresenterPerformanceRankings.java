/*
 * Drives a paged ranking list of PerRankings for ActPerformanceRankings, fetched twenty rows per
 * page and filtered by month, store and group. The setters only store values, and fetchPage reads
 * all three filters on each call, so a change applies to the next page fetched. restoreState
 * injects apiService and then sets up request 1 through requestWithLoading. That request loads the
 * store list with argument -1 into the view's store buttons. Each server page is unwrapped from
 * its paged wrapper into a plain list Response.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.PerRankings;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PresenterPerformanceRankings extends BaseListPresenter<PerRankings,ActPerformanceRankings > {

    @Inject
    CouponApiService apiService;

    /**
     * Defaults to the current month in yyyy-MM form, which is sent to the server unchanged.
     */
    private String month = TimeUtils.formatNow("yyyy-MM");
    /**
     * "0" stands for all stores and is sent as null.
     */
    private String storeId = "0";
    /**
     * Starts from the stored app value loginGroupId, with "0" given to SPHelp.getApp as the
     * default; "0" is sent as null, meaning no group filter.
     */
    private String groupId = SPHelp.getApp("loginGroupId", "0").toString();

    /**
     * @describe 设置月份
     **/
    public void setMonth(String month) {
        this.month = month;
    }
    /**
     * @describe 设置所属门店
     **/
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    public String getStoreId() {
        return storeId;
    }

    /**
     * @describe 设置所属群组
     **/
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    public String getGroupId() {
        return groupId;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        CouponApplication.getComponent().inject(this);

        requestWithLoading(1, () -> {
            return apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>());
        }, (view,response) -> {
            view.addStoreButtons((List) response.data);
        });
    }

    @Override
    public Observable<Response<List<PerRankings>>> fetchPage(int page) {
        // Example: storeId "0" and groupId "3" call getCouponRewardRanking(page, 20, month, null,
        // "3"), so only the group narrows the ranking.
        return apiService.getCouponRewardRanking(page,20,month,storeId.equals("0")?null:storeId,groupId.equals("0")?null:groupId)
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    // Keeps code and msg but swaps the paged wrapper for its mList, giving the
                    // list presenter a Response<List<PerRankings>>.
                    Response<List<PerRankings>> _response = new Response<>(response.code,response.msg);
                    _response.data = response.data.mList;
                    return _response;
                });
    }

}
