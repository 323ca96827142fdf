/*
 * A paged list of card-gift activities from which one is picked and returned to the caller.
 * createArgs packs the currently selected activity id, and initBeforeLayout moves it into the
 * presenter. The adapter then checks the row whose id matches. Tapping an unchecked row returns
 * that row's id and name with result code 1 and closes the screen, while tapping a checked row
 * only unchecks it. Rows come from the presenter's fetchPage.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ChoosePromotionPresenter.class)
public class ChoosePromotionActivity extends BaseListActivity<GdCardEntity, ChoosePromotionPresenter> {
    /**
     * The "ACT_ID" key must match the one read in initBeforeLayout.
     */
    public static Bundle createArgs(int actId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACT_ID", actId);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // A missing extra gives 0, which checks no row unless an entity's id is 0.
        getPresenter().setActId(getIntent().getIntExtra("ACT_ID", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_nomal_stub;
    }

    @Override
    protected void initViews() {
        //修改状态栏颜色
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("股东赠卡活动")
                .setBackgroundColor(R.color.primary_color);

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GdCardEntity> dataSet) {
        return new CommonAdapter<GdCardEntity>(this, R.layout.item_give_cards_choosepromotion, dataSet) {
            @Override
            protected void convert(ViewHolder holder, GdCardEntity model, int pos) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.item_circle_cb);
                // The checked state is set on every bind because holders are reused, so a recycled
                // row would otherwise keep an earlier row's state.
                if (getPresenter().getActId() == model.getId()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                RxView.clicks(holder.getItemView())
                        .subscribe(o -> {
                            // The state read here is whatever the last bind or an earlier tap left
                            // on this checkbox.
                            if(checkBox.isChecked()) {
                                checkBox.setChecked(false);
                            } else {
                                checkBox.setChecked(true);
                                Intent intent = new Intent();
                                intent.putExtra("cardActId", model.getId());
                                intent.putExtra("cardName", model.getActivityName());
                                // The caller has to test for result code 1 and read the
                                // "cardActId" and "cardName" extras.
                                setResult(1, intent);
                                finish();
                            }
                        });
                holder.setText2(R.id.tvActName, model.getActivityName());
                holder.setText2(R.id.tvCardName, model.getCardName());
                holder.setText2(R.id.tvSendNum, String.valueOf(model.getSendNum()));
                holder.setText2(R.id.tvCouponPrice, new StringBuffer().append("¥ ").append(NumberUtils.formatDouble(model.getCouponPrice())).toString());
                holder.setText2(R.id.tvShareNum, String.valueOf(model.getShareNum()));
            }
        };
    }
}
