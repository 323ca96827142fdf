/*
 * Loads member card types for SelectMemCardActivity ten per page, using apiServices injected in
 * onCreate.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GdVipCardEntity;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectMemCardPresenter extends BaseListPresenter<GdVipCardEntity, SelectMemCardActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<GdVipCardEntity>>> fetchPage(int page) {
        return apiServices.listCardTypes(page, 10)
                .compose(new ComposeResponseData<>())
                .flatMap(response -> {
                    // Keeps the server's code and msg but replaces the paged payload with its
                    // inner list, the shape fetchPage returns.
                    Response<List<GdVipCardEntity>> rr = new Response<>(response.code, response.msg);
                    rr.data = response.data.getList();
                    return Observable.just(rr);
                });
    }
}
