/*
 * Backs ActSendCustomer's list with two fixed SendCustomer rows, one marked read and one unread.
 * It keeps a read-status filter that the view can set and query. fetchPage consults neither that
 * filter nor its page argument, so every page yields the same two rows. restoreState injects
 * apiService after the base state is restored.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.SendCustomer;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PresenterSendCustomer extends BaseListPresenter<SendCustomer, ActSendCustomer>{

    @Inject
    CouponApiService apiService;


    /**
     * Starts at EnumReadStatus.all; this class only stores and returns it.
     */
    private EnumReadStatus readStatus = EnumReadStatus.all;
    /**
     * @describe 设置阅读状态
     **/
    public void setReadStatus(EnumReadStatus readStatus) {
        this.readStatus = readStatus;
    }
    /**
     * @describe 获取阅读状态
     **/
    public EnumReadStatus getReadStatus() {
        return readStatus;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // The base state is restored before injection takes place.
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<SendCustomer>>> fetchPage(int page) {
        // Each call builds new row objects, so pages never share instances.
        SendCustomer sendCustomer1 = new SendCustomer();
        sendCustomer1.nickname = "微信昵称";
        sendCustomer1.couponName = "积客活动名称";
        sendCustomer1.state = "已阅读";
        sendCustomer1.date = "2017/12/12";

        SendCustomer sendCustomer2 = new SendCustomer();
        sendCustomer2.nickname = "微信昵称2";
        sendCustomer2.couponName = "积客活动名称";
        sendCustomer2.state = "未阅读";
        sendCustomer2.date = "2017/12/10";

        List<SendCustomer> list = new ArrayList<>();
        list.add(sendCustomer1);
        list.add(sendCustomer2);

        // A raw Response with code 1 and an empty message, wrapped in Observable.just to fit the
        // list presenter's Observable contract.
        Response response = new Response(1, "");
        response.data = list;
        return Observable.just(response);
    }
}
