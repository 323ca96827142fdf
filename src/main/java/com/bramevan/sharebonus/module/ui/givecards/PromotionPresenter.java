/*
 * Loads pages of GdCardEntity promotions for PromotionActivity and holds the status filter that
 * the activity sets from its drawer. fetchPage calls listCardActivities with the page number, the
 * constant 10 and the current status. It then repackages the ListBean payload as a plain list in a
 * new Response that keeps the original code and message.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PromotionPresenter extends BaseListPresenter<GdCardEntity, PromotionActivity> {

    GudongApiServices apiServices;
    /**
     * Defaults to 0, the first label's index; setStatus changes it, and the next fetchPage uses
     * the new value.
     */
    private Integer status = 0;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<GdCardEntity>>> fetchPage(final int pageNo) {
        return apiServices.listCardActivities(pageNo, 10, status)
                .compose(new ComposeResponseData<>())
                .flatMap(listResponse -> {
                    Response<List<GdCardEntity>> response = new Response<>(listResponse.code, listResponse.msg);
                    response.data = ((ListBean) listResponse.data).getList();
                    return Observable.just(response);
                });
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns a new list on each call. Order matters, since the activity treats a label's index as
     * its status value.
     */
    public List<String> getStatusLabels() {
        List<String> labels = new ArrayList<>();
        labels.add("有效");
        labels.add("作废");
        return labels;
    }
}
