/*
 * Saves one award scheme for ActAwardSet. saveAward stores the values in fields and starts the
 * save request. The request factory registered in restoreState reads those fields when it runs and
 * reports success back through onSubmitResult, so every field must be set before start is called.
 */
package com.bramevan.module.coupon.act.ui.award;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

public class PresenterAwardSet extends BasePresenter<ActAwardSet> {
    public static int REQUEST_SAVE = 1;

    CouponApiService apiService;
    private String awardId;
    private int minAwardValue;
    private int maxAwardValue;
    private double awardValue;

    private int groupId;
    private String rewardType;
    private String rewardKind;

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        CouponApplication.getComponent().inject(this);
        requestWithLoading(REQUEST_SAVE, ()-> apiService.saveRewardSet(awardId,groupId,rewardType,minAwardValue, maxAwardValue, awardValue,rewardKind).compose(new ComposeResponseData<>()), (act, data)-> act.onSubmitResult(data.isSuccess()));
    }

    /**
     * ActAwardSet passes a null id for a new scheme and the scheme's id for an edit; the id is
     * sent as given.
     */
    public void saveAward(String id,int groupId,String rewardType,int minAwardValue, int maxAwardValue, double awardValue,String rewardKind) {
        this.awardId = id;
        this.groupId = groupId;
        this.rewardType = rewardType;
        this.minAwardValue = minAwardValue;
        this.maxAwardValue = maxAwardValue;
        this.awardValue = awardValue;
        this.rewardKind = rewardKind;
        start(REQUEST_SAVE);
    }
}
