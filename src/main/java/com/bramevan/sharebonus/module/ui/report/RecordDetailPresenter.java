/*
 * Loads one bonus record's detail for RecordDetailActivity and hands it to the matching display
 * method. loadRecordDetail picks the shareholder endpoint for type 1 or the introducer endpoint
 * for type 2. It sends the record id, the type and the signed-in user's ids and token, unwraps the
 * reply's data and delivers it to the view. Any other type sends no request.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RecordDetailPresenter extends BasePresenter<RecordDetailActivity> {
    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }


    public void loadRecordDetail(int type,int recordId) {
        GudongUserInfo info = GudongUserManager.getInstance().getUserInfo();
        // The type is also sent to the server, so each endpoint receives the same value it was
        // chosen by.
        if (type == 1) {
            // deliverFirst passes on only the first result, once a view is attached. Errors go to
            // the empty second handler, so a failed load leaves the screen unchanged.
            this.add(apiServices.getShareholderBonusDetail(recordId,type,info.getZsid(),info.getCsid(),GudongUserManager.getInstance().getToken())
                            .compose(new ComposeResponseData<>())
                            .flatMap(res -> Observable.just(res.data))
                            .compose(deliverFirst())
                            .subscribe(split(RecordDetailActivity::showHolderBonus, (v, e) -> {

                            }))
            );
        } else if (type ==2){
            this.add(apiServices.getIntroducerBonusDetail(recordId,type,info.getZsid(),info.getCsid(),GudongUserManager.getInstance().getToken())
                            .compose(new ComposeResponseData<>())
                            .flatMap(res -> Observable.just(res.data))
                            .compose(deliverFirst())
                            .subscribe(split(RecordDetailActivity::showIntroducerBonus, (v, e) -> {

                            })));
        }
    }
}
