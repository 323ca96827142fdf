/*
 * Loads pages of customer records from the API, filtered by group, time type and keyword.
 * fetchPage sends the current filter fields together with the signed-in user's ids and token. It
 * then turns the paged ListBean reply into a Response that holds a plain list, keeping the reply's
 * code and message. The setters change the filters used by later fetchPage calls. apiServices is
 * assigned only by the injection in restoreState, so that must run before any page is fetched.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.DevelopCustomerInfo;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class ExpandCustomerRecordPresenter extends BaseListPresenter<DevelopCustomerInfo, ExpandCustomerRecordActivity> {


    /**
     * Defaults to empty, so a request made before it is assigned searches with an empty keyword.
     */
    String keyword = "";
    private String groupId;
    /**
     * Boxed, so until setTimeType runs, null is passed to the request as the time type.
     */
    private Integer timeType;

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }


    @Override
    public Observable<Response<List<DevelopCustomerInfo>>> fetchPage(int page) {

        // A group id of "0" is sent as null, and the page size is fixed at 10 records.
        return apiServices.listConnections("0".equals(groupId) ? null : groupId, timeType, page, 10, keyword, GudongUserManager.getInstance().getUserInfo().getZsid(), GudongUserManager.getInstance().getUserInfo().getCsid(), GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<DevelopCustomerInfo>>())
                .flatMap(new Function<Response<ListBean<DevelopCustomerInfo>>, Observable<Response<List<DevelopCustomerInfo>>>>() {
                    @Override
                    public Observable<Response<List<DevelopCustomerInfo>>> apply(Response<ListBean<DevelopCustomerInfo>> responsePdList) {
                        // The new response copies only the code and message; data is then replaced
                        // by the list taken out of the ListBean.
                        Response<List<DevelopCustomerInfo>> response = new Response<>(responsePdList.code, responsePdList.msg);
                        response.data = responsePdList.data.getList();
                        return Observable.just(response);
                    }
                });
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }


}
