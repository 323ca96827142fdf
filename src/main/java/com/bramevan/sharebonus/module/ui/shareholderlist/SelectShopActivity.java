/*
 * Lists the user's shops and, for FROM values 4 and 11, lets the user check several of them; for 3
 * the list is view-only. The static selectedGroupIds list is seeded in initBeforeLayout from the
 * SHOP_ARRAY extra through the presenter's collectGroupIds. It is shared with SelectShopPresenter,
 * which reads it to pre-check the shops of each load and adds to it afterward. The user's own
 * group stays checked and cannot be toggled. In the multi-select modes, back asks the presenter to
 * gather the checked shops, and the presenter calls returnResult, which finishes with result code
 * 2.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 选择门店
 */
@RequiresPresenter(SelectShopPresenter.class)
public class SelectShopActivity extends BaseListActivity<Shop, SelectShopPresenter> {

    /**
     * Static so that the presenter can read it inside fetchPage; it is replaced on each
     * initBeforeLayout and, in modes 4 and 11, starts with the user's own group id.
     */
    public static List<String> selectedGroupIds;
    /**
     * FROM extra, -1 when absent: 3 is view-only and 4 or 11 is multi-select. Any other value gets
     * no title bar setup in configTitleBar.
     */
    public int sourceType = -1;
    /**
     * Set by createAdapter and null until the first list is bound, which is why the title button
     * and back handlers check it first.
     */
    protected List<Shop> shops = null;
    private List<ShopShareCase> shareCases = new ArrayList<>();
    /**
     * True means the next tap on the right title button selects all; false means it clears all. It
     * flips after each toggle and is also set through setAllSelected.
     */
    private boolean allSelected = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_shop;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    @Override
    protected void onViewsReady() {
        getRefreshLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh switches the button to clear-all mode before reloading; after the load,
                // the presenter may switch it again depending on how many ids are selected.
                setAllSelected(false);//默认 为全选
                loadData(false);
            }
        });
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        sourceType = getIntent().getIntExtra("FROM", -1);
        shareCases = getIntent().getParcelableArrayListExtra("SHOP_ARRAY");
        shareCases = shareCases == null ? new ArrayList<>() : shareCases;

        // Runs before layout so the shared id list is ready when the presenter marks the first
        // load.
        selectedGroupIds = getPresenter().collectGroupIds(shareCases, sourceType);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        // Mode 3 has no right button, and the left button simply finishes without a result.
        if (sourceType == 3) {
            builder.setTitleBarClass(SimpleTitleBar.class)
                    .setTitle("选择门店")
                    .setBackgroundColor(R.color.primary_color)
                    .setLeftClickListener(v -> finish());
        } else if (sourceType == 4) {
            // The left button calls onBackPressed, so it submits the selection just as the system
            // back key does.
            builder.setTitleBarClass(SimpleTitleBar.class)
                    .setTitle("选择门店")
                    .setRightText("全选")
                    .setRightClickListener(v -> {
                        if (shops != null) {
                            toggleSelectAll((TextView) v);
                        }
                    })
                    .setBackgroundColor(R.color.primary_color)
                    .setLeftClickListener(v -> onBackPressed());
        } else if (sourceType == 11){
            // Mode 11 uses the same bar as mode 4.
            builder.setTitleBarClass(SimpleTitleBar.class)
                    .setTitle("选择门店")
                    .setRightText("全选")
                    .setRightClickListener(v -> {
                        if (shops != null) {
                            toggleSelectAll((TextView) v);
                        }
                    })
                    .setBackgroundColor(R.color.primary_color)
                    .setLeftClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        // Until the first list is bound, shops is null, so back just finishes and no result is
        // sent.
        if ((sourceType == 4 || sourceType == 11) && shops != null) {
            // The activity is not finished here; the presenter finishes it later through
            // returnResult once the checked shops are collected.
            getPresenter().submitSelectedShops(shops);
        } else {
            finish();
        }
    }

    /**
     * Rebuilds selectedGroupIds from scratch, starting with the own group id, then either adds
     * every shop and checks it or leaves only the own group checked. Example: with own group A and
     * shops A, B and C, a tap while allSelected is true gives ids [A, B, C], all rows checked and
     * the text 全不选; the next tap gives [A], with only A checked.
     */
    private void toggleSelectAll(TextView tvAllSelect) {
        //清除全部
        selectedGroupIds.clear();
        //加入本门店永远被选中的主体门店ＩＤ
        selectedGroupIds.add(GudongUserManager.getInstance().getUserInfo().getGroupId());
        if (allSelected) {
            //全部选中
            for (int i = 0; i < shops.size(); i++) {
                Shop shop = shops.get(i);
                shop.setChecked(true);
                // The own id was added first, so this check keeps it from being added a second
                // time.
                if (!selectedGroupIds.contains(shop.getGroupId())) {
                    selectedGroupIds.add(shop.getGroupId());
                }
            }

            tvAllSelect.setText("全不选");

        } else {
            //全部取消, 除了主体门店
            for (int i = 0; i < shops.size(); i++) {
                Shop shop = shops.get(i);
                if (shop.getGroupId().equals(GudongUserManager.getInstance().getUserInfo().getGroupId())) {
                    //主体门店
                    shop.setChecked(true);
                } else {
                    shop.setChecked(false);
                }
            }

            tvAllSelect.setText("全选");
        }
        // Flipped only after the rows and text have been updated to match the old value.
        allSelected = !allSelected;
        getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        // Pull-down only; since the presenter asks for Integer.MAX_VALUE items, one load is
        // expected to hold every shop.
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.select_shop_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Shop> shops) {
        // Keeps the adapter's own list, so toggles and submit work on the same objects the rows
        // display.
        this.shops = shops;
        return new CommonAdapter<Shop>(this, R.layout.item_select_shop, shops) {

            @Override
            protected void convert(ViewHolder holder, final Shop shop, final int position) {
                TextView tv = (TextView) holder.getView(R.id.item_select_content);
                tv.setText(shop.getGroupName());

                CheckBox cbItemCircle = (CheckBox) holder.getItemView()
                        .findViewById(R.id.item_circle_cb);

                cbItemCircle.setChecked(shop.isChecked());

                if (sourceType == 4 || sourceType == 11) {
                    // Order matters: this listener is set first, and the block below replaces it
                    // with an empty one for the own shop, so the own row cannot be toggled by
                    // tapping.
                    holder.getView(R.id.rlContent).setOnClickListener(view -> toggleShop(position, shop));
                }
                 //不能选自己本来所的门店
                if (sourceType == 3 || shop.getGroupId().equals(GudongUserManager.getInstance().getUserInfo().getGroupId())) {
                    holder.getView(R.id.rlContent).setOnClickListener(v -> {

                    }); //屏蔽点击事件

                    // Disabling the box also stops it from being toggled directly.
                    cbItemCircle.setEnabled(false);
                    cbItemCircle.setFocusable(false);
                    cbItemCircle.setFocusableInTouchMode(false);
                }
            }

            // Flips one shop's checked flag and mirrors the change in selectedGroupIds; the own
            // shop returns early as a second guard.
            private void toggleShop(int position, Shop shop) {
                //不允许再动本门店的状态
                if (shop.getGroupId().equals(GudongUserManager.getInstance().getUserInfo().getGroupId())) {
                    return;
                }

                Shop get = shops.get(position);
                // The new state is the opposite of the bound item's flag and is written back at
                // the same position.
                get.setChecked(!shop.isChecked());
                shops.set(position, get);

                //维护门店ＩＤ数组集合
                if (get.isChecked()) {
                    selectedGroupIds.add(get.getGroupId()); //加入
                } else {
                    // remove(Object) drops the first matching id string from the shared list.
                    selectedGroupIds.remove(get.getGroupId()); //踢出
                }

                getRecyclerView().getAdapter().notifyDataSetChanged();
            }
        };

    }



    /**
     * Called by the presenter with the checked shops; sends them as SHOP_ARRAY along with their
     * count as shops_num.
     */
    public void returnResult(ArrayList<ShopShareCase> shops) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("SHOP_ARRAY", shops);
        data.putExtra("shops_num", shops.size());
        setResult(2, data);
        finish();
    }

    /**
     * The button text names the action the next tap performs: true shows 全选 (select all), and
     * false shows 全不选 (select none).
     */
    public void setAllSelected(boolean allSelected) {
        if (allSelected) {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全选");
        } else {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全不选");
        }
        this.allSelected = allSelected;
    }

}
