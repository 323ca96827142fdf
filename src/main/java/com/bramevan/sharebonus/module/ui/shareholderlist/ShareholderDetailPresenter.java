/*
 * Drives the shareholder detail screen. It fetches one shareholder's detail using the signed-in
 * user's ids and token, then hands it to the attached activity. It can also change a shareholder's
 * stop status and then fetch the detail again, and it merges two lists of shop share cases by
 * group id. Each request is registered with add and passed through deliverFirst, so the result
 * reaches the view once one is attached, and split sends failures to the shared error consumer.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.model.entity.ShareHolderDetail;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShareholderDetailPresenter extends BasePresenter<ShareholderDetailActivity> {

    @Inject
    GudongApiServices apiServices;

    public int shareholderId;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Fills apiServices. Both loadDetail and deleteShareholder use it, so they must not run
        // before onCreate.
        ShareBonusApplication.getComponent().inject(this);
    }

    public void loadDetail(int shareHolderId) {
        GudongUserInfo gudongUserInfo = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.getShareholderDetail(shareHolderId,
                gudongUserInfo.getUserId(),
                gudongUserInfo.getZsid(),
                gudongUserInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ShareHolderDetail>())
                .flatMap(new Function<Response<ShareHolderDetail>, Observable<ShareHolderDetail>>() {
                    @Override
                    public Observable<ShareHolderDetail> apply(Response<ShareHolderDetail> shareHolderDetailResponse) {
                        // Unwraps the payload so the view gets the bare ShareHolderDetail rather
                        // than the response envelope.
                        return Observable.just(shareHolderDetailResponse.data);
                    }
                }).compose(this.<ShareHolderDetail>deliverFirst())
                .subscribe(split(new BiConsumer<ShareholderDetailActivity, ShareHolderDetail>() {
                    @Override
                    public void accept(ShareholderDetailActivity shareholderDetailActivity, ShareHolderDetail shareHolderDetail) {
                        shareholderDetailActivity.showDetail(shareHolderDetail);
                    }
                }, getErrorConsumer())));
    }

    public void deleteShareholder(final int id, final int status) {
        add(apiServices.setShareholderStopStatus(id, status)
                .compose(new ComposeResponseData<ShareHolder>())
                .compose(this.<Response<ShareHolder>>deliverFirst())
                .subscribe(split(new BiConsumer<ShareholderDetailActivity, Response<ShareHolder>>() {
                    @Override
                    public void accept(ShareholderDetailActivity shareholderDetailActivity, Response<ShareHolder> response) {
                        ToastUtil.showShort(response.msg);
                        // Fetches again with the same id so the screen shows the status the server
                        // now holds.
                        loadDetail(id);
                    }
                }, getErrorConsumer())));
    }

    /**
     * Replaces each afterList item with the beforeList item that has the same group id, removes
     * matched items from beforeList, and returns afterList. Both lists are changed in place.
     * Example: before is [A(g1), B(g2)] and after is [X(g2), Y(g3)]. X matches B, so after becomes
     * [B, Y] and before becomes [A].
     */
    public ArrayList<ShopShareCase> mergeShopShareCases(ArrayList<ShopShareCase> beforeList, ArrayList<ShopShareCase> afterList) {
        if (beforeList == null) {
            // Returns null when afterList is also null.
            return afterList;
        }
        if (afterList == null) {
            return new ArrayList<>();
        }
        for (int j = 0; j < afterList.size(); j++) {
            ShopShareCase itemAfter = afterList.get(j);
            int sameIndex = -1;
            for (int i = 0; i < beforeList.size(); i++) {
                ShopShareCase itemBefore = beforeList.get(i);
                if (itemBefore.getGroupId().equals(itemAfter.getGroupId())) {
                    // The inner loop keeps scanning after a match. If several before items share a
                    // group id, the last one wins and only that one is removed.
                    afterList.set(j, itemBefore);
                    sameIndex = i;
                }
            }
            //删除已插入的
            if (sameIndex != -1) {
                beforeList.remove(sameIndex);
            }

        }
        return afterList;
    }
}
