/*
 * Fetches pages of CouponSetEntity for the read-only selection screen. After onCreate injects
 * apiServices, fetchPage requests listCouponSets with the page number and the constant 10, then
 * repackages the ListBean payload as a plain list.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class SelectEnterPromoOnlyReadPresenter
        extends BaseListPresenter<CouponSetEntity, SelectEnterPromoOnlyReadActivity> {

    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<CouponSetEntity>>> fetchPage(final int pageNo) {
        return apiServices.listCouponSets(pageNo, 10)
                .compose(new ComposeResponseData<>())
                .flatMap(listResponse -> {
                    // The new Response keeps the server's code and message, and the payload must
                    // be a ListBean for the cast to succeed. No entry is marked checked here; the
                    // activity works out ticks from its own ids.
                    Response<List<CouponSetEntity>> response = new Response<>(listResponse.code,
                            listResponse.msg);
                    response.data = ((ListBean) listResponse.data).getList();
                    return Observable.just(response);
                });
    }
}
