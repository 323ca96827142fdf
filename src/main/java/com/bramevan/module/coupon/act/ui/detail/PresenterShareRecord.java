/*
 * Fetches share-record pages for ActShareRecord from filters set through the setters; startTime,
 * endTime and groupId can also be read back through getters. restoreState injects apiService
 * before fetchPage can use it. Each reply is cut down from a DataPageInfo to its list.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.bramevan.module.coupon.act.model.Entity.ShareRecord;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lists share records for one group, 10 per page, filtered by coupon set, time range and keyword.
 */
public class PresenterShareRecord extends BaseListPresenter<ShareRecord, ActShareRecord> {

    /**
     * Package-visible so PresenterShareRecord_MembersInjector can set it; it is null until
     * restoreState injects it.
     */
    CouponApiService apiService;

    private String startTime;
    private String endTime;
    private String groupId;
    private String couponSetId;
    /**
     * Stored as given, so null is passed through to getShareDetail as null.
     */
    private String keyword;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCouponSetId(String couponSetId) {
        this.couponSetId = couponSetId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    /**
     * groupId must be non-null here because equals is called on it; couponSetId, keyword and the
     * time range are passed as stored.
     */
    @Override
    public Observable<Response<List<ShareRecord>>> fetchPage(int currentPage) {
        // groupId "0" is sent as null.
        Observable<Response<DataPageInfo<ShareRecord>>> ob =
                apiService.getShareDetail(
                        currentPage,
                        10,
                        startTime,
                        endTime,
                        groupId.equals("0") ? null : groupId,
                        couponSetId,
                        keyword
                );
        // Builds a new Response with the same code and msg, whose data is only the page's mList.
        return ob.compose(new ComposeResponseData<>()).map(dresponse -> {
            Response<List<ShareRecord>> response = new Response<>(dresponse.code, dresponse.msg);
            response.data = dresponse.data.mList;
            return response;
        });
    }
}
