/*
 * Supplies CardSelectActivity's list. fetchPage ignores the page number and returns
 * CustomerModel's cards for the stored car and customer ids. setCarId and setCusId must therefore
 * run before the first load; until they do, both ids are null.
 */
package com.hg.granary.module.customer;

import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.bean.CardSearchResult;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

public class CardSelectPresenter extends BaseListPresenter<CardSearchResult, CardSelectActivity> {

    private Long carId;
    private Long cusId;
    private CustomerModel model;

    public CardSelectPresenter(CustomerModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<CardSearchResult>>> fetchPage(int nextPage) {
        return model.findCardsByCusAndCar(carId, cusId);
    }



    public void setCarId(Long carId) {
        this.carId = carId;
    }

    public void setCusId(Long cusId) {
        this.cusId = cusId;
    }
}
