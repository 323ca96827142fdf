/*
 * Supplies pages of withdrawal records to WithdrawsCashDetailActivity. It asks the API for ten
 * records per page, using the shareholder id set by the activity and the signed-in user's
 * credentials. The paged response is then unwrapped into the plain list the base list presenter
 * expects.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.WithdrawDetail;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class WithdrawsCashDetailPresenter extends BaseListPresenter<WithdrawDetail, WithdrawsCashDetailActivity>{

    /**
     * Stays 0 until setGudongId is called.
     */
    private int gudongId;

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiServices is null until this injection runs, so fetchPage depends on restoreState
        // having run first.
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<WithdrawDetail>>> fetchPage(int pageNumber) {
        // User info and token are read on every fetch, so each page uses the session that is
        // current at that moment.
        GudongUserInfo gudongUserInfo = GudongUserManager.getInstance().getUserInfo();
        return apiServices.listEnchashments(gudongId,pageNumber,10,gudongUserInfo.getUserId(),gudongUserInfo.getZsid(),gudongUserInfo.getCsid(),GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<WithdrawDetail>>())
                .flatMap(listBeanResponse -> {
                    // Keeps the server code and message but swaps the ListBean wrapper for its
                    // inner list.
                    Response<List<WithdrawDetail>> listResponse = new Response<>(listBeanResponse.code, listBeanResponse.msg);
                    listResponse.data = listBeanResponse.data.getList();
                    return Observable.just(listResponse);
                });
    }

    public void setGudongId(int gudongId) {
        this.gudongId = gudongId;
    }
}
