/*
 * Presenter for ShareCaseActivity whose only work is to inject the API service through the
 * application component in restoreState, after the base class has restored its state.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.zt.baseapp.module.base.BasePresenter;

import javax.inject.Inject;

public class ShareCasePresenter extends BasePresenter<ShareCaseActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

}
