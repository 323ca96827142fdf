/*
 * Supplies pages of customers for the select list, filtered by the keyword the activity sets
 * before each reload. fetchPage asks the API for ten customers at a time and turns the paged
 * result into a plain list response.
 */
package com.bramevan.module.coupon.act.ui.filtrate;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.SelectCustomer;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class PresenterSelectCustomer extends BaseListPresenter<SelectCustomer, ActSelectCustomer> {
    CouponApiService apiService;

    private String keyword;

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Injection fills apiService, which fetchPage needs, so it must run before any page is
        // fetched.
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<SelectCustomer>>> fetchPage(int page) {
        // 10 customers per page; the page info is unwrapped to its list
        return apiService.getCustomerList(keyword, page, 10)
                .compose(new ComposeResponseData<>())
                .map(result ->{
                    // Keeps the server's code and message but replaces the paged wrapper with its
                    // inner list.
                    Response<List<SelectCustomer>> response = new Response<>(result.code,result.msg);
                    response.data = result.data.mList;
                    return response;
                });
    }
}
