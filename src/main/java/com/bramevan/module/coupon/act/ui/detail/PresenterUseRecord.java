/*
 * Supplies pages of coupon use records to ActUseRecord, which sets the filters from its Intent
 * extras and the keyword from its search box. restoreState injects apiService. fetchPage asks for
 * ten records per page and reduces each DataPageInfo reply to its list.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.bramevan.module.coupon.act.model.Entity.UseRecord;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class PresenterUseRecord extends BaseListPresenter<UseRecord, ActUseRecord> {

    /**
     * Package-visible for PresenterUseRecord_MembersInjector; it is null until restoreState
     * injects it.
     */
    CouponApiService apiService;
    private String startTime;
    private String endTime;
    private String groupId;
    private String couponSetId;
    /**
     * Null when the search box is blank, since ActUseRecord.performSearch turns empty text into
     * null.
     */
    private String keyword;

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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<UseRecord>>> fetchPage(int currentPage) {
        // keyword comes first in this call's argument order. groupId must be non-null here, and
        // "0" is sent as null.
        Observable<Response<DataPageInfo<UseRecord>>> ob =
                apiService.getCouponUseDetail(
                        keyword,
                        currentPage,
                        10,
                        startTime,
                        endTime,
                        groupId.equals("0") ? null : groupId,
                        couponSetId
                );
        // Copies code and msg and keeps only mList from the page.
        return ob.compose(new ComposeResponseData<>()).map(dresponse -> {
            Response<List<UseRecord>> response = new Response<>(dresponse.code, dresponse.msg);
            response.data = dresponse.data.mList;
            return response;
        });
    }
}
