/*
 * Loads rows of ShopGPR values for DetailTypeActivity and saves the ones the user changed.
 * apiServices is only filled once restoreState runs the component injection, so every request
 * method depends on that call having happened first. Each request reads zsid, csid and token from
 * GudongUserManager, unwraps the reply, and hands the result to the activity through
 * deliverLatestCache and split. Saving is two steps: collectChangedGpr writes edited values into
 * the rows and records their old values in previousGprs, then saveGprList sends the changed rows
 * as Gson JSON and puts the old values back if the request errors.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;

import com.google.gson.Gson;
import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ShopGPR;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailTypePresenter extends BasePresenter<DetailTypeActivity> {
    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Injection sits here rather than in a constructor, so apiServices stays null until the
        // presenter's state has been restored.
        ShareBonusApplication.getComponent().inject(this);
    }

    public void loadGprList() {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        Observable<List<ShopGPR>> listObservable =
            apiServices
                .listAllTopMargins(userInfo.getZsid(), userInfo.getCsid(),
                    GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>()).map(response -> {
                // Only a non-empty list gets its edit text seeded; the list itself is passed on
                // unchanged either way.
                if (response.data != null && response.data.size() > 0) {
                    for (ShopGPR shopGPR : response.data) {
                        // Copies the stored number into the row's edit text, e.g. a gpr of 12.5
                        // becomes "12.5", so the edit field starts from the saved value.
                        shopGPR.setEditText(shopGPR.getGpr() + "");
                    }
                }
                return response.data;
            });

        // deliverLatestCache holds the latest list until a view is attached; split routes the list
        // to setItems and failures to the base error consumer.
        add(listObservable.compose(deliverLatestCache())
            .subscribe(split(DetailTypeActivity::setItems, getErrorConsumer())));
    }

    /**
     * 按商品类别加载毛利率数据
     */
    public void loadGprByType(int productType) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        Observable<List<ShopGPR>> listObservable =
            apiServices.listTopMargins(productType, userInfo.getZsid(), userInfo.getCsid(),
                GudongUserManager.getInstance().getToken()).compose(new ComposeResponseData<>())
                .map(response -> response.data);
        add(listObservable.compose(deliverLatestCache())
            .subscribe(split((activity, list) -> activity.setItems(list)), e -> {

            }));
    }

    public void submitChanges(List<ShopGPR> data, Double[] datas) {
        // This call already changes the rows in data, before any request is made.
        ArrayList<ShopGPR> shopGPRS = collectChangedGpr(data, datas);
        // An empty result means that no value differed from its row, that every differing value
        // was -1, or that an argument was null.
        if (shopGPRS.isEmpty()) {
            ToastUtil.showShort("请修改数值后再点击保存");
        } else {
            saveGprList(shopGPRS);
        }
    }

    /**
     * 提交改变的数值
     */
    private void saveGprList(List<ShopGPR> shopGPRS) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        String gprJson = new Gson().toJson(shopGPRS);
        // Copied because previousGprs is cleared by the next collectChangedGpr call, which would
        // otherwise change what this request's error handler restores.
        List<Double> oldGprs = new ArrayList<>(previousGprs);
        Observable<String> rObservable = apiServices.setTopMargins(gprJson,
            userInfo.getZsid(), userInfo.getCsid(),
            GudongUserManager.getInstance().getToken())
            .compose(new ComposeSimpleData<>())
            .doOnError(throwable -> {
                // Index i lines up in both lists because collectChangedGpr appends to previousGprs
                // and the returned list together.
                for (int i = 0; i < shopGPRS.size(); i++) {
                    shopGPRS.get(i).setGpr(oldGprs.get(i));
                }
            });

        add(rObservable.compose(deliverLatestCache())
            .subscribe(split((activity, string) -> activity.showToast(string), getErrorConsumer())));
    }

    /**
     * Old values of the rows picked by the last collectChangedGpr call, in the same order as its
     * returned list.
     */
    private final List<Double> previousGprs = new ArrayList<>();

    /**
     * Returns rows whose new value differs and is not -1, after writing that value into each row;
     * saveGprList restores the previous values if saving fails. A null argument gives an empty list.
     */
    private ArrayList<ShopGPR> collectChangedGpr(List<ShopGPR> data, Double[] datas) {
        ArrayList<ShopGPR> shopGPRS = new ArrayList<>();
        previousGprs.clear();
        if (data == null || datas == null) {
            return shopGPRS;
        }

        for (int i = 0; i < data.size(); i++) {
            ShopGPR shopGPR = data.get(i);
            Double changedGpr = datas[i];
            // Example: a row holding 20.0 with datas[i] = 25.0 records 20.0, becomes 25.0 and is
            // returned; datas[i] = -1 leaves the row alone.
            if (shopGPR.getGpr() != changedGpr && changedGpr != -1) {
                previousGprs.add(shopGPR.getGpr());
                shopGPR.setGpr(changedGpr);
                shopGPRS.add(shopGPR);
            }
        }

        return shopGPRS;
    }

}
