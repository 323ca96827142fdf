/*
 * Shows the paged shareholder list, with a right-hand drawer that holds two filters: one by status
 * and one by shop. The status choice is held in statusFilter and copied to the presenter only when
 * the drawer's OK button is pressed. A shop choice is written to the presenter at once. OK then
 * reloads the list. The shop list comes from the presenter's loadShopGroups, which calls back into
 * showShopMenu. Rows open the detail screen and the add button opens the add screen, both for a
 * result, and any returning result triggers a reload.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.module.adapter.FilterMenuListAdapter;
import com.bramevan.sharebonus.module.adapter.FilterMenuListStringAdapter;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ShareholderListPresenter.class)
public class ShareholderListActivity extends BaseListActivity<ShareHolder, ShareholderListPresenter> {

    public String defaultFilter = "全部";
    /**
     * Status waiting to be applied: null means no status filter, any other value is sent to the
     * server. It reaches the presenter only when OK is pressed.
     */
    public Integer statusFilter = 0;

    /**
     * Group id of the chosen shop, first set from the signed-in user's group.
     */
    public String groupId;

    DrawerLayout drawerLayout;
    ListView filterListView;
    ListView shopListView;

    /**
     * The same list object that createAdapter hands to the adapter.
     */
    List<ShareHolder> shareHolders = null;
    private String selectedFilter = defaultFilter;
    private FilterMenuListAdapter shopFilterAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drawer_sharelist;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.primary_color);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("股东列表");

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_menu);
        /*门店筛选列表*/
        shopListView = (ListView) findViewById(R.id.drawer_menu_listview2);
        /*状态列表*/
        filterListView = (ListView) findViewById(R.id.drawer_menu_listview);
    }


    @Override
    protected void initListeners() {

        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // Sets both the activity and presenter copies to the user's own group, so requests are
        // filtered to it until another shop is picked.
        groupId = userInfo.getGroupId();
        getPresenter().groupId = groupId;

        setupFilterMenu();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressWarnings({"unchecked"})
    @Override
    protected void initData() {

        clicksById(R.id.ivLeft).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                finish();
            }
        });
        clicksById(R.id.shareholder_btn_add).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Intent intent = new Intent(ShareholderListActivity.this, AddShareholderActivity.class);
                // Request code 3 is also used by the row clicks. onActivityResult ignores it and
                // reloads either way.
                intent.putExtra("FROM", 4);
                startActivityForResult(intent, 3);
            }
        });
        clicksById(R.id.drawer_menu_ok).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                drawerLayout.closeDrawers();
                // Applies the waiting filters before reloading. Closing the drawer with its back
                // button instead keeps them waiting for the next OK.
                getPresenter().statusFilter = statusFilter;
                getPresenter().groupId = groupId;
                loadData(true);
            }
        });
        clicksById(R.id.drawer_menu_back).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                drawerLayout.closeDrawers();
            }
        });
        clicksById(R.id.ivRight).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Only showShopMenu sets this adapter. A null adapter therefore means the shop
                // list has not arrived yet, so it is requested again.
                if (shopListView.getAdapter() == null) {
                    getPresenter().loadShopGroups();
                }
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });

        filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local shadows the field. A position outside 0 to 2 leaves it at 0.
                Integer statusFilter = 0;
                // Highlights the tapped row and sets every other child row back to the gray style.
                view.setBackgroundResource(R.mipmap.bg_red);
                TextView tv = (TextView) view.findViewById(R.id.item_drawer_filter_txt);
                tv.setTextColor(getResources().getColor(R.color.white));
                for (int i = 0; i < parent.getCount(); i++) {
                    if (position != i) {
                        View otherView = parent.getChildAt(i);
                        otherView.setBackgroundResource(R.mipmap.bg_gray);
                        TextView other = (TextView) otherView.findViewById(R.id.item_drawer_filter_txt);
                        other.setTextColor(getResources().getColor(R.color.second_txt_color));
                    }
                }
                // Positions follow the order of getFilterOptions. Position 0 maps to null so no
                // status is sent, 1 maps to 0, and 2 maps to 1.
                switch (position) {
                    case 0:
                        //默认为全部
                        statusFilter = null;
                        break;
                    case 1:
                        statusFilter = 0;
                        break;
                    case 2:
                        statusFilter = 1;
                        break;
                }
                // Only stores the value. The presenter receives it when OK is pressed.
                ShareholderListActivity.this.statusFilter = statusFilter;
            }
        });
    }

    private void setupFilterMenu() {

        // The status labels come from the presenter, so their order matches the position mapping
        // in the click handler.
        filterListView.setAdapter(new FilterMenuListStringAdapter(this,
                getPresenter().getFilterOptions(), 1));

        // Requested at setup so the shop menu is usually ready before the drawer opens.
        getPresenter().loadShopGroups();
    }

    public void showShopMenu(List<Shop> shopList) {
        // A new adapter is built for each head-shop group id the presenter emits, and the last one
        // stays set. If no shop is a head shop, the shop list never gets an adapter, and the
        // ivRight click will request the shops again.
        getPresenter()
                .getHeadShopGroupIds(shopList)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        shopFilterAdapter = new FilterMenuListAdapter(ShareholderListActivity.this, shopList);
                        shopFilterAdapter.setItemClickListener(new FilterMenuListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(String gid) {
                                // Unlike the status filter, the shop choice reaches the presenter
                                // at once. Any later reload uses it even if OK is never pressed.
                                groupId = gid;
                                getPresenter().groupId = gid;
                                Log.e("", "gid = " + gid);
                            }
                        });
                        shopListView.setAdapter(shopFilterAdapter);
                    }
                });

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.shareholder_viewstub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareHolder> dataItems) {
        // Keeps a reference to the list the base class supplies; the adapter reads the same list.
        shareHolders = dataItems;
        return new CommonAdapter<ShareHolder>(this,R.layout.item_shareholder_list, shareHolders) {
            @Override
            protected void convert(ViewHolder holder, final ShareHolder shareHolder,int position) {
                View itemView = holder.getItemView();

                TextView name = (TextView) itemView.findViewById(R.id.item_shareholder_list_name);
                name.setText(shareHolder.getCustomerName());

                TextView joinAmountV = (TextView) itemView.findViewById(R.id.item_shareholder_list_share);
                // Both money values get a currency prefix after DecimalUtils formats the numeric
                // string.
                joinAmountV.setText("￥" + DecimalUtils.formatNumericString(shareHolder.getJoinAmount()));

                TextView stockBonus = (TextView) itemView.findViewById(R.id.item_shareholder_list_sharebonus);
                stockBonus.setText("￥" + DecimalUtils.formatNumericString(shareHolder.getAmount()));

                TextView tradeType = (TextView) itemView.findViewById(R.id.item_shareholder_list_trade);
                // The shareholder's group names, joined last to first by the presenter.
                tradeType.setText(getPresenter().buildGroupNames(shareHolder));

                CircleImageView imageView = (CircleImageView) itemView.findViewById(R.id.item_shareholder_list_icon);
                UiUtil.loadImage(imageView, shareHolder.getImgUrl());

                // A tap opens the detail screen, passing the shareholder id as SHARE_HOLDER_ID.
                RxView.clicks(holder.getItemView())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                Intent intent = new Intent(ShareholderListActivity.this, ShareholderDetailActivity.class);
                                intent.putExtra("SHARE_HOLDER_ID",shareHolder.getId());
                                startActivityForResult(intent, 3);
                            }
                        });
            }
        };

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning screen, whatever the request or result code.
        loadData(true);
    }
}
