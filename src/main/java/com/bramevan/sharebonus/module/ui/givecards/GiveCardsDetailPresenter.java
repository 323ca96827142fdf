/*
 * Fetches one gift-card activity by id, and voids or restores it. loadCard caches the entity and
 * binds it. voidCard and restoreCard show the server's message, post CardRefreshEvent for other
 * screens and then reload, so the detail reflects the new delete flag.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GiveCardsDetailPresenter extends BasePresenter<GiveCardsDetailActivity> {
    /**
     * Injected in restoreState through GiveCardsDetailPresenter_MembersInjector.
     */
    GudongApiServices apiServices;
    private int cardId;
    private GdCardEntity card;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    public void loadCard() {
        // cardId comes from setCardId before layout and is 0 when the intent has no extra.
        // ComposeData unwraps the response into the entity.
        add(apiServices.getCardActivity(Integer.valueOf(cardId))
                .compose(new ComposeData<>())
                .compose(deliverFirst())
                .subscribe(split((activity, data) -> {
                    // Cached before binding, so getCard returns the shown entity for the Edit
                    // action and the pickers.
                    card = data;
                    activity.bindCard(data);
                }, getErrorConsumer())));
    }

    public void voidCard(String id) {
        add(apiServices.deleteCardActivities(id)
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((view, data) -> {
                    // ComposeSimpleData yields the server message, which the toast shows before
                    // the refresh and reload.
                    ToastUtil.showShort(data);
                    EventBus.getDefault().post(new CardRefreshEvent());
                    loadCard();
                }, getErrorConsumer())));

    }


    public void restoreCard(String id) {
        add(apiServices.restartCardActivities(id)
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((view, data) -> {
                    ToastUtil.showShort(data);
                    EventBus.getDefault().post(new CardRefreshEvent());
                    loadCard();
                }, getErrorConsumer())));
    }

    public GdCardEntity getCard() {
        return card;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
}
