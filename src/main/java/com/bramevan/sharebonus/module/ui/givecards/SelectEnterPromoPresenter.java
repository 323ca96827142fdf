/*
 * Loads pages of coupon sets for the selectable screen and marks entries whose ids were
 * preselected. The activity must call setPreselectedIds before the first fetch. Each fetchPage
 * then calls listCouponSets with the page number and the constant 10, and unwraps the ListBean
 * payload into a new Response. It sets checked on matching entries before emitting that Response.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;
import android.text.TextUtils;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class SelectEnterPromoPresenter extends BaseListPresenter<CouponSetEntity, SelectEnterPromoActivity> {

    GudongApiServices apiServices;
    /**
     * Comma-separated ids from the caller; null or empty means nothing is preselected.
     */
    private String preselectedIds;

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
                    Response<List<CouponSetEntity>> response = new Response<>(listResponse.code, listResponse.msg);
                    response.data = ((ListBean) listResponse.data).getList();

                    // mark the entries whose id is among the comma-separated preselected ids
                    if (response.data != null) {
                        // Ids are compared as text with String.valueOf(entity.getId()). For
                        // example, preselectedIds 3,7 checks entities 3 and 7, while 3 alone takes
                        // the single-id branch and checks only entity 3. Entries are only ever set
                        // checked here, never cleared.
                        if (!TextUtils.isEmpty(preselectedIds)) {
                            String[] strings = preselectedIds.split(",");
                            if (preselectedIds.contains(",")) {
                                for (CouponSetEntity entity : (List<CouponSetEntity>) response.data) {
                                    for (int j = 0; j < strings.length; j++) {
                                        if (String.valueOf(entity.getId()).equals(strings[j])) {
                                            entity.setChecked(true);
                                        }
                                    }
                                }
                            } else {
                                for (CouponSetEntity entity : (List<CouponSetEntity>) response.data) {
                                    if (String.valueOf(entity.getId()).equals(preselectedIds)) {
                                        entity.setChecked(true);
                                    }
                                }
                            }
                        }

                    }

                    return Observable.just(response);
                });
    }


    /**
     * A plain setter. The value is read inside each fetchPage call, so a later call affects the
     * next page fetched.
     */
    public void setPreselectedIds(String relationIds) {
        this.preselectedIds = relationIds;
    }
}
