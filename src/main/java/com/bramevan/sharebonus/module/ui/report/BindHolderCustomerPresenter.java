/*
 * Validates the chosen share holder and customer, then asks the server to connect them, adding the
 * logged-in user's zsid, csid and token from GudongUserManager. On success it tells the activity
 * to show a message and finish with the result code that makes the record list reload.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.module.base.BasePresenter;

import javax.inject.Inject;

public class BindHolderCustomerPresenter extends BasePresenter<BindHolderCustomerActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    public void submitBinding(ShareHolder sh, CustomerInfo ci){

        // Returns before any request; validateInputs has already shown the reason.
        if(!validateInputs(sh,ci)){
            return;
        }


        add(apiServices.addConnection(sh.getId(),sh.getCustomerId(),
                ci.getCustomerId(),ci.getOpenId(),
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((activity1, o)->{
                    // Passing false hides any progress message and toasts the text before the
                    // screen closes.
                    activity1.onSaveResult(false,"绑定成功");
                    activity1.finishWithResult();
                }, getErrorConsumer())));

    }

    public boolean validateInputs(ShareHolder sH, CustomerInfo cI){

        // The holder is checked first, so with both missing only the holder message appears.
        if(sH == null){
            // The empty error handler drops errors from the view stream.
            view().subscribe(optionalView -> optionalView.view.showToast("请选择股东"), throwable -> {
            });
            return false;
        }

        if(cI == null){
            view().subscribe(optionalView -> optionalView.view.showToast("请选择客源"), throwable -> {
            });
            return false;
        }

        return true;
    }

}
