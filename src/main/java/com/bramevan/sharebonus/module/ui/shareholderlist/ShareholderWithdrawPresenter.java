/*
 * Makes the two requests behind the withdraw screen: fetching the balance and submitting the
 * withdrawal, each with the signed-in user's ids and token. Responses go through ComposeSimpleData
 * to become a String, then through deliverFirst, so they reach the attached activity. When a
 * withdrawal succeeds, it shows the returned message, posts a GudongEvent on the default EventBus
 * for other subscribers, and closes the screen.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Event.GudongEvent;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;

import io.reactivex.functions.BiConsumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShareholderWithdrawPresenter extends BasePresenter<ShareholderWithdrawActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Sets apiServices, which both request methods need.
        ShareBonusApplication.getComponent().inject(this);
    }

    public void loadBalance(int shareholderId) {
        GudongUserInfo gudongUserInfo = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.getLastShareAmount(shareholderId,
                gudongUserInfo.getUserId(),
                gudongUserInfo.getZsid(),
                gudongUserInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<String>())
                .compose(this.<String>deliverFirst())
                .subscribe(split(new BiConsumer<ShareholderWithdrawActivity, String>() {
                    @Override
                    public void accept(ShareholderWithdrawActivity shareholderWithdrawActivity, String s) {
                        shareholderWithdrawActivity.showBalance(s);
                    }
                }, new BiConsumer<ShareholderWithdrawActivity, Throwable>() {
                    // Errors are ignored here, so after a failed balance request the withdraw
                    // button stays disabled.
                    @Override
                    public void accept(ShareholderWithdrawActivity shareholderWithdrawActivity, Throwable throwable) {

                    }
                })));
    }

    public void withdraw(int shareholderId,String customerId) {
        GudongUserInfo gudongUserInfo = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.withdrawShare(shareholderId,
                customerId,
                gudongUserInfo.getUserId(),
                gudongUserInfo.getZsid(),
                gudongUserInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<String>())
                .compose(this.<String>deliverFirst())
                .subscribe(split(new BiConsumer<ShareholderWithdrawActivity, String>() {
                    @Override
                    public void accept(ShareholderWithdrawActivity shareholderWithdrawActivity, String s) {
                        shareholderWithdrawActivity.showMessage(s);

                        // Posted before the screen finishes, so EventBus subscribers elsewhere
                        // learn that a withdrawal happened.
                        EventBus.getDefault().post(new GudongEvent());
                        shareholderWithdrawActivity.finish();
                    }
                }, getErrorConsumer())));
    }
}
