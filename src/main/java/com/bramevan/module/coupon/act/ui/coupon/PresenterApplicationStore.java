/*
 * Loads the store list for a store picker and marks which stores the held campaign already uses.
 * The campaign comes in through setCampaigns and is read inside each page's mapping, so it must be
 * set before the first fetch. The page number is not passed on: every fetch asks
 * getApplicationStoreList for -1 and returns the whole list with selection flags filled in.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.utils.StringUtils;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PresenterApplicationStore extends BaseListPresenter<ApplicationStore, ActApplicationStore> {
    CouponApiService apiService;
    private CouponCampaigns campaigns;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Fills apiService, which fetchPage calls.
        CouponApplication.getComponent().inject(this);
    }
    public void setCampaigns(CouponCampaigns campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    public Observable<Response<List<ApplicationStore>>> fetchPage(int page) {
        return apiService.getApplicationStoreList(-1).compose(new ComposeResponseData<>())
                .map(new Function<Response<List<ApplicationStore>>, Response<List<ApplicationStore>>>() {
                    @Override
                    public Response<List<ApplicationStore>> apply(Response<List<ApplicationStore>> response) throws Exception {
                        // a store is selected when it is listed in the usage groups or is the campaign's own group
                        String[] stores = campaigns.mUseToGroup.split(",");
                        // Every store's flag is set to true or false, so flags from an earlier
                        // load are overwritten; with mUseToGroup 3,7 and mGroupId 5, store 5 is
                        // always selected, and stores 3 and 7 are selected when contains matches
                        // their id text.
                        for (ApplicationStore applicationStore : response.data) {
                            if (StringUtils.contains(applicationStore.mId + "", stores)){
                                applicationStore.isSelect = true;
                            } else if (applicationStore.mId == campaigns.mGroupId){
                                applicationStore.isSelect = true;
                            } else {
                                applicationStore.isSelect = false;
                            }
                        }
                        return response;
                    }
                });
    }
}
