/*
 * Backs the employee scan-coupon list screen. Pages of records come from getCouponScanCount,
 * filtered by the login group. Request 1 loads the store tabs, and request 2 deletes the activity
 * for a given group and employee. The view receives these results through addStoreTabs and
 * showDeleteResult.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.EmployeeSend;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 员工扫码发券列表
 */
public class PresenterEmployeeSend extends BaseListPresenter<EmployeeSend, ActEmployeeSend> {
    @Inject
    CouponApiService apiService;
    /**
     * Read once from app preferences when the presenter is created; the default "0" means no group
     * filter.
     */
    private String loginGroupId = SPHelp.getApp("loginGroupId", "0").toString();
    private int groupId;
    private int supperId;

    public String getLoginGroupId() {
        return loginGroupId;
    }

    public void setLoginGroupId(String loginGroupId) {
        this.loginGroupId = loginGroupId;
    }

    /**
     * 删除指定门店和员工的扫码发券活动
     */
    public void filterAndRefresh(int groupId, int supperId) {
        // Both fields must be set before start(2), because the request factory reads them when the
        // request runs, not when it was registered.
        this.groupId = groupId;
        this.supperId = supperId;
        this.start(2);
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Injection must happen before any registered request runs, since their factories use
        // apiService.
        CouponApplication.getComponent().inject(this);

        //获取门店列表
        requestWithLoading(1, () -> apiService.getApplicationStoreList(-1)
                .compose(new ComposeResponseData<>()), (employeeSend, data)
                -> employeeSend.addStoreTabs(data.data));


        //删除扫码发券活动
        requestWithLoading(2, () -> apiService.deleteCouponScan(groupId, supperId)
                .compose(new ComposeResponseData<>()), (employeeSend, data)
                -> employeeSend.showDeleteResult(data.isSuccess()));
    }

    @Override
    public Observable<Response<List<EmployeeSend>>> fetchPage(int page) {
        // Page size is 10, and a login group of "0" is sent as null so the query is not limited to
        // a group. The map unwraps the paged payload, keeping the code and message and exposing
        // only mList as the list data.
        return apiService.getCouponScanCount(page, 10, loginGroupId.equals("0") ? null : loginGroupId).compose(new ComposeResponseData<>())
                .map(theData -> {
                    Response<List<EmployeeSend>> response = new Response<>(theData.code, theData.msg);
                    response.data = theData.data.mList;
                    return response;
                });
    }
}
