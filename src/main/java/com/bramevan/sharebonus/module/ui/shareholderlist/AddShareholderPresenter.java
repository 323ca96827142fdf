/*
 * Validates and submits the add-shareholder form for AddShareholderActivity, and merges the shop
 * list returned by the shop picker with the list already held. validateInput checks the fields in
 * a fixed order and shows the first failure as a toast; the activity calls saveShareholder only
 * after it returns true. saveShareholder turns the switches into 1 or 0 and the shop list into
 * JSON, adds the signed-in user's ids and token, and sends the request. The reply is delivered to
 * the activity once it is attached.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;

import java.util.ArrayList;

public class AddShareholderPresenter extends BasePresenter<AddShareholderActivity> {
    /**
     * Filled by injection in restoreState; a request made before that would find this field null.
     */
    GudongApiServices apiServices;


    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiServices is set only here, so it is ready only after the presenter state has been
        // restored.
        ShareBonusApplication.getComponent().inject(this);
    }


    /**
     * 合并股份入股
     */
    public ArrayList<ShopShareCase> mergeShopShareCases(ArrayList<ShopShareCase> cacheValues, ArrayList<ShopShareCase> sessionValues) {
        // With no earlier list, the new one is returned as is; with no new list, an empty list is
        // returned. Otherwise each new entry is swapped for the earlier entry with the same group
        // id, and that earlier entry is removed from cacheValues, which is changed in place.
        // Example: earlier [A(g1), B(g2)] and new [C(g2), D(g3)] give [B, D], and cacheValues ends
        // as [A].
        if (cacheValues == null) {
            return sessionValues;
        }
        if (sessionValues == null) {
            return new ArrayList<ShopShareCase>();
        }
        for (int i = 0; i < sessionValues.size(); i++) {
            int index = -1;
            ShopShareCase sharesession = sessionValues.get(i);
            for (int j = 0; j < cacheValues.size(); j++) {
                ShopShareCase sharecache = cacheValues.get(j);
                if (sharecache.getGroupId().equals(sharesession.getGroupId())) {
                    // If several earlier entries share the group id, the last one wins and only it
                    // is removed.
                    sessionValues.set(i, sharecache);
                    index = j;
                }
            }
            if (index != -1) {
                cacheValues.remove(index);
            }
        }
        return sessionValues;
    }

    /**
     * 保存股东信息
     *
     * @param stock            股本
     * @param introduceId      介绍人Id
     * @param memo             备注
     * @param shareCases       入股股份
     * @param customer         客户
     */
    public void saveShareholder(String stock,
                                int introduceId,
                                boolean isGubenBuy,
                                boolean isReturnGuben,
                                String memo,
                                ArrayList<ShopShareCase> shareCases,
                                CustomerInfo customer) {
        // The current user's zsid, csid and token go with the request, so user info must be
        // present.
        GudongUserInfo info = GudongUserManager.getInstance().getUserInfo();
        // customer must be non-null here, which validateInput guarantees when it is called first.
        // The success value is the message string passed to showToastAndFinish; errors go to the
        // base error consumer.
        add(apiServices.addShareholder(
                customer.getCustomerId(),
                stock,
                introduceId,
                isGubenBuy ? 1 : 0,
                isReturnGuben ? 1 : 0,
                memo,
                toJson(shareCases),
                info.getZsid(),
                info.getCsid(),
                GudongUserManager.getInstance().getToken()
        )
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split(AddShareholderActivity::showToastAndFinish, getErrorConsumer()))
        );
    }

    /**
     * 校验输入是否合法
     *
     * @param stock       股本
     * @param holderId    介绍人的客户id
     * @param introduceId 介绍人Id
     * @param holderName  介绍人
     * @param shareCases  入股门店及分红方案
     * @param customer    股东
     */
    public boolean validateInput(String stock, String holderId, int introduceId, String holderName, ArrayList<ShopShareCase> shareCases, CustomerInfo customer) {
        // Checks stop at the first failure, in this order: no customer, customer equal to the
        // introducer, empty stock, no shops, any shop without a scheme (project type -1). Messages
        // go through view(), so they appear once the activity is attached.
        if (customer==null){
            view().subscribe((view) -> view.view.showToast("请选择客户！"), throwable -> {
            });
            return false;
        }
        else if (customer.getCustomerId().equals(String.valueOf(holderId))){
            view().subscribe((view) -> view.view.showToast("股东介绍人不能和股东为同一人"), throwable -> {
            }); return false;
        }
        else if (stock == null || stock.equals("")) {
            view().subscribe((view) -> view.view.showToast("请输入股本！"), throwable -> {
            });
            return false;
        }else if (shareCases==null || shareCases.isEmpty()) {
            view().subscribe((view) -> view.view.showToast("请选择入股门店！"), throwable -> {
            });
            return false;
        }

        //判断每个门店是否都已选择分红方案
        if (shareCases != null && !shareCases.isEmpty()) {

            for (ShopShareCase shopShareCase:shareCases){
                // A single shop without a scheme blocks saving.
                if (shopShareCase.getProjectType()==-1){
                    view().subscribe((view) -> view.view.showToast("请选择分红方案！"), throwable -> {
                    });
                    return false;
                }
            }
        }
        return true;
    }

    private String toJson(ArrayList<ShopShareCase> shareCases) {
        Gson gson = new Gson();
        // The JSON is also written to the error log under the tag "ShareGroup---:" before it is
        // returned.
        Log.e("ShareGroup---:",gson.toJson(shareCases)+"");
        return gson.toJson(shareCases);
    }
}
