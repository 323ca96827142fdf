/*
 * Presenter for the statistics screen. In restoreState it injects the API service and registers
 * two restartable requests: one loads statistics for the current groupId and timeRange, the other
 * fetches a session id, logs in, stores the user, then loads shops and restarts statistics.
 * loadShops fetches all store groups as one page, prepends an "all" entry with id "0", and hands
 * the list to the view. The public fields are shared state that the activity sets before it calls
 * start.
 */
package com.bramevan.sharebonus.module.ui;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Shop;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.network.ErrorResumeFunc;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ShareBonusPresenter extends BasePresenter<ShareBonusActivity> {

    /**
     * Ids under which the restartable requests are registered. start with one of these runs that
     * request.
     */
    public static int statisticsRequest = 1;
    public static int loginRequest = 3;

    /**
     * Read each time the statistics request starts. The activity sets it to "0" for all stores, or
     * to a shop's group id.
     */
    public String groupId;

    @Inject
    GudongApiServices apiServices;

    public int pageIndex = 1;
    public int totalPages = 1;
    /**
     * Defaults to 2 when the segment control has not set a value.
     */
    public int timeRange = 2;

    public String searchKeyword = "";

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // apiServices must be injected before any registered request starts, since every factory
        // calls it.
        ShareBonusApplication.getComponent().inject(this);
        // The factory reads groupId and timeRange when the request starts, not when it is
        // registered, so later field changes apply on the next start.
        this.requestWithLoading(statisticsRequest, () -> apiServices.getHomeStatistics(
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getToken(),
                groupId,
                timeRange
        ).compose(new ComposeResponseData<>()), (shareBonusActivity, mainStatistics) -> {
            shareBonusActivity.showStatistics(mainStatistics.data);
        });

        // Chains two calls: fetch a session id, then log in with it prefixed by "zsid=" and the
        // fixed arguments. The result is unwrapped to LoginInfo, errors are routed through
        // ErrorResumeFunc, and the work runs on the IO scheduler with delivery on the main thread.
        this.requestWithLoading(loginRequest, () -> apiServices.getZsid()
                        .flatMap(myRespose -> apiServices.login(
                                        "zsid=" + myRespose.data,
                                        "admin",
                                        "<password>",
                                        "true",
                                        "ffffffff-d6e6-7554-0000-00000777c1e5"
                                )
                        )
                        .flatMap(new ComposeData.ReadDataFunc<LoginInfo>())
                        .onErrorResumeNext(new ErrorResumeFunc<LoginInfo>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , ((shareBonusActivity, login) -> {
                    // Stores the session and group values from the login, which the statistics and
                    // shop requests then read through GudongUserManager.
                    GudongUserManager.getInstance().saveUserInfo(
                            new GudongUserInfo(login.sessionId, login.csid, login.sessionId, "123456", login.userGroupId));
                    // Both follow-up loads run only after the user info is saved, because they
                    // read the saved ids.
                    loadShops();
                    start(statisticsRequest);
                }));
    }

    public void loadShops() {
        // Requests page pageIndex with size Integer.MAX_VALUE, so the whole group list arrives in
        // one page.
        add(apiServices.listGroups(pageIndex, Integer.MAX_VALUE, searchKeyword,
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())
                .map(listBeanResponse -> {
                    // Rewraps the page result as a Response that carries the list, keeping the
                    // server's code and message.
                    Response<List<Shop>> response = new Response<>(listBeanResponse.code, listBeanResponse.msg);
                    response.data = listBeanResponse.data.getList();
                    if (response.data != null) {
                        int i = 0;
                        String groupId = GudongUserManager.getInstance().getUserInfo().getGroupId();
                        for (Shop shop : response.data) {
                            if (groupId != null) {
                                if (groupId.equals(shop.getGroupId())) {
                                    response.data.set(i, shop);
                                }
                            }
                            i++;
                        }
                    }
                    // Integer division truncates: for example, 25 total with a page size of 10
                    // gives 2.
                    totalPages = listBeanResponse.data.getTotalCount() / listBeanResponse.data.getPageSize();
                    return response;
                })
                .flatMap(response -> Observable.just(response.data))
                .compose(deliverFirst())
                .subscribe(split((shareBonusActivity, shops) -> {
                            // Prepends a synthetic "all" entry with id "0", already checked. This
                            // needs the delivered list to accept add.
                            Shop shop = new Shop();
                            shop.setGroupName("全部");
                            shop.setGroupId("0");
                            shop.setChecked(true);
                            shops.add(0, shop);

                            // deliverFirst passes only the first result to the view once it is
                            // attached. Errors go to the empty handler, so the view receives no
                            // list.
                            shareBonusActivity.showShops(shops);
                        }), throwable -> {
                        }
                ));
    }
}
