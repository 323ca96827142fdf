/*
 * Fills ActSelectMaterial's list with two fixed SelectMaterial items built in code rather than
 * fetched. fetchPage ignores its page argument, so every page returns the same two items, created
 * fresh on each call.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.Entity.SelectMaterial;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PresenterSelectMaterial extends BaseListPresenter<SelectMaterial, ActSelectMaterial> {
    @Override
    public Observable<Response<List<SelectMaterial>>> fetchPage(int page) {
        // The ids 1 and 2 and the titles are literals, so every list shows these two entries in
        // this order.
        SelectMaterial selectMaterial1 = new SelectMaterial();
        selectMaterial1.id = 1;
        selectMaterial1.title = "素材标题";
        selectMaterial1.createTime = "2017/12/12";
        SelectMaterial selectMaterial2 = new SelectMaterial();
        selectMaterial2.id = 2;
        selectMaterial2.title = "素材标题测试假数据";
        selectMaterial2.createTime = "2017/12/01";
        List<SelectMaterial> list = new ArrayList<>();
        list.add(selectMaterial1);
        list.add(selectMaterial2);
        // A raw Response with code 1 and an empty message, emitted once through Observable.just so
        // it fits the Observable contract of BaseListPresenter.
        Response response = new Response(1, "");
        response.data = list;
        return Observable.just(response);
    }
}
