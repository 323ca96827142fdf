/*
 * Supplies ActSelectEmployee with the store list (request 1, delivered to addStoreButtons) and
 * with employee pages of ten, filtered by the group id the activity sets.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.SelectEmployee;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PresenterSelectEmployee extends BaseListPresenter<SelectEmployee.EntityEmployee, ActSelectEmployee> {
    @Inject
    CouponApiService apiService;
    /**
     * Kept as a String to match the store buttons' tags. "0" is the all-stores value and is sent
     * as null, so no filter applies.
     */
    private String groupId = "0";

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);

        // 加载门店列表
        requestWithLoading(1,
                () -> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),
                (couponCampaigns, data) -> couponCampaigns.addStoreButtons(data.data));
    }

    @Override
    public Observable<Response<List<SelectEmployee.EntityEmployee>>> fetchPage(int page) {
        return apiService.getScanEmployeeList(page, 10, groupId.equals("0") ? null : groupId).compose(new ComposeResponseData<>())
                .map(theData -> {
                    // The wrapped Response always gets code 1, together with the server's message,
                    // and only mList as data.
                    Response<List<SelectEmployee.EntityEmployee>> response = new Response<>(1, theData.msg);
                    response.data = theData.data.mList;
                    return response;
                });
    }
}
