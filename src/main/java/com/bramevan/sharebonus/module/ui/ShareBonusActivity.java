/*
 * Main statistics screen. It shows four totals for a selected time range and store group, and
 * offers a side drawer of shops for filtering. The presenter holds the groupId and timeRange
 * state. The segment control, the drawer and pull-to-refresh update that state and restart the
 * presenter's statistics request. Results come back through showStatistics and showShops, and
 * errors through showError, which also ends any running refresh. Menu entries open other screens,
 * and the report entries pass the current groupId and timeRange along.
 */
package com.bramevan.sharebonus.module.ui;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.MainStatistics;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.module.adapter.FilterMenuListAdapter;
import com.bramevan.sharebonus.module.ui.basesettings.BaseSettingActivity;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsActivity;
import com.bramevan.sharebonus.module.ui.report.ExpandCustomerRecordActivity;
import com.bramevan.sharebonus.module.ui.report.ShareBonusRecordActivity;
import com.bramevan.sharebonus.module.ui.sharebonussettings.SettingsActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderListActivity;
import com.bramevan.sharebonus.module.ui.shareholdersend.SelectShareholderActivity;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.listgroup.head.RefreshHeader;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a ShareBonusPresenter and attaches it to this activity, so getPresenter returns
 * it.
 */
@RequiresPresenter(value = ShareBonusPresenter.class)
public class ShareBonusActivity extends AbstractActivity<ShareBonusPresenter> {
  @BindView(R.id.sharebonus_main_seg) SegmentedGroup segment;

  // 菜单
  @BindView(R.id.sharebonus_holderlist) View vHolderList;
  @BindView(R.id.sharebonus_givencard) View vHolderGivenCard;
  @BindView(R.id.sharebonus_settings) View vSharebonusSettings;
  @BindView(R.id.sharebonus_base_settings) View vBaseSettings;

  /**
   * The toolbar's right icon, which opens the shop filter drawer.
   */
  @BindView(R.id.ivRight) View btnFilter;

  @BindView(R.id.drawer_menu) DrawerLayout mDrawerMenu;
  @BindView(R.id.drawer_menu_listview) ListView mFilterListView;
  @BindView(R.id.tvKeyuan) TextView tvKeyuan;
  @BindView(R.id.tvYingye) TextView tvYingye;
  @BindView(R.id.tvFenhong) TextView tvFenhong;
  @BindView(R.id.tvMaoli) TextView tvMaoli;

  @BindView(R.id.ptrLayout) PtrFrameLayout ptrLayout;

  private FilterMenuListAdapter filterAdapter;

  String keyword = "";
  ArrayList<View> views;

  @Override protected int getLayoutId() {
    return R.layout.activity_drawer_sharebonus;
  }

  @Override protected void initViews() {
    BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    ButterKnife.bind(this);

    views = new ArrayList<>();
    TextView tvFilterFlag = (TextView) findViewById(R.id.drawer_menu_flag);
    // Labels the drawer's list header with a fixed Chinese caption.
    tvFilterFlag.setText("门店");

    // 1: today, 2: this month, 3: this year, 0: all history
    segment.setOnCheckedChangeListener((group, checkedId) -> {
      // An unknown id leaves timeRange unchanged, but the request below still reloads with the
      // current values.
      if (checkedId == R.id.main_btn_today) {
        getPresenter().timeRange = 1;
      } else if (checkedId == R.id.main_btn_tomonth) {
        getPresenter().timeRange = 2;
      } else if (checkedId == R.id.main_btn_toyear) {
        getPresenter().timeRange = 3;
      } else if (checkedId == R.id.main_btn_hist) {
        getPresenter().timeRange = 0;
      }
      // Restarts the statistics request, which reads timeRange and groupId when it runs, so the
      // new range takes effect.
      getPresenter().start(ShareBonusPresenter.statisticsRequest);
    });

    RefreshHeader header = new RefreshHeader(this);
    ptrLayout.setHeaderView(header);
    ptrLayout.addPtrUIHandler(header);
    ptrLayout.setEnabled(true);
    // Pull-to-refresh reloads the statistics. showStatistics or showError ends the refresh
    // animation.
    ptrLayout.setPtrHandler(new PtrDefaultHandler() {

      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        getPresenter().start(ShareBonusPresenter.statisticsRequest);
      }
    });
  }

  @Override protected void initListeners() {
    // Sets the group id "0" before the first request. This is the id that loadShops gives the
    // prepended "all" entry, so the first load covers every store.
    getPresenter().groupId = "0";
    // Loads the drawer's shop list up front, so opening the drawer usually finds an adapter
    // already set.
    getPresenter().loadShops();
    getPresenter().start(ShareBonusPresenter.statisticsRequest);
  }

  /**
   * Stops the pull-to-refresh spinner on failure. Without this it would keep spinning.
   */
  @Override public void showError(Throwable e) {
    super.showError(e);
    if (ptrLayout.isRefreshing()) {
      ptrLayout.refreshComplete();
    }
  }

  /**
   * Stops any running refresh, then writes the four totals as text.
   */
  public void showStatistics(MainStatistics statistics) {
    if (ptrLayout.isRefreshing()) {
      ptrLayout.refreshComplete();
    }
    tvFenhong.setText(String.valueOf(statistics.getFenhong()));
    tvKeyuan.setText(String.valueOf(statistics.getKeyuan()));
    tvMaoli.setText(String.valueOf(statistics.getMaoli()));
    tvYingye.setText(String.valueOf(statistics.getYingye()));
  }

  public void showShops(List<Shop> shops) {
    // A fresh adapter is built on every load. The presenter has already placed a checked "all"
    // entry first in the list.
    mFilterListView.setAdapter(filterAdapter = new FilterMenuListAdapter(this, shops));
    // A tap only records the group id. The statistics reload waits for the drawer's OK button.
    filterAdapter.setItemClickListener(groupId -> {
      getPresenter().groupId = groupId;
    });
    mFilterListView.setOnItemClickListener((adapterView, view, i, l) -> {
      // Repaints the tapped row red and the other rows gray. getChildAt indexes the views
      // currently attached to the list.
      view.setBackgroundResource(R.mipmap.bg_red);
      ((TextView) view.findViewById(R.id.item_drawer_filter_txt)).setTextColor(getResources().getColor(R.color.white));
      for (int j = 0; j < adapterView.getCount(); j++) {
        if (i != j) {
          View view1 = adapterView.getChildAt(j);
          view1.setBackgroundResource(R.mipmap.bg_gray);
          ((TextView) view1.findViewById(R.id.item_drawer_filter_txt)).setTextColor(getResources().getColor(R.color.second_txt_color));
        }
      }
      // Closes the drawer after a selection without reloading. The OK button triggers the reload.
      mDrawerMenu.closeDrawers();
    });


  }

  @Override protected void initData() {
    clicksById(R.id.ivLeft).subscribe(v -> finish());
    // Opens the drawer from the right edge. A null adapter means no shop list has been delivered
    // yet, for example after a failed load, so it retries then.
    clicks(btnFilter).subscribe(v -> {
      mDrawerMenu.openDrawer(Gravity.END);
      // loadShops swallows errors, so this check is the only retry path.
      if (mFilterListView.getAdapter() == null) {
        getPresenter().loadShops();
      }
    });

    clicks(vHolderList).subscribe(v -> launchActivity(ShareholderListActivity.class));
    clicksById(R.id.sharebonus_send).subscribe(v -> {
      Intent intent = new Intent(this, SelectShareholderActivity.class);
      // Passes the extra "FROM" with the value 5 to the shareholder selection screen.
      intent.putExtra("FROM", 5);
      startActivity(intent);
    });
    clicks(vHolderGivenCard).subscribe(v -> launchActivity(GiveCardsActivity.class));
    clicks(vSharebonusSettings).subscribe(v -> launchActivity(SettingsActivity.class));
    clicks(vBaseSettings).subscribe(v -> launchActivity(BaseSettingActivity.class));

    // Report screens receive the groupId and timeRange at the moment of the tap, so they match the
    // current filter.
    clicksById(R.id.sharebonus_expand).subscribe(v -> {
      LaunchUtil.launch(ShareBonusActivity.this, ExpandCustomerRecordActivity.class,
          ExpandCustomerRecordActivity.createArguments(getPresenter().groupId, getPresenter().timeRange));
    });

    // This entry and the next two all open the same record screen with the same arguments.
    clicksById(R.id.sharebonus_with_run).subscribe(v -> {
      LaunchUtil.launch(ShareBonusActivity.this, ShareBonusRecordActivity.class,
          ShareBonusRecordActivity.buildArguments(getPresenter().groupId, getPresenter().timeRange));
    });

    clicksById(R.id.sharebonus_share).subscribe(v -> {
      LaunchUtil.launch(ShareBonusActivity.this, ShareBonusRecordActivity.class,
          ShareBonusRecordActivity.buildArguments(getPresenter().groupId, getPresenter().timeRange));
    });

    clicksById(R.id.sharebonus_income).subscribe(v -> {
      LaunchUtil.launch(ShareBonusActivity.this, ShareBonusRecordActivity.class,
          ShareBonusRecordActivity.buildArguments(getPresenter().groupId, getPresenter().timeRange));
    });

    // Applies the drawer selection: it closes the drawer and reloads the statistics for the
    // groupId chosen in the list.
    clicksById(R.id.drawer_menu_ok).subscribe(v -> {
      mDrawerMenu.closeDrawers();
      getPresenter().start(ShareBonusPresenter.statisticsRequest);
    });

    clicksById(R.id.drawer_menu_back).subscribe(v -> {
      mDrawerMenu.closeDrawers();
    });
  }

  private void launchActivity(Class activity) {
    startActivity(new Intent(this, activity));
  }

}
