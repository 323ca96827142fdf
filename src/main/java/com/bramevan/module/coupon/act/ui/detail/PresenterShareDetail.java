/*
 * Fetches share-detail pages for ActShareDetail using the openid, time range and group set through
 * the setters. apiService is injected in restoreState and must be present before fetchPage runs.
 * Each request asks for ten items, and the DataPageInfo reply is reduced to its list.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.bramevan.module.coupon.act.model.Entity.ShareDetail;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lists share details for one openid, 10 per page, filtered by time range and group.
 */
public class PresenterShareDetail extends BaseListPresenter<ShareDetail, ActShareDetail> {

    /**
     * Package-visible for PresenterShareDetail_MembersInjector; it is null until restoreState
     * injects it.
     */
    CouponApiService apiService;
    private String openid;

    private String startTime;
    private String endTime;
    private String groupId;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareDetail>>> fetchPage(int currentPage) {
        // groupId goes to getShareList unchanged, so "0" is sent as "0" here, and any filter never
        // set is sent as null.
        Observable<Response<DataPageInfo<ShareDetail>>> ob =
                apiService.getShareList(
                        currentPage,
                        10,
                        openid,
                        startTime,
                        endTime,
                        groupId
                );
        // Keeps code and msg and replaces the page wrapper with its mList.
        return ob.compose(new ComposeResponseData<>()).map(dresponse -> {
            Response<List<ShareDetail>> response = new Response<>(dresponse.code, dresponse.msg);
            response.data = dresponse.data.mList;
            return response;
        });
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
