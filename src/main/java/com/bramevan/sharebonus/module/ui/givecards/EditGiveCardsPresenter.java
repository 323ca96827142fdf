/*
 * Holds the edit form's state and sends the save request. The activity fills card, cardId, jikeIds
 * and promoType through the setters, and saveCard sends promoType from this state along with the
 * form values. On success it posts two refresh events and closes the screen.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.model.entity.Event.GiveCardsEvent;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class EditGiveCardsPresenter extends BasePresenter<EditGiveCardsActivity> {
    /**
     * Set by the application component in restoreState through
     * EditGiveCardsPresenter_MembersInjector; saveCard depends on it.
     */
    GudongApiServices apiServices;

    private GdCardEntity card;
    private String jikeIds;
    private int cardId;
    private int promoType = 0;//活动Id，新建时为0

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    public void saveCard(String actName, int cardId, String jikeIds, int sendNum, Integer shareNum, String describe, String remark) {
        // deliverFirst ties the result to the attached view. split hands both the view and the
        // data to the lambda, and errors go to the base error consumer.
        add(apiServices.saveCardActivity(promoType, actName, cardId, jikeIds, sendNum, shareNum, describe, remark)
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((view, data) -> {
                    ToastUtil.showShort("保存成功");
                    // Posts both refresh events before finishing. GiveCardsDetailActivity reloads
                    // its card when it receives GiveCardsEvent.
                    EventBus.getDefault().post(new CardRefreshEvent());
                    EventBus.getDefault().post(new GiveCardsEvent());
                    view.finish();
                }, getErrorConsumer())));
    }

    public void setPromoType(int promoType) {
        this.promoType = promoType;
    }

    public String getJikeIds() {
        return jikeIds;
    }

    public void setJikeIds(String jikeIds) {
        this.jikeIds = jikeIds;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public GdCardEntity getCard() {
        return card;
    }

    public void setCard(GdCardEntity card) {
        this.card = card;
    }
}
