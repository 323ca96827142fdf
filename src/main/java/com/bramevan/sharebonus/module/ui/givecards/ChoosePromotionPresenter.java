/*
 * Supplies pages of card-gift activities to ChoosePromotionActivity and holds the selected
 * activity id that the list highlights. fetchPage asks for a page of 10 filtered by cardId. It
 * then rewraps the paged payload's list into a Response that keeps the same code and message, so
 * the list base class gets a plain list.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ChoosePromotionPresenter extends BaseListPresenter<GdCardEntity, ChoosePromotionActivity> {
    @Inject
    GudongApiServices apiServices;
    /**
     * No code in this class changes it, so every page request filters by 0.
     */
    private Integer cardId = 0;
    private int actId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Injection has to come before any fetchPage call, since fetchPage uses apiServices.
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<com.zt.baseapp.data.Response<List<GdCardEntity>>> fetchPage(int page) {
        return apiServices.listCardActivities(page, 10, cardId)
                .compose(new ComposeResponseData<>())
                .flatMap(it -> {
                    // Only the code, the message and the inner list survive, and any other fields
                    // of the paged payload are dropped.
                    com.zt.baseapp.data.Response<List<GdCardEntity>> listResponse = new com.zt.baseapp.data.Response<>(it.code, it.msg);
                    listResponse.data = it.data.getList();
                    return Observable.just(listResponse);
                });
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }
}
