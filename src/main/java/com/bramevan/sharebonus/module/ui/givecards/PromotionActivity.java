/*
 * Shows the list of card promotion activities with a drawer of status filters. Tapping a filter
 * entry stores its position as the presenter's status, restyles the rows, closes the drawer and
 * calls loadData(true). Paging through the presenter fills the list via createAdapter, and each
 * row opens GiveCardsDetailActivity for its id. The activity registers on the default EventBus in
 * onCreate and unregisters in onDestroy; a CardRefreshEvent posted in between triggers the same
 * reload on the main thread.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.bramevan.sharebonus.module.adapter.FilterMenuListStringAdapter;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(PromotionPresenter.class)
public class PromotionActivity extends BaseListActivity<GdCardEntity, PromotionPresenter> {
    private DrawerLayout drawerLayout;
    private ListView filterListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drawer_card_promotion;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);

        ((TextView) findViewById(R.id.tvTitle)).setText("股东赠卡活动");
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_menu);
        // The drawer's confirm button is hidden because a filter applies as soon as an entry is
        // tapped.
        findViewById(R.id.drawer_menu_ok).setVisibility(View.GONE);
        filterListView = (ListView) findViewById(R.id.drawer_menu_listview);
    }

    @Override
    protected void initListeners() {
        setupFilterMenu();
    }

    private void setupFilterMenu() {
        // Labels come from the presenter in order, so the tapped position doubles as the status
        // value: position 0 gives status 0, and position 1 gives status 1.
        filterListView.setAdapter(new FilterMenuListStringAdapter(this, getPresenter().getStatusLabels(), 0));
        filterListView.setOnItemClickListener((view1, view2, position, id) -> {
            getPresenter().setStatus(position);
            view2.setBackgroundResource(R.mipmap.bg_red);
            ((TextView) view2.findViewById(R.id.item_drawer_filter_txt))
                    .setTextColor(getResources().getColor(R.color.white));
            // Resets every other row returned by getChildAt to the gray background and the
            // secondary text color, so only the tapped row stays highlighted.
            for (int i = 0; i < view1.getCount(); i++) {
                if (position != i) {
                    View viewTmp = view1.getChildAt(i);
                    viewTmp.setBackgroundResource(R.mipmap.bg_gray);
                    ((TextView) viewTmp.findViewById(R.id.item_drawer_filter_txt))
                            .setTextColor(getResources().getColor(R.color.second_txt_color));
                }
            }

            drawerLayout.closeDrawers();
            loadData(true);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(CardRefreshEvent event) {
        // Any CardRefreshEvent posted to the default bus reloads the list with the current status
        // filter.
        loadData(true);
    }

    @Override
    protected void initData() {
        // Wires the buttons. Add opens AddGiveCardsActivity, ivLeft finishes the activity, ivRight
        // opens the drawer from the end edge, and the drawer's back button closes it.
        clicksById(R.id.give_card_btn_add).subscribe(o -> {
            startActivity(new Intent(PromotionActivity.this, AddGiveCardsActivity.class));
        });
        clicksById(R.id.ivLeft).subscribe(o -> {
            finish();
        });
        clicksById(R.id.ivRight).subscribe(o -> {
            drawerLayout.openDrawer(Gravity.END);
        });
        clicksById(R.id.drawer_menu_back).subscribe(o -> {
            drawerLayout.closeDrawers();
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.give_card_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GdCardEntity> data) {
        return new CommonAdapter<GdCardEntity>(this, R.layout.item_give_cards_promotion, data) {
            @Override
            protected void convert(ViewHolder holder, GdCardEntity item, int position) {
                holder.setText2(R.id.tvActName, item.getActivityName());
                holder.setText2(R.id.tvCardName, item.getCardName());
                holder.setText2(R.id.tvSendNum, String.valueOf(item.getSendNum()));
                // Prefixes the price formatted by NumberUtils.formatDouble with the ¥ sign and a
                // space.
                holder.setText2(R.id.tvCouponPrice, new StringBuffer("¥ ").append( NumberUtils.formatDouble( item.getCouponPrice())).toString());
                holder.setText2(R.id.tvShareNum, String.valueOf(item.getShareNum()));

                // The click subscription is made on each bind and the lambda captures this item,
                // so a recycled view opens the detail screen for the item last bound to it.
                RxView.clicks(holder.getItemView()).subscribe(aVoid -> {
                    LaunchUtil.launch(PromotionActivity.this,
                            GiveCardsDetailActivity.class,
                            GiveCardsDetailActivity.buildArguments(item.getId()));
                });
            }

        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds nothing to the builder; the title text and the ivLeft and ivRight buttons are set up
     * from the layout in initViews and initData.
     */
    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
    }

}
