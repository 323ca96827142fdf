/*
 * Loads and saves the gross profit rate for BaseSettingActivity. onCreate injects the API service
 * and registers the load under loadId, which the activity starts. The result is cached in
 * grossProfitRate and shown in the view. saveGrossProfitRate posts a new rate and shows the
 * returned message as a toast.
 */
package com.bramevan.sharebonus.module.ui.basesettings;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.utils.ToastUtil;

import javax.inject.Inject;

public class BaseSettingPresenter extends BasePresenter<BaseSettingActivity> {
    public static int loadId = 1;
    @Inject
    GudongApiServices apiServices;
    /**
     * Only the load callback in onCreate assigns this, and the activity reads it to tell an
     * unchanged input from a real edit.
     */
    private double grossProfitRate = -1;// 毛利率，-1时，表示还没有下载下来

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Injection has to come before the request is started, because the factory lambda below
        // dereferences apiServices.
        ShareBonusApplication.getComponent().inject(this);
        requestWithLoading(loadId,
                () -> apiServices.getMarginForWx().compose(new ComposeData<>()),
                (view, res) -> {
                    grossProfitRate = res.getValue();
                    view.showGrossProfitRate(res.getValue());
                });
    }

    public void saveGrossProfitRate(Double grossProfitRate) {//修改微信设置毛利率并保存
        add(apiServices.setMarginForWx(grossProfitRate).compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((view, x) -> ToastUtil.showShort(x), getErrorConsumer())));
    }

    public double getGrossProfitRate() {
        return grossProfitRate;
    }
}
