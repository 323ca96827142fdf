/*
 * Loads the shareholder list for SelectShareholderActivity as a single page. The list is filtered
 * by the id the activity sets and scoped by the signed-in user's session. The paged response is
 * turned into the plain list the base presenter expects.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectShareholderPresenter extends BaseListPresenter<ShareHolder, SelectShareholderActivity> {

    /**
     * Boxed so it can stay null when the activity never calls setGudongId; the value goes to the
     * API unchanged.
     */
    private Integer gudongId;
    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareHolder>>> fetchPage(int page) {
        // Uses map rather than flatMap, but yields the same code, message and inner list as the
        // other list presenters.
        return loadShareholders(page)
                .compose(new ComposeResponseData<>())
                .map(listBeanResponse -> {
                    Response<List<ShareHolder>> listResponse = new Response<>(listBeanResponse.code, listBeanResponse.msg);
                    listResponse.data = listBeanResponse.data.getList();
                    return listResponse;
                });
    }

    public Observable<Response<ListBean<ShareHolder>>> loadShareholders(int pageNumber) {
        String zsid = GudongUserManager.getInstance().getUserInfo().getZsid();
        // A page size of Integer.MAX_VALUE asks for every row at once; the null and empty-string
        // arguments are sent as fixed values.
        return apiServices.listShareholders(pageNumber, Integer.MAX_VALUE, null, "", gudongId, zsid,
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken());
    }

    public void setGudongId(Integer gudongId) {
        this.gudongId = gudongId;
    }
}
