/*
 * Loads data for ActAwardScheme: the store list for the drawer, the award config and the scheme
 * list for the selected group, and it also sends deletes. restoreState injects apiService and
 * registers the three one-off requests by id, which the view then starts. fetchPage supplies the
 * list to the base list presenter. groupId and deleteId are fields read when a request runs, so
 * they must be set before it starts.
 */
package com.bramevan.module.coupon.act.ui.award;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.AwardConfig;
import com.bramevan.module.coupon.act.model.Entity.AwardScheme;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;

import java.util.List;

public class PresenterAwardScheme extends BaseListPresenter<AwardScheme,ActAwardScheme>{
    /**
     * Request ids passed to start(); each one is registered in restoreState.
     */
    public static int REQUEST_AWARD_CONFIG = 1;
    public static int REQUEST_DELETE = 2;
    public static int REQUEST_STORE_LIST = 3;
    CouponApiService apiService;
    public AwardConfig config;
    /**
     * Starts as the logged-in group saved in preferences, or "0" when none is stored. It is
     * replaced when the drawer filter is confirmed.
     */
    private String groupId = SPHelp.getApp("loginGroupId", "0").toString();
    private int deleteId = 0;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        CouponApplication.getComponent().inject(this);
        requestWithLoading(REQUEST_STORE_LIST,()-> apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>()),(act,datas)->act.addStoreButtons(datas.data));
        // config stays null until this reply arrives, and the view checks for null before using
        // it.
        requestWithLoading(REQUEST_AWARD_CONFIG, ()-> apiService.getAwardConfig().compose(new ComposeResponseData<>()), (act, data)-> config = data.data);
        requestWithLoading(REQUEST_DELETE, ()-> apiService.deleteRewardSet(deleteId).compose(new ComposeResponseData<>()), (act, data)-> act.onDeleteResult(data.isSuccess()));
    }

    @Override
    public Observable<Response<List<AwardScheme>>> fetchPage(int page) {
        // page is not used; the whole list for groupId is fetched at once. The reply is rewrapped
        // with the same code and message, with its mList as the data.
        return apiService.getRewardSetList(groupId).map(response -> {
            Response<List<AwardScheme>> response1 = new Response<>(response.code,response.msg);
            response1.data = response.data.mList;
            return response1;
        });
    }

    /**
     * The delete request reads deleteId when it runs, so the id must be stored before start.
     */
    public void deleteScheme(int id) {
        deleteId = id;
        start(REQUEST_DELETE);
    }
}
