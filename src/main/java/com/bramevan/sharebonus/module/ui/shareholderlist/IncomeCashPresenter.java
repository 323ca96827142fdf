/*
 * Loads the withdrawable income for a shareholder and submits withdrawals for IncomeCashActivity.
 * loadMaxCash passes the amount to showAmount and ignores errors. submitCashIncome first runs
 * checkAmount against the displayed maximum, and only when that passes is the request sent. On
 * success it posts a CardRefreshEvent, hides the progress, shows the server's message and closes
 * the screen.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;
import android.text.TextUtils;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;

public class IncomeCashPresenter extends BasePresenter<IncomeCashActivity> {

    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiServices is injected here, and both requests need it to be set.
        ShareBonusApplication.getComponent().inject(this);
    }

    /**
     * 查询可提现收益
     */
    public void loadMaxCash(int shareHolderId){
        GudongUserInfo info = GudongUserManager.getInstance().getUserInfo();
        // Errors are swallowed, so a failed load leaves the submit button disabled.
        add(apiServices.getBonusAmount(
                shareHolderId,
                info.getUserId(),
                info.getZsid(),
                info.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((e,s) -> e.showAmount(s),(e,o) ->{}))
        );
    }

    /**
     * 提现
     */
    public void submitCashIncome(int shareholderId, String customerId,String cash,String maxCash){
        // Returns without a request when the check fails; checkAmount has already shown any
        // message.
        if(!checkAmount(cash,maxCash)){
            return;
        }
        GudongUserInfo info = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.extractEnchashment(
                shareholderId,
                customerId,
                cash,
                maxCash,
                info.getUserId(),
                info.getZsid(),
                info.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((e,s) ->{
                    EventBus.getDefault().post(new CardRefreshEvent());//提现成功后通知卡牌更新
                    e.hideLoading();
                    e.showToast(s);
                    e.closeWithResult();
                },getErrorConsumer())));
    }

    /**
     * 检查输入是否合法
     */
    private boolean checkAmount (String cash,String maxCash){
        // An empty input or an empty maximum fails with no message.
        if (TextUtils.isEmpty(cash) || TextUtils.isEmpty(maxCash)){
            return false;
        }
        // Example: with the maximum "30", input "0" fails the first check, "50" fails the second,
        // and "20" passes and shows the progress message.
        double amount = NumberUtils.toDouble(cash);
        if (amount <= 0.0){
            view().subscribe((e) -> e.view.showToast("提现金额必须大于0"),(o) -> {});
            return false;
        }
        if (amount > Double.valueOf(maxCash)){
            view().subscribe((e) -> e.view.showToast("超出可提现金额!"),(o) -> {});
            return false;
        }
        // Progress is shown here, before the request is made, and hidden on success.
        view().subscribe((e) -> e.view.showProgressMessage("处理中"),(o) -> {});
        return true;
    }
}
