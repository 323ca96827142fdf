/*
 * Backs CaseListActivity by supplying pages of bonus cases to the base list presenter and by
 * deleting a case on request. Both calls send the current user's zsid, csid and token from
 * GudongUserManager. Both go through apiServices, which the Dagger component fills in onCreate, so
 * neither call may run before that.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ShareBonusCase;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CaseListPresenter extends BaseListPresenter<ShareBonusCase, CaseListActivity> {

    @Inject
    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Injection happens after super.onCreate and must come before any fetchPage or deleteCase
        // call, since both dereference apiServices.
        ShareBonusApplication.getComponent().inject(this);
    }

    public void deleteCase(int id) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // On success the server message is shown and the list reloads. Failures go to
        // getErrorConsumer().
        add(apiServices.deleteBonusProject(id, userInfo.getZsid(),
                userInfo.getCsid(), GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((activity, s) -> {
                    //success
                    ToastUtil.showShort(s);
                    activity.reloadData();
                }, getErrorConsumer())));
    }

    /**
     * Fetch a page of responses from the given pageIndex
     *
     * @param pageIndex 获取数据的页号
     * @return 这一页的数据
     */
    @Override
    public Observable<Response<List<ShareBonusCase>>> fetchPage(int pageIndex) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // Pages hold 10 cases. The server wraps the list in an object, so the map step copies code
        // and msg into a new Response and lifts the inner list out as its data.
        return  apiServices.listBonusProjectDetails(pageIndex, 10,
                userInfo.getZsid(), userInfo.getCsid(), GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<>())
                .map(bean -> {
                    Response<List<ShareBonusCase>> response = new Response<>(bean.code, bean.msg);
                    response.data = bean.data.getList();
                    return response;
                });

    }

}
