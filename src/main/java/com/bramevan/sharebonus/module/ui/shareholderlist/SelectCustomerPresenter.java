/*
 * Loads pages of customers for SelectCustomerActivity, using the from and keyword values the
 * activity sets. fetchPage asks requestList for the page, unwraps the response with
 * ComposeResponseData, and rewraps the inner ListBean's list in a new Response. The new Response
 * keeps the same code and msg, so the list base class receives a plain List.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectCustomerPresenter extends BaseListPresenter<CustomerInfo, SelectCustomerActivity> {

    @Inject
    GudongApiServices apiServices;

    /**
     * The value 10 selects listNetworkCustomers; every other value, including the activity's
     * default 4, selects listCustomers.
     */
    int from;

    /**
     * Null until the activity runs a search, and sent to the endpoint as it stands.
     */
    String keyword = null;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<CustomerInfo>>> fetchPage(int pagerNumber) {
        return requestList(pagerNumber)
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    Response<List<CustomerInfo>> dataResponse = new Response<>(response.code, response.msg);
                    dataResponse.data = response.data.getList();
                    return dataResponse;
                });
    }

    private Observable<Response<ListBean<CustomerInfo>>> requestList(int i) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // Both calls ask for 10 items per page but take keyword and zsid in different argument
        // positions, so switching endpoints means reordering those arguments too.
        if (from == 10) {
            return apiServices.listNetworkCustomers(i, 10,
                    keyword, userInfo.getZsid(), userInfo.getCsid(),
                    GudongUserManager.getInstance().getToken());
        } else {
            return apiServices.listCustomers(i, 10,
                    userInfo.getZsid(), keyword, userInfo.getCsid(),
                    GudongUserManager.getInstance().getToken());
        }
    }
}
