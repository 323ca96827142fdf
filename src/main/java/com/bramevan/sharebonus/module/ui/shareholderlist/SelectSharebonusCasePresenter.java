/*
 * Loads bonus projects page by page for SelectSharebonusCaseActivity. fetchPage calls
 * listBonusProjects with a page size of 10, the group id set by the activity, the keyword, and the
 * current user's Zsid, Csid and token. It then unwraps the paged body into a plain list response.
 * The API service is injected in restoreState, so fetchPage depends on that having run first.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ShareBonusCase;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectSharebonusCasePresenter extends BaseListPresenter<ShareBonusCase, SelectSharebonusCaseActivity> {

    @Inject
    GudongApiServices apiServices;
    /**
     * Starts as null and is passed to the request unchanged.
     */
    public String keyword;

    private String groupId;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareBonusCase>>> fetchPage(int pageIndex) {
        return apiServices.listBonusProjects(pageIndex, 10, groupId, keyword,
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken()
        )
                .compose(new ComposeResponseData<>())
                .map(listBeanResponse -> {
                    Response<List<ShareBonusCase>> response = new Response<List<ShareBonusCase>>(listBeanResponse.code, listBeanResponse.msg);
                    // Swaps the paged wrapper for its inner list, so the base list presenter
                    // receives a plain List together with the original code and msg.
                    response.data = listBeanResponse.data.getList();
                    return response;
                });
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
