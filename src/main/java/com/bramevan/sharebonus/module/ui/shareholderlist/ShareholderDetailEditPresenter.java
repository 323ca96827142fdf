/*
 * Presenter for ShareholderDetailEditActivity. It loads a shareholder's detail, merges and checks
 * the form's shop lists, and uploads the edited record. Requests carry the current user's ids and
 * token from GudongUserManager and pass through ComposeResponseData. deliverFirst hands each
 * result to the activity once its view is attached. Loaded and saved details are copied into the
 * activity's originalDetail and editedDetail with copyDetail before showDetail runs.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShareHolderDetail;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShareholderDetailEditPresenter extends BasePresenter<ShareholderDetailEditActivity>{

    @Inject
    GudongApiServices apiServices;




    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Fills apiServices from the application component. loadDetail and saveDetail both call
        // it, so this must run first.
        ShareBonusApplication.getComponent().inject(this);

    }

    public void loadDetail(int shareholderId){
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // The error consumer is empty, so a failed load leaves the form as initViews set it, with
        // no message.
        add(apiServices.getShareholderDetail(shareholderId,userInfo.getUserId(),userInfo.getZsid(),userInfo.getCsid(),GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())
                .flatMap(response -> Observable.just(response.data))
                .compose(deliverFirst())
                .subscribe(split((activity,detail) ->{
                    // Two separate copies keep originalDetail's shop list apart from
                    // editedDetail's, which fillDetail later replaces.
                    activity.originalDetail = copyDetail(activity.originalDetail,detail);
                    activity.editedDetail = copyDetail(activity.editedDetail,detail);
                    activity.showDetail(detail);
                }),e -> {
                })
        );
    }

    /**
     * Returns newList with each entry whose groupId also occurs in oldList replaced by that old
     * entry, so existing plans survive. Example: old [A g1, B g2] and new [C g2, D g3] give [B,
     * D], and old becomes [A]. Matched old entries are removed, and both inputs are modified. A
     * null oldList returns newList unchanged; a null newList returns an empty list.
     */
    public ArrayList<ShopShareCase> mergeShareCases(ArrayList<ShopShareCase> oldList, ArrayList<ShopShareCase> newList){
        if(oldList == null) return newList;
        if(newList == null) return new ArrayList<>();
        for(int j = 0; j < newList.size(); j++){
            ShopShareCase shopShareCase = newList.get(j);
            int repeatedIndex = -1;
            for(int i = 0 ; i < oldList.size(); i++) {
                ShopShareCase oldCase = oldList.get(i);
                if (oldCase.getGroupId().equals(shopShareCase.getGroupId())) {
                    newList.set(j, oldCase);
                    repeatedIndex = i;
                }
            }
            if(repeatedIndex != -1){
                oldList.remove(repeatedIndex);
            }
        }
        return newList;
    }




    /**
     * Copies the listed fields from model into holderDetail, creating one when it is null. The
     * shop list goes into a new ArrayList holding the same element objects. A null list leaves
     * holderDetail's current list in place.
     */
    private ShareHolderDetail copyDetail(ShareHolderDetail holderDetail, ShareHolderDetail model){
        if(holderDetail == null) holderDetail = new ShareHolderDetail();
        ArrayList<ShopShareCase> list = (ArrayList<ShopShareCase>) model.getFenhongGroupList();
        ArrayList<ShopShareCase> newList = new ArrayList<>();
        if(list != null) {
            newList.addAll(list);
            holderDetail.setFenhongGroupList(newList);
        }
        holderDetail.setCustomerId(model.getCustomerId());

        holderDetail.setCustomerName(model.getCustomerName());

        holderDetail.setIsGubenBuy(model.getIsGubenBuy());

        holderDetail.setId(model.getId());

        holderDetail.setIsReturnGuben(model.getIsReturnGuben());

        holderDetail.setImgUrl(model.getImgUrl());

        holderDetail.setJieShaoRen(model.getJieShaoRen());

        holderDetail.setJieShaoRenName(model.getJieShaoRenName());

        holderDetail.setWxNickName(model.getWxNickName());

        holderDetail.setMobile(model.getMobile());

        holderDetail.setJoinAmount(model.getJoinAmount());

        holderDetail.setRemark(model.getRemark());
        return holderDetail;
    }



    /**
     * Checks in order: a customer is chosen, the introducer's customer id differs from the
     * customer's id, at least one shop exists, and every shop has a plan (projectType not -1). The
     * first failure toasts through the attached view and returns false.
     */
    public boolean validateInput(String shareholderCustomerId, int introducerId, String introducerName, ArrayList<ShopShareCase> shopShareCases, CustomerInfo customerInfo){
        if(customerInfo == null){
            view().subscribe(view -> view.view.showToast("请选择客户！"),e->{});
            return false;
        }
        if (customerInfo.getCustomerId().equals(String.valueOf(shareholderCustomerId))) {//介绍人不能是自己
            view().subscribe(view -> view.view.showToast("股东介绍人不能和股东为同一人"),e->{});
            return false;
        }else if(shopShareCases == null || shopShareCases.isEmpty()){
            view().subscribe(view -> view.view.showToast("请选择入股门店！"),e->{});
            return false;
        }else {
            if (shopShareCases != null && !shopShareCases.isEmpty()) {
                for (ShopShareCase s : shopShareCases) {
                    if (s.getProjectType() == -1) {
                        view().subscribe(view -> view.view.showToast("请选择分红方案！"),e->{});
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private String toJson(ArrayList<ShopShareCase> shopShareCases) {
        // Logs the JSON, then serialises the list again for the request.
        Log.e("ShareGroup---:", "" + new Gson().toJson(shopShareCases));
        return new Gson().toJson(shopShareCases);
    }

    /**
     * Writes the form values onto detail, creating one when it is null. The list reference is
     * stored as given, so later changes to the activity's list also change this detail.
     */
    public ShareHolderDetail fillDetail(ShareHolderDetail detail, ArrayList<ShopShareCase> shopShareCases, int introducerId, String introducerName, boolean isChecked, boolean isChecked2, String remark){
        if(detail == null) detail = new ShareHolderDetail();

        detail.setFenhongGroupList(shopShareCases);

        detail.setJieShaoRen(introducerId);

        detail.setGubenBuy(isChecked);

        detail.setReturnGuben(isChecked2);

        detail.setRemark(remark);

        detail.setJieShaoRenName(introducerName);

        return detail;
    }

    public void saveDetail(ShareHolderDetail holderDetail){
        // The shop list is sent as a JSON string, and the group id comes from the logged-in user
        // rather than from the detail.
        add(apiServices.updateShareholder(holderDetail.getId(), holderDetail.getCustomerId(), holderDetail.getJoinAmount(),
                GudongUserManager.getInstance().getUserInfo().getGroupId(), holderDetail.getJieShaoRen(),
                holderDetail.getIsGubenBuy(), holderDetail.getIsReturnGuben(), holderDetail.getRemark(), toJson((ArrayList<ShopShareCase>) holderDetail.getFenhongGroupList()),
                GudongUserManager.getInstance().getUserInfo().getZsid(), GudongUserManager.getInstance().getUserInfo().getCsid(), GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())
                .flatMap(response -> Observable.just(response))
                .compose(deliverFirst())
                .subscribe(split((activity,response) ->{
                    // A non-null reply refreshes both copies and the form. Either way, the
                    // progress is then closed with the server's message, and finishWithResult
                    // closes the screen only for a non-null detail.
                    ShareHolderDetail detail = (ShareHolderDetail)response.data;
                    if(detail != null){
                        activity.originalDetail = copyDetail(activity.originalDetail,detail);
                        activity.editedDetail = copyDetail(activity.editedDetail,detail);
                        activity.showDetail(detail);
                    }
                    activity.showProgress(false,response.msg);
                    activity.finishWithResult(detail);
                }, getErrorConsumer())));
    }
}
