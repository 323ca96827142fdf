/*
 * Builds send-record page requests for ActSendRecord from the filters the view sets through the
 * setters. restoreState injects apiService, and fetchPage then uses it to ask for ten records per
 * page. Each paged reply is reduced to a plain list response.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.bramevan.module.coupon.act.model.Entity.SendRecord;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class PresenterSendRecord extends BaseListPresenter<SendRecord, ActSendRecord> {

    /**
     * Package-visible so PresenterSendRecord_MembersInjector can assign it; it is null until
     * restoreState injects it.
     */
    CouponApiService apiService;

    /**
     * When true, the request carries null in this slot; when false, it carries "1".
     */
    private boolean ownOnly;
    private String startTime;
    private String endTime;
    private String groupId;
    private String couponSetId;
    private String userKind;

    private String queryKey;

    public void setOwnOnly(boolean ownOnly) {
        this.ownOnly = ownOnly;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCouponSetId(String couponSetId) {
        this.couponSetId = couponSetId;
    }

    public void setUserKind(String userKind) {
        this.userKind = userKind;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<SendRecord>>> fetchPage(int currentPage) {
        // groupId must be set before this runs, since equals is called on it; "0" is sent as null
        // and any other id is sent unchanged.
        Observable<Response<DataPageInfo<SendRecord>>> ob =
                apiService.getCouponSendDetail(
                        currentPage,
                        10,
                        ownOnly ? null : "1",
                        startTime,
                        endTime,
                        groupId.equals("0") ? null : groupId,
                        couponSetId,
                        userKind,
                        queryKey
                );
        // Copies code and msg into a new Response and keeps only the page's mList, dropping the
        // rest of the DataPageInfo.
        return ob.compose(new ComposeResponseData<>()).map(dresponse -> {
            Response<List<SendRecord>> response = new Response<>(dresponse.code, dresponse.msg);
            response.data = dresponse.data.mList;
            return response;
        });
    }
}
