/*
 * Sends an award's id, name and value to the reward-type update call and tells the view whether it
 * succeeded. onCreate registers that request under requestId, and applyConfig copies a config into
 * fields before starting it.
 */
package com.bramevan.module.coupon.act.ui.award;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.AwardConfig;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import javax.inject.Inject;

public class PresenterAwardTypeSet extends BasePresenter<ActAwardTypeSet> {
    public static int requestId = 1;

    @Inject
    CouponApiService apiService;

    private int awardId;
    private String awardName;
    private String awardValue;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Injects apiService, which the request factory below uses each time the request starts.
        CouponApplication.getComponent().inject(this);


        // The lambda reads awardId, awardName and awardValue when it runs rather than now, so
        // applyConfig must set them before calling start.
        requestWithLoading(requestId,
                () -> apiService.updateRewardType(awardId,awardName,awardValue)
                        .compose(new ComposeResponseData<>()),
                (view, result) -> view.onSubmitResult(result.isSuccess()));
    }


    public void applyConfig(AwardConfig config) {
        awardId = config.mId;
        awardName = config.mName;
        awardValue = config.mValue;
        start(requestId);
    }

}
