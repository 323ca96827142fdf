/*
 * Backs the give-card selection screen: it loads card activities ten per page and sends the chosen
 * activity to the share holder ids the activity stored through setGudongIds. apiServices is
 * injected in onCreate, so fetchPage and sendGiveCards rely on onCreate having run.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectGiveCardsPresenter extends BaseListPresenter<GdCardEntity, SelectGiveCardsActivity> {

    @Inject
    GudongApiServices apiServices;

    private String gudongIds;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    /**
     * Passed unchanged as the status argument on every page request; nothing shown here changes
     * it.
     */
    private Integer statusFilter = 0;


    public void sendGiveCards( Integer id){

        // deliverFirst holds the single result until a view is attached, and split sends success
        // to the lambda along with the activity and errors to getErrorConsumer.
        add(apiServices.saveCardBind(gudongIds,id)
                .compose(new ComposeSimpleData<>())
                .compose(deliverFirst())
                .subscribe(split((activity,o)->{
                    ToastUtil.showShort("发送成功");
                    activity.openGiveCardsRecord();
                }, getErrorConsumer())));

    }

    @Override
    public Observable<Response<List<GdCardEntity>>> fetchPage(int page) {
        return apiServices.listCardActivities(page, 10, statusFilter)
                .compose(new ComposeResponseData<>())
                .flatMap(response -> {
                    // Rewraps the paged payload as a plain list, keeping code and msg, the shape
                    // fetchPage must return.
                    Response<List<GdCardEntity>> rr = new Response<>(response.code, response.msg);
                    rr.data = response.data.getList();
                    return Observable.just(rr);
                });
    }

    public void setGudongIds(String gudongIds) {
        this.gudongIds = gudongIds;
    }
}
