/*
 * Drives a paged list of PerSum rows for ActPerSum, fetched from CouponApiService ten rows per
 * page and optionally narrowed to one group. restoreState injects apiService and then sets up
 * request 1 through requestWithLoading. That request loads the store list with argument -1 and
 * passes it to the view's addStoreButtons. fetchPage reads groupId each time it runs, so a new
 * group applies to the next page fetched. Each server page is unwrapped from its paged wrapper
 * into the plain list Response that BaseListPresenter consumes.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.PerSum;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PresenterPerSum extends BaseListPresenter<PerSum,ActPerSum >{

    @Inject
    CouponApiService apiService;

    /**
     * "0" means no group filter: fetchPage sends null instead of an id while groupId equals "0".
     */
    private String groupId = "0";
    /**
     * @describe 获取所属群组
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @describe 设置所属群组
     **/
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // Injection has to come before request 1 and any fetchPage call, because both dereference
        // apiService.
        CouponApplication.getComponent().inject(this);

        requestWithLoading(1, () -> {
            return apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>());
        }, (view,response) -> {
            view.addStoreButtons((List) response.data);
        });
    }

    @Override
    public Observable<Response<List<PerSum>>> fetchPage(int page) {
        // Example: page 2 with groupId "0" calls getCouponTotalRewardList(2, 10, null), while
        // groupId "5" sends "5".
        return apiService.getCouponTotalRewardList(page,10,groupId.equals("0")?null:groupId)
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    // Keeps code and msg but swaps the paged wrapper for its mList, giving the
                    // Response<List<PerSum>> the list presenter expects.
                    Response<List<PerSum>> _response = new Response<>(response.code,response.msg);
                    _response.data = response.data.mList;
                    return _response;
                });
    }
}
