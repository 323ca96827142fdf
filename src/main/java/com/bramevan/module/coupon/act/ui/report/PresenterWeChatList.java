/*
 * Drives a paged list of WeChatList subscriber rows for ActWeChatList, fetched ten per page and
 * filtered by a keyword and a follow status. The setters only store the filters. fetchPage reads
 * them on each call and turns the status into a query value through toQueryValue. restoreState
 * injects apiService, and that has to happen before any fetch. Each server page is unwrapped from
 * its paged wrapper into a plain list Response.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.WeChatList;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PresenterWeChatList extends BaseListPresenter<WeChatList, ActWeChatList> {

    @Inject
    CouponApiService apiService;


    /**
     * Null until setKeyword is called, and passed to the server as it stands, null included.
     */
    private String keyword;
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    /**
     * @describe 关注状态筛选条件
     **/
    private EnumAttentionStatus attentionStatus = EnumAttentionStatus.all;
    public void setAttentionStatus(EnumAttentionStatus attentionStatus) {
        this.attentionStatus = attentionStatus;

    }
    public EnumAttentionStatus getAttentionStatus() {
        return attentionStatus;
    }
    /**
     * Maps the status to the server's query value: all gives null (no filter), cancel gives "0",
     * has gives "1", and any other constant also gives null.
     */
    private String toQueryValue(){
        if (attentionStatus == EnumAttentionStatus.all) return null;
        if (attentionStatus == EnumAttentionStatus.cancel) return "0";
        if (attentionStatus == EnumAttentionStatus.has) return "1";
        return null;
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<WeChatList>>> fetchPage(int page) {
        // Example: keyword "ab", status has and page 3 call getWeChatSubscribeInfo("ab", "1", 3,
        // 10).
        return apiService.getWeChatSubscribeInfo(keyword,toQueryValue(),page,10)
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    // Keeps code and msg but swaps the paged wrapper for its mList, giving the
                    // list presenter a Response<List<WeChatList>>.
                    Response<List<WeChatList>> _response = new Response<>(response.code,response.msg);
                    _response.data = response.data.mList;
                    return _response;
                });
    }
}
