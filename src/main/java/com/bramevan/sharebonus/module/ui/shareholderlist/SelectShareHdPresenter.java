/*
 * Loads pages of shareholders, 10 per page, for SelectShareHolderActivity, filtered by the type
 * set through setType. fetchPage reads the current user's zsid, csid and token on every call and
 * passes two null filters along with type. It then unwraps the response and rewraps its list with
 * the original code and msg.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectShareHdPresenter extends BaseListPresenter<ShareHolder, SelectShareHolderActivity> {
    @Inject
    GudongApiServices apiServices;
    /**
     * Stays null unless setType is called; SelectShareHolderActivity sets 0 for from values 3, 4
     * and 10 and leaves it null for any other value.
     */
    private Integer type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareHolder>>> fetchPage(int pagerNumber) {
        String zsid = GudongUserManager.getInstance().getUserInfo().getZsid();
        return apiServices.listShareholders(pagerNumber, 10, null, null, type,
                zsid, GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())
                .map(shareholderListResponse -> {
                    Response<List<ShareHolder>> dataResponse = new Response<>(shareholderListResponse.code, shareholderListResponse.msg);
                    dataResponse.data = shareholderListResponse.data.getList();
                    return dataResponse;
                });
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
