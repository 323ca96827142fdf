/*
 * Supplies pages of share capital detail records to StockDetailActivity, ten per page, for the
 * group in the groupId field, using the signed-in user's ids and token. The paged envelope is
 * turned into the Response<List> shape that fetchPage must return, keeping the code and message.
 * apiServices is set by the injection in onCreate, which must run before any page is fetched.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.StockDetail;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class StockDeatilPresenter extends BaseListPresenter<StockDetail,StockDetailActivity> {

    @Inject
    GudongApiServices apiServices;

    /**
     * Sent as the group parameter of every page request; it is 0 until assigned.
     */
    int groupId;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<StockDetail>>> fetchPage(int page) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        return apiServices.listShareCapitalDetails(page, 10,
                groupId,
                userInfo.getUserId(),
                userInfo.getZsid(),
                userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<StockDetail>>())
                .map(new Function<Response<ListBean<StockDetail>>, Response<List<StockDetail>>>() {
                    @Override
                    public Response<List<StockDetail>> apply(Response<ListBean<StockDetail>> pageResponse) {
                        // Only the list is kept; the envelope's other paging fields are dropped.
                        Response<List<StockDetail>> response = new Response<List<StockDetail>>(pageResponse.code,pageResponse.msg);
                        response.data = pageResponse.data.getList();
                        return response;
                    }
                });
    }
}
