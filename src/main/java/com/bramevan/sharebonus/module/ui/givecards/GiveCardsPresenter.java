/*
 * Loads and binds the shareholder gift activity. loadGiveAct caches the entity for the screen's
 * picker launch. bindCard sends the chosen id and, on success, hands the id, name and server
 * message to applyActivity, which updates that cache.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GdGiveAct;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;

public class GiveCardsPresenter extends BasePresenter<GiveCardsActivity> {

    GudongApiServices apiServices;

    private GdGiveAct giveAct;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    public void loadGiveAct() {
        add(apiServices.getShareholderActivity(null)
                .compose(new ComposeData<>())
                .compose(deliverFirst())
                .subscribe(split((act, data) -> {
                    // Cached before binding, so getGiveAct returns it for the binding picker.
                    giveAct = data;
                    act.bindActivity(data);
                }, getErrorConsumer())));
    }

    public void bindCard(int activityId, String cardName) {
        add(apiServices.setShareholderActivity(null, activityId)
                .compose(new ComposeResponseData<>())
                .compose(deliverFirst())
                .subscribe(split((act, data) -> {
                    // The name comes from the picker result, not the response. ComposeResponseData
                    // keeps the whole response, so its msg can be shown.
                    act.applyActivity(activityId, cardName, data.msg);
                }, getErrorConsumer())));
    }

    public GdGiveAct getGiveAct() {
        return giveAct;
    }
}
