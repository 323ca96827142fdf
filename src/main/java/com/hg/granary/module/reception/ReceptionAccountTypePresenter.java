/*
 * Loads account types page by page for the account type screen. With no parent set it asks for
 * top-level types; otherwise it asks for the children of the parent's id. The paged wrapper is
 * flattened into a plain list response.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.AccountType;
import com.hg.granary.data.bean.MulListData;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReceptionAccountTypePresenter extends BaseListPresenter<AccountType, ReceptionAccountTypeActivity> {

    private ReceptionModel receptionModel;
    /**
     * Null means the top level; the activity reads it to decide navigation, header text and
     * spacing.
     */
    private AccountType parentAccountType;

    public ReceptionAccountTypePresenter(ReceptionModel receptionModel) {
        this.receptionModel = receptionModel;
    }

    @Override
    public Observable<Response<List<AccountType>>> fetchPage(int page) {
        // Pages are requested at the shared page size of 20, with a null parent id for the top
        // level.
        return receptionModel
                .getAccountTypes(parentAccountType == null ? null : parentAccountType.id, page, Constant.PAGE_SIZE_20)
                .observeOn(Schedulers.io())
                .map(response -> {
                    Response<List<AccountType>> resp = new Response<>(response.code, response.msg);
                    // The list is never null: a missing wrapper or a missing inner list both give
                    // an empty list, which keeps the code and message.
                    resp.data = new ArrayList<>();
                    if (response.data != null && ((MulListData) response.data).list != null)
                        resp.data.addAll(((MulListData) response.data).list);
                    return resp;
                });
    }

    public void setParentAccountType(AccountType parentAccountType) {
        this.parentAccountType = parentAccountType;
    }

    public AccountType getParentAccountType() {
        return parentAccountType;
    }
}
