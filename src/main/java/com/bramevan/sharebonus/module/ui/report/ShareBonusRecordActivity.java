/*
 * Lists bonus records page by page, with keyword search and a side drawer for choosing the record
 * type and shops. The drawer's type list only records a pending choice in filterType, and the shop
 * list holds the shops whose checked ids the presenter joins. Pressing OK copies these choices
 * into the presenter's createGroupId and recordType, and reloads from page 1 if either changed.
 * Search updates the presenter's searchKey in the same way. Each row opens RecordDetailActivity
 * with the applied record type and the row's id.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.SharebonusRecord;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.module.adapter.FilterMenuListAdapter;
import com.bramevan.sharebonus.module.adapter.FilterMenuListStringAdapter;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.bramevan.sharebonus.utils.SoftInputUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ShareBonusRecordPresenter.class)
public class ShareBonusRecordActivity
        extends BaseListActivity<SharebonusRecord, ShareBonusRecordPresenter> {

    /**
     * Pending type picked in the drawer, equal to the row position plus 1. It reaches the
     * presenter's recordType only when OK is pressed.
     */
    private int filterType = 1; // 默认是分红记录
    /**
     * Gets an adapter only in showShopFilter; until then it has none, which the OK handler treats
     * as keeping the current group.
     */
    ListView shopListView;
    ListView filterListView;
    DrawerLayout drawerLayout;
    @BindView(R.id.et_search)
    EditText etSearchInput;


    /**
     * These are the two extras read in initBeforeLayout.
     */
    public static Bundle buildArguments(String groupId, int timeType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_groupid", groupId);
        bundle.putInt("key_time", timeType);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        String groupId = getIntent().getStringExtra("key_groupid");
        // A group id of "0" becomes "all". A missing key_time falls back to time type 2.
        getPresenter().setCreateGroupId("0".equals(groupId) ? "all": groupId); //默认展示全部
        getPresenter().setTimeType(getIntent().getIntExtra("key_time", 2));
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Only etSearchInput is bound here; the drawer and list views are looked up with
        // findViewById in initViews.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drawer_share_record;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ((TextView) findViewById(R.id.tvTitle)).setText("分红记录");
        // Stored for initFilterMenu, showShopFilter and the drawer buttons in initData.
        drawerLayout = ((DrawerLayout) findViewById(R.id.drawer_menu));
        shopListView = ((ListView) findViewById(R.id.drawer_menu_listview2));
        filterListView = (ListView) findViewById(R.id.drawer_menu_listview);
        ((EditText)findViewById(R.id.et_search)).setHint("请输入股东姓名/客户姓名/微信昵称");
        ((TextView)findViewById(R.id.drawer_menu_flag)).setText("类型");
    }

    @Override
    protected void initListeners() {
        initFilterMenu();
        getPresenter().loadShopList();

    }

    public void initFilterMenu() {
        // Row order must match record types, since a click at position p sets filterType to p + 1.
        filterListView.setAdapter(new FilterMenuListStringAdapter(this, getPresenter().getTabTitles(), 0));
        filterListView.setOnItemClickListener((parent, view, position, id) -> {
            // Highlights the clicked row and greys every other child, so only one type looks
            // selected.
            view.setBackgroundResource(R.mipmap.bg_red);
            ((TextView) view.findViewById(R.id.item_drawer_filter_txt)).setTextColor(getResources().getColor(R.color.white));

            // The first row gives 1 and the second gives 2; nothing reloads until OK is pressed.
            filterType = position + 1;

            for (int i = 0; i < parent.getCount(); i++) {
                if (position != i) {
                    View unSelectedView = parent.getChildAt(i);
                    unSelectedView.setBackgroundResource(R.mipmap.bg_gray);
                    ((TextView) unSelectedView.findViewById(R.id.item_drawer_filter_txt)).setTextColor(getResources().getColor(R.color.second_txt_color));
                }
            }
        });
    }

    /**
     * Replacing the adapter also changes what the OK handler reads: it then joins checked ids from
     * these shops.
     */
    public void showShopFilter(List<Shop> filters) {
        shopListView.setAdapter(new FilterMenuListAdapter(this, filters));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initData() {
        clicksById(R.id.tv_click_search)
                .subscribe(x -> {
                    // 隐藏键盘
                    SoftInputUtils.hideSoftInput(this);

                    // Example: searching "li" after "wang" resets pageNum to 1, while searching
                    // "wang" again keeps the page but still reloads.
                    String text = etSearchInput.getText().toString();
                    if (text != null) {
                        // 搜索条件变化时从第一页开始
                        if (!text.equals(getPresenter().searchKey)) {
                            getPresenter().pageNum = 1;
                        }
                        getPresenter().searchKey = text;
                        loadData(true);
                    }
                });
        findViewById(R.id.ivLeft).setOnClickListener(v -> {
            finish();
        });

        clicksById(R.id.drawer_menu_ok).subscribe(x -> {
            drawerLayout.closeDrawers();
            // Example: with createGroupId "all" and recordType 1, pressing OK with the same shops
            // and the first type does nothing, while choosing the second type reloads with
            // recordType 2.
            FilterMenuListAdapter shopAdapter = (FilterMenuListAdapter) shopListView.getAdapter();
            // With no shop adapter yet, the current group id is kept; otherwise the presenter
            // joins the checked shops' ids.
            String joinGroupId = shopAdapter == null ? getPresenter().createGroupId : getPresenter().joinCheckedGroupIds(shopAdapter.getShops());
            //过滤条件相同时不需要刷新
            if (!joinGroupId.equals(getPresenter().createGroupId) || filterType != getPresenter().recordType) {
                // The new filters are stored before loadData so the reload uses them, and paging
                // restarts at 1.
                getPresenter().createGroupId = joinGroupId;
                getPresenter().recordType = filterType;
                getPresenter().pageNum = 1;
                loadData(true);
            }
        });
        clicksById(R.id.drawer_menu_back).subscribe(x -> {
            drawerLayout.closeDrawers();
        });
        clicksById(R.id.ivRight).subscribe(x -> {
            drawerLayout.openDrawer(Gravity.END);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SharebonusRecord> data) {
        // Each row comes from item_share_bonus_record and shows one record's shop, date, customer,
        // product, amounts and holder name.
        return new CommonAdapter<SharebonusRecord>(this, R.layout.item_share_bonus_record, data) {
            @Override
            protected void convert(ViewHolder holder, SharebonusRecord record, int position) {
                ((TextView) holder.getView(R.id.bonus_record_shop_name)).setText(record.getGroupName());
                ((TextView) holder.getView(R.id.bonus_record_date)).setText(TimeUtils.format(record.getCreateTime()*1000L, "yyyy/MM/dd"));
                ((TextView) holder.getView(R.id.bonus_record_nick)).setText(record.getCustomerNickname());
                // An empty name leaves just the phone; otherwise name and phone are joined by one
                // space, e.g. name "Li" with mobile "123" gives "Li 123".
                String nameAndPhone = TextUtils.isEmpty(record.getCustomerName()) ? record.getCustomerMobile() : record.getCustomerName() + " " + record.getCustomerMobile();
                ((TextView) holder.getView(R.id.bonus_record_name_phone)).setText(nameAndPhone);
                ((TextView) holder.getView(R.id.bonus_record_product)).setText(record.getProductName());
                UiUtil.loadImage((ImageView) holder.getView(R.id.circleIvHead), record.getImgUrl());
                // This and the next two amounts are formatted with 元 appended when non-empty; null
                // or empty values are set as they are.
                String customPrice = record.getLastPrice() != null && !record.getLastPrice().equals("") ? (DecimalUtils.formatNumericString(record.getLastPrice()) + "元"): record.getLastPrice();
                ((TextView) holder.getView(R.id.bonus_record_custom)).setText(customPrice);
                String gpPrice = record.getMaoli() != null && !record.getMaoli().equals("")? (DecimalUtils.formatNumericString(record.getMaoli()) + "元") : record.getMaoli();
                ((TextView) holder.getView(R.id.bonus_record_gp)).setText(gpPrice);
                String fenhongAmount = record.getFenhongAmount() != null && !record.getFenhongAmount().equals("") ? (DecimalUtils.formatNumericString(record.getFenhongAmount()) + "元") : record.getFenhongAmount();
                ((TextView) holder.getView(R.id.bonus_record_fenhong)).setText(fenhongAmount);
                ((TextView) holder.getView(R.id.bonus_record_holder_name)).setText(record.getGudongName());
                RxView.clicks(holder.getItemView())
                        .subscribe(aVoid -> {
                            // RecordDetailActivity reads TYPE with default 1 and RECORD_ID with
                            // default 0, so these key names must match its own.
                            Intent intent = new Intent(ShareBonusRecordActivity.this, RecordDetailActivity.class);
                            // The detail screen gets the applied record type, not a type read from
                            // the record, to decide which block it shows.
                            intent.putExtra("TYPE", getPresenter().recordType).putExtra("RECORD_ID", record.getId());
                            startActivity(intent);

                        });
            }
        };
    }
}
