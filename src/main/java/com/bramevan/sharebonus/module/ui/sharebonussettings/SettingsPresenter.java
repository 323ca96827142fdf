/*
 * Runs the three requests behind SettingsActivity: whether any accounts exist, loading the ratio
 * value, and saving it. apiServices is injected in restoreState, so every request needs that call
 * first. Each request takes zsid, csid and token from GudongUserManager and delivers its result to
 * the attached activity through deliverLatestCache and split.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;
import android.text.TextUtils;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter<SettingsActivity> {
    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    /**
     * 加载是否有账目类别，没有时隐藏账目类别设置入口
     */
    public void loadAccountTypeFlag() {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        Observable<Boolean> booleanObservable = apiServices.listAccounts(1, 10,
                userInfo.getZsid(), userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())

                .flatMap((response) -> {
                    // Only the total count of the first page (page 1, size 10) matters. A total of
                    // 0 gives true, which hides the entry, and any other total gives false, which
                    // shows it.
                    if (response.data.getTotalCount() == 0) {
                        return Observable.just(true);
                    }
                    return Observable.just(false);
                });

        // Errors go to an empty consumer, so on failure the entry keeps the visibility set in the
        // layout.
        add(booleanObservable.compose(deliverLatestCache()).subscribe(split((page, isNoResource) -> {
            page.setAccountTypeVisible(isNoResource);
        }), e -> {

        }));
    }

    /**
     * 得到分红人的比率
     */
    public void loadPersent() {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        Observable<String>
                persentValue =
                apiServices.getIntroBonusRatio(userInfo.getZsid(), userInfo.getCsid(),
                        GudongUserManager.getInstance().getToken())
                        .compose(new ComposeSimpleData<>());

        // The reply string goes to showPersent for formatting; failures are ignored and the field
        // stays as it was.
        add(persentValue.compose(deliverLatestCache()).subscribe(split((activity, s) -> activity.showPersent(s)), e -> {
        }));
    }

    public void savePersent(String persent) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        // Empty text is sent as 0, e.g. "" gives 0.0 and "12.5" gives 12.5.
        double persentValue = TextUtils.isEmpty(persent) ? 0 : Double.valueOf(persent);
        Observable<String> presentObservable =
            apiServices.setIntroBonusRatio(persentValue, userInfo.getZsid(), userInfo.getCsid(),
                    GudongUserManager.getInstance().getToken())
                    .compose(new ComposeSimpleData<>());
        // On success the presenter closes the activity itself, which is how onBackPressed leaves
        // after a non-empty save; on failure it shows the error's toString in a toast.
        add(presentObservable.compose(deliverLatestCache()).subscribe(split((activity, s) -> {
                    ToastUtil.showShort("保存成功");
                    activity.finish();
                })
                , e -> {
                    if (e != null) {
                        ToastUtil.showShort(e.toString());
                    }
                }
        ));
    }
}
