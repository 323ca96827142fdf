/*
 * Sends a share capital recharge request on behalf of RechargeStockActivity. onCreate injects the
 * API service from the application component, so recharge depends on that having run first.
 * recharge checks the amount text with validateCash, then builds the request from the logged-in
 * user's ids and token and delivers the outcome to the view.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;
import android.text.TextUtils;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.NumberUtils;

import javax.inject.Inject;

public class RechargeStockPresenter extends BasePresenter<RechargeStockActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    public void recharge(int gid, String cash) {
        if (validateCash(cash)) {
            GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
            // Double.parseDouble is reached only after validateCash accepts the text; for example
            // "12.5" passes and is sent as 12.5.
            add(apiServices.rechargeShareCapital(gid, Double.parseDouble(cash),
                    userInfo.getUserId(), userInfo.getZsid(), userInfo.getCsid(), GudongUserManager.getInstance().getToken())
                    .compose(new ComposeSimpleData<>())
                    .compose(deliverFirst())
                    .subscribe(
                            split((pagerView, data) -> pagerView.onRechargeResult(data, true), getErrorConsumer())
                    ));
        }
    }

    private boolean validateCash(String cash) {
        if (TextUtils.isEmpty(cash)) {
            // The toast goes through view(), so it reaches the activity when attached; the error
            // consumer is empty, so a failure here is ignored.
            view().subscribe(optionalView -> {
                optionalView.view.showToast("请输入充值金额");
            }, e -> {

            });
            return false;
        }
        double amount = NumberUtils.toDouble(cash);
        if (amount <= 0) {
            view().subscribe(optionalView -> {
                optionalView.view.showToast("充值金额必须大于0");
            }, e -> {

            });
            return false;
        }
        return true;
    }

}
