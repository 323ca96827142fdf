/*
 * Lists shareholder gift-card records. BaseListActivity drives the list with its presenter and
 * inflates it into the recycler stub that getListViewStub returns. createAdapter binds each
 * GdGiveCardEntity to an item_givecard_record row, showing the customer, update date, activity
 * name and six counters as text.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GdGiveCardEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 股东赠卡-赠卡记录
 */

@RequiresPresenter(GiveCardsRecordPresenter.class)
public class GiveCardsRecordActivity extends BaseListActivity<GdGiveCardEntity, GiveCardsRecordPresenter> {


    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_nomal_stub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("股东赠卡记录").setBackgroundColor(R.color.primary_color).setLeftClickListener(v -> finish());
    }

    @Override
    public ViewStub getListViewStub() {
        // The stub must exist in the layout set by getLayoutId; findViewById returns null
        // otherwise.
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GdGiveCardEntity> contentlist) {
        // CommonAdapter inflates item_givecard_record for each entry and calls convert with the
        // bean at that position.
        return new CommonAdapter<GdGiveCardEntity>(this, R.layout.item_givecard_record, contentlist) {
            @Override
            protected void convert(ViewHolder holder, GdGiveCardEntity bean, int position) {
                holder.setText2(R.id.item_givecard_rcd_name, bean.getCustomerName());
                holder.setText2(R.id.item_givecard_rcd_date, bean.getUpdateDate());
                holder.setText2(R.id.item_givecard_rcd_info, bean.getActivityName());
                // The numeric counters go through String.valueOf, because setText2 receives text
                // here.
                holder.setText2(R.id.tvSendNum, String.valueOf(bean.getSendNum()));
                holder.setText2(R.id.tvShareNum, String.valueOf(bean.getShareNum()));
                holder.setText2(R.id.tvhadSendNum, String.valueOf(bean.getHadSendNum()));
                holder.setText2(R.id.tvhadShareNum, String.valueOf(bean.getHadShareNum()));
                holder.setText2(R.id.tvLastNum, String.valueOf(bean.getLastSendNum()));
                holder.setText2(R.id.tvTotalCustomer, String.valueOf(bean.getTotalCustomer()));
            }
        };
    }
}
