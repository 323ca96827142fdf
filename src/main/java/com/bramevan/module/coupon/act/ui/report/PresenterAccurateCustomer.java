/*
 * Serves the ActAccurateCustomer list from two AccurateCustomer rows built in memory, with no
 * request to CouponApiService.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.Entity.AccurateCustomer;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

//精准客户
public class PresenterAccurateCustomer extends BaseListPresenter<AccurateCustomer, ActAccurateCustomer> {

    @Override
    public Observable<Response<List<AccurateCustomer>>> fetchPage(int page) {
        AccurateCustomer ac1 = new AccurateCustomer();
        ac1.nickname = "微信昵称";
        ac1.conponName = "积客活动名称";
        ac1.readNumber = 6;
        AccurateCustomer ac2 = new AccurateCustomer();
        ac2.nickname = "微信昵称2";
        ac2.conponName = "积客活动名称";
        ac2.readNumber = 12;
        List<AccurateCustomer> list = new ArrayList<>();
        list.add(ac1);
        list.add(ac2);
        // Every call returns the same two rows whatever the page. They are wrapped in a Response
        // with code 1 and an empty message, and Observable.just emits that Response once.
        Response<List<AccurateCustomer>> cs = new Response<>(1, "");
        cs.data = list;
        return Observable.just(cs);
    }
}
