/*
 * Supplies pages of GdGiveCardEntity records to its list activity. After onCreate injects
 * apiServices, each fetchPage call queries listCardBindings with the page number, the constant 10
 * and the status filter. It then rewraps the ListBean payload as a plain list, so the base list
 * presenter receives a List in a Response.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GdGiveCardEntity;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class GiveCardsRecordPresenter extends BaseListPresenter<GdGiveCardEntity, GiveCardsRecordActivity> {

    GudongApiServices apiServices;
    /**
     * Status filter sent with every request. It starts at 0 and this class has no setter for it,
     * so every page is fetched with 0.
     */
    private Integer status = 0;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<GdGiveCardEntity>>> fetchPage(final int pageNo) {
        return apiServices.listCardBindings(pageNo, 10, status)
                .compose(new ComposeResponseData<>())
                .flatMap(listResponse -> {
                    Response<List<GdGiveCardEntity>> response = new Response<>(listResponse.code, listResponse.msg);
                    response.data = ((ListBean) listResponse.data).getList();
                    return Observable.just(response);
                });
    }

}
