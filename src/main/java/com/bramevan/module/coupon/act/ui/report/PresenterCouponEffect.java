/*
 * Serves the ActCouponEffect list from two CouponEffect rows built in memory, with no request to
 * CouponApiService.
 */
package com.bramevan.module.coupon.act.ui.report;

import com.bramevan.module.coupon.act.model.Entity.CouponEffect;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

//积客效果
public class PresenterCouponEffect extends BaseListPresenter<CouponEffect, ActCouponEffect> {

    @Override
    public Observable<Response<List<CouponEffect>>> fetchPage(int page) {
        // The first row has isStart true and the second false, so the view receives one item in
        // each state.
        CouponEffect effect = new CouponEffect();
        effect.isStart = true;
        effect.couponName = "积客名称";
        effect.send = 9;
        effect.read = 12;
        effect.accurate = 33;
        effect.date = "2017/12/30";

        CouponEffect effect2 = new CouponEffect();
        effect2.isStart = false;
        effect2.couponName = "积客名称2润肺佛挡杀佛范德萨发的范德萨发范德萨发发多少电风扇发多少动过第三方范德萨发范德萨发发生的二VR额外任务 热污染热污染";
        effect2.send = 92;
        effect2.read = 22;
        effect2.accurate = 55;
        effect2.date = "2017/12/23";

        List<CouponEffect> list = new ArrayList<>();
        list.add(effect);
        list.add(effect2);
        // Every call returns the same two rows whatever the page. They are wrapped in a Response
        // with code 1 and an empty message, and the Response is emitted once.
        Response<List<CouponEffect>> cs = new Response<>(1, "");
        cs.data = list;
        return Observable.just(cs);
    }
}
