/*
 * Sends a password change through DataManager.fetchRawResponse. When the result reaches the
 * attached activity, it shows the server's message and closes the screen; failures go to the base
 * error consumer.
 */
package com.hg.granary.module.personalcenter;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.ToastUtil;

import javax.inject.Inject;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordActivity> {
    @Inject
    public DataManager dataManager;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    public void changePassword(String oldPassword, String newPassword) {
        // deliverFirst routes the result to the current view. split then hands success and failure
        // to separate handlers, and the success handler also receives the activity.
        add(dataManager.fetchRawResponse(oldPassword, newPassword)
                .compose(deliverFirst())
                .subscribe(split((activity, responseInfo) -> {
                    ToastUtil.showShort(responseInfo.msg);
                    activity.finish();
                }, getErrorConsumer())));
    }
}
