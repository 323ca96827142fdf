/*
 * Backs the campaign list screen, filtering campaigns by status and store group and paging them
 * five at a time. On restore it injects the API service and registers request 1, which loads the
 * store list and hands it to the view's addStoreButtons. fetchPage reads the current status and
 * groupId on each call, so apply the setters before reloading.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PresnterCouponCampaigns extends BaseListPresenter<CouponCampaigns, ActCouponCampaigns> {

    CouponApiService apiService;

    /**
     * Starts as start, so the first load asks for status code 0.
     */
    private EnumCouponStatus status = EnumCouponStatus.start;
    /**
     * Read from saved preferences when the presenter is built; 0, which is also the fallback,
     * means no group filter.
     */
    private String groupId = SPHelp.getApp("loginGroupId", "0").toString();

    public EnumCouponStatus getStatus() {
        return status;
    }

    public void setStatus(EnumCouponStatus status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Maps the status to the server code: all gives an empty string, start gives 0, stop 1 and
     * cancel 2; a null status falls through to the empty string.
     */
    private String getStatusCode() {
        if (status == EnumCouponStatus.all) {
            return "";
        }
        if (status == EnumCouponStatus.start) {
            return "0";
        }
        if (status == EnumCouponStatus.stop) {
            return "1";
        }
        if (status == EnumCouponStatus.cancel) {
            return "2";
        }
        return "";
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (view, result) -> view.addStoreButtons(result.data));
    }

    @Override
    public Observable<Response<List<CouponCampaigns>>> fetchPage(int page) {
        // A groupId of 0 is sent as null, so 0 sends no group filter while 12 sends 12.
        return apiService.getCouponSetDetail(page, 5, getStatusCode(), (groupId.equals("0") ? null : groupId))
                .compose(new ComposeResponseData<>())
                .map(new Function<Response<DataPageInfo<CouponCampaigns>>, Response<List<CouponCampaigns>>>() {
                    @Override
                    public Response<List<CouponCampaigns>> apply(Response<DataPageInfo<CouponCampaigns>> responseDataPageInfoResponse) throws Exception {
                        // Copies only code and msg into a new response and sets data to the page's
                        // mList, the list shape that fetchPage must return.
                        Response<List<CouponCampaigns>> response = new Response<>(responseDataPageInfoResponse.code, responseDataPageInfoResponse.msg);
                        response.data = responseDataPageInfoResponse.data.mList;
                        return response;
                    }
                });
    }
}
