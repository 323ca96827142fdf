/*
 * Fetches one account summary from the API and delivers it to ShareholderAccountActivity. The last
 * result is kept so the activity's click handlers can read it through getAccount.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ShareHolderAccount;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import javax.inject.Inject;

public class ShareholderAccountPresenter extends BasePresenter<ShareholderAccountActivity> {

    /**
     * Set by the component's inject call in restoreState.
     */
    @Inject GudongApiServices apiServices;

    /**
     * Null until the first successful response; callers fall back to zero values while it is null.
     */
    private ShareHolderAccount shareHolderAccount;

    @Override protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        ShareBonusApplication.getComponent().inject(this);
    }

    public void loadAccount(int shareHolderId) {
        // Credentials are read fresh on every call, so each reload uses the current user id, zsid,
        // csid and token.
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.getShareholderSummary(shareHolderId,
            userInfo.getUserId(), userInfo.getZsid(), userInfo.getCsid(), GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())
                .compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    // Stored before the view is updated, so getAccount matches what is shown.
                    // Errors go to getErrorConsumer and leave the previous account in place.
                    shareHolderAccount = response.data;
                    activity.showAccount(response.data);
                }, getErrorConsumer())));
    }
    public ShareHolderAccount getAccount(){
        return shareHolderAccount;
    }
}
