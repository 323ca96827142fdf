/*
 * Loads the paged list of timed sends, filtered by status. setStatusFilter picks the filter, and
 * getStatusCode turns it into the server's status code. fetchPage requests ten items per page and
 * unwraps the DataPageInfo, so the base list presenter receives a plain list.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.bramevan.module.coupon.act.model.Entity.TimingSend;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

/**
 * 定时发送列表，presenter
 */
public class PresenterTimingSend extends BaseListPresenter<TimingSend, ActTimingSend> {

    /**
     * Defaults to open, so a load made before any filter change asks for status "1" only.
     */
    private EnumTimingStatus statusFilter = EnumTimingStatus.open;

    public EnumTimingStatus getStatusFilter() {
        return statusFilter;
    }

    public void setStatusFilter(EnumTimingStatus statusFilter) {
        this.statusFilter = statusFilter;
    }

    /**
     * all maps to null, so no status is sent. open, close and delete map to "1", "0" and "2", the
     * same codes ActTimingSendDetail writes to mStatus. No current enum value reaches the final
     * return.
     */
    private String getStatusCode(){
        if(statusFilter == EnumTimingStatus.all){
            return null;
        }else if(statusFilter == EnumTimingStatus.open){
            return "1";
        }else if(statusFilter == EnumTimingStatus.close){
            return "0";
        }else if(statusFilter == EnumTimingStatus.delete){
            return "2";
        }
        return null;
    }

    CouponApiService apiService;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<TimingSend>>> fetchPage(int pageNum) {
        // The status code is computed on each call, so a filter change takes effect on the next
        // fetch. The page size is fixed at 10.
        return apiService.getTimerList(null,getStatusCode(),pageNum,10)
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    // Copies code and msg, then replaces the page wrapper with its mList. The cast
                    // assumes data is a DataPageInfo<TimingSend>.
                    Response<List<TimingSend>> listResponse = new Response<>(response.code, response.msg);
                    listResponse.data = ((DataPageInfo<TimingSend>)response.data).mList;
                    return listResponse;
                });
    }
}
