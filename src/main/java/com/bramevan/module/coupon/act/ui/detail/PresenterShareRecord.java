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
 * Lists share records for one group, 10 per page, filtered by share type, time range and keyword.
 */
public class PresenterShareRecord extends BaseListPresenter<ShareRecord, ActShareRecord> {

    CouponApiService apiService;

    private String groupId;
    private String startTime;
    private String shareType;
    private String endTime;
    private String keyword;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Fills apiService; this has to run before the first fetchPage, which calls it.
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareRecord>>> fetchPage(int currentPage) {
        // The arguments are positional, and shareType sits between startTime and endTime here.
        Observable<Response<DataPageInfo<ShareRecord>>> ob =
                apiService.getShareDetail(
                        currentPage,
                        10,
                        groupId,
                        startTime,
                        shareType.equals("0") ? null : shareType,
                        endTime,
                        keyword
                );
        // Keeps the code and msg but passes on only the page's list.
        return ob.compose(new ComposeResponseData<>()).map(dresponse -> {
            Response<List<ShareRecord>> response = new Response<>(dresponse.code, dresponse.msg);
            response.data = dresponse.data.mList;
            return response;
        });
    }
}
