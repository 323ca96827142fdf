/*
 * Holds AddGiveCardsActivity's selected card id and promotion string across picker returns, and
 * sends the new activity to the server. saveGiveCards posts every field with actId 0. On success
 * it toasts, posts a CardRefreshEvent on the default EventBus and finishes the view. Failures go
 * to the base error consumer.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class AddGiveCardsPresenter extends BasePresenter<AddGiveCardsActivity> {
    @Inject
    GudongApiServices apiServices;
    /**
     * Starts at 0, which the activity treats as no card chosen, and getCardId boxes it into an
     * Integer.
     */
    private int cardId;
    private String jikeString;
    /**
     * No code in this class assigns it, so every save sends 0.
     */
    private int actId = 0;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);

    }

    public void saveGiveCards(String actName, int cardId, String jikeString, int gusendNum, int guShareNum, String description, String remark) {
        add(apiServices.saveCardActivity(actId, actName, cardId, jikeString, gusendNum, guShareNum, description, remark)
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((view, o) -> {
                    ToastUtil.showShort("保存成功");
                    EventBus.getDefault().post(new CardRefreshEvent());
                    view.finish();
                }, getErrorConsumer())));

    }


    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public String getJikeString() {
        return jikeString;
    }

    public void setJikeString(String jikeString) {
        this.jikeString = jikeString;
    }
}
