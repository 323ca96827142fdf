/*
 * Feeds EnterprisePromotionActivity with coupon sets fetched ten per page, converting each paged
 * API response into a bare list response.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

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

import javax.inject.Inject;

public class EnterprisePromotionPresenter extends BaseListPresenter<CouponSetEntity, EnterprisePromotionActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Fills apiServices, so fetchPage can only run after this.
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<CouponSetEntity>>> fetchPage(int pageNumber) {
        // Unlike the shareholder presenters, this call sends no user id or token, only the page
        // number and a page size of 10.
        return apiServices.listCouponSets(pageNumber, 10)
                .compose(new ComposeResponseData<ListBean<CouponSetEntity>>())
                .flatMap(listBeanResponse -> {
                    // Copies the code and message unchanged and replaces the ListBean payload with
                    // its list.
                    Response<List<CouponSetEntity>> listResponse = new Response<>(listBeanResponse.code, listBeanResponse.msg);
                    listResponse.data = listBeanResponse.data.getList();
                    return Observable.just(listResponse);
                });
    }
}
