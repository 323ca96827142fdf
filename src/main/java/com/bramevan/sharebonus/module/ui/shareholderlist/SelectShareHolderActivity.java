/*
 * Lists shareholders for a single pick, and what it hands back depends on the "FROM" extra.
 * initBeforeLayout reads from and then, for 3 or 4, a preselected INTRODUCE_ID, or for 10 a
 * preselected ShareHolder. In those cases it also sets presenter type 0. The adapter checks the
 * preselected row while binding, and tapping a row or its check box unchecks all rows, checks that
 * one, records it and finishes. setResultData uses result code 5 with a payload chosen by from.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.utils.DecimalEditUtil;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * <b> 选择股东页 </b><br>
 */
@RequiresPresenter(SelectShareHdPresenter.class)
public class SelectShareHolderActivity extends BaseListActivity<ShareHolder, SelectShareHdPresenter> {


    /**
     * -1 means no shareholder chosen yet; binding compares rows against it, and it is returned
     * under "INTRODUCE_ID" for from 3 or 4.
     */
    private int introduceId = -1;
    private int from;
    /**
     * Starts empty and is set only in selectItem, so leaving by back with from 3 or 4 before a tap
     * returns "" under "customer_ID".
     */
    private String customerId = "";
    /**
     * Set either by binding the preselected row or by a tap, so back with from 3 or 4 returns the
     * preselected name even without a tap.
     */
    private String holderName = "";
    /**
     * Filled only when from is 10; back and the title bar return it as received, which may be
     * null.
     */
    private ShareHolder shareHolder = null;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_search;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        findViewById(R.id.search_for_top).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        from = getIntent().getIntExtra("FROM", 4);
        // Any from value other than 3, 4 or 10 leaves type null and nothing preselected.
        switch (from) {
            case 3:
            case 4:
                introduceId = getIntent().getIntExtra("INTRODUCE_ID", -1);
                getPresenter().setType(0);
                break;
            case 10:
                shareHolder = (ShareHolder) getIntent().getSerializableExtra("SHARE_HOLDER");
                getPresenter().setType(0);
                break;
        }
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.primary_color).setTitle("选择股东").setLeftClickListener(view -> {
            setResultData(shareHolder);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        setResultData(shareHolder);
        finish();
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<ShareHolder> shareholders) {

        return new CommonAdapter<ShareHolder>(this, R.layout.item_select_shareholder2, shareholders) {
            @Override
            protected void convert(final ViewHolder holder, final ShareHolder shareholder, final int position) {
                ((TextView) holder.getView(R.id.item_selectholder_name)).setText(shareholder.getCustomerName());
                ((TextView) holder.getView(R.id.item_selectholder_tv_joinholder)).setText(DecimalEditUtil.truncateToTwoDecimals(shareholder.getJoinAmount()));
                ((TextView) holder.getView(R.id.item_selectholder_share)).setText(DecimalEditUtil.truncateToTwoDecimals(shareholder.getAmount()));
                UiUtil.loadImage((ImageView) holder.getView(R.id.select_holder_icon), shareholder.getImgUrl());
                // Group names are joined with a comma after each one: groups "A" and "B" give
                // "A,B,", trimmed below to "A,B". A null list shows "无", and an empty list shows
                // an empty string.
                String shopList = "无";
                if (shareholder.getFenhongGroupList() != null) {
                    String join = "";
                    for (Shop shop : shareholder.getFenhongGroupList()) {
                        join += shop.getGroupName() + ",";
                    }
                    shopList = join;
                }
                // drop the trailing separator only when one was appended
                ((TextView) holder.getView(R.id.item_selectholder_tv_joinshop)).setText(shopList.endsWith(",") ? shopList.substring(0, shopList.length() - 1) : shopList);
                CheckBox checkBox = holder.getView(R.id.item_circle_cb);
                // The box first mirrors the model flag and may be forced on below for a
                // preselected row.
                checkBox.setChecked(shareholder.isChecked());
                if (from == 10) {
                    // Rows are matched by getId, so the row for the ShareHolder passed in is
                    // flagged and checked whenever it is bound.
                    if (shareHolder != null && shareholder.getId() == shareHolder.getId()) {
                        shareholder.setChecked(true);
                        checkBox.setChecked(true);
                    }
                }

                if (from == 3 || from == 4) {
                    // Besides checking the row, this records its name for the back result;
                    // customerId is not set here and stays "" until a tap.
                    if (introduceId != -1 && shareholder.getId() == introduceId) {
                        shareholder.setChecked(true);
                        shareholders.set(position, shareholder);
                        checkBox.setChecked(true);
                        holderName = shareholder.getCustomerName();
                    }
                }
                // Both the box and the whole row route to selectItem. The box listener is replaced
                // on each bind, while a fresh row click subscription is added each time.
                checkBox.setOnClickListener(view -> selectItem(checkBox, shareholder, position));
                RxView.clicks(holder.getItemView()).subscribe(o -> selectItem(checkBox, shareholder, position));

            }

            // Unchecks every row, checks row i and stores its id, customer id and name for the
            // from 3 or 4 result. It then passes the item itself for the from 10 result and
            // finishes without refreshing the list.
            private void selectItem(CheckBox checkBox, ShareHolder item, int i) {
                checkBox.setChecked(true);

                for (int j = 0; j < shareholders.size(); j++) {
                    // This local shareHolder shadows the field of the same name, so the field
                    // passed back for from 10 is not touched by this loop.
                    ShareHolder shareHolder = shareholders.get(j);
                    shareHolder.setChecked(false);
                    shareholders.set(j, shareHolder);
                }

                item.setChecked(true);
                shareholders.set(i, item);
                introduceId = item.getId();
                customerId = item.getCustomerId();
                holderName = item.getCustomerName();
                setResultData(item);
                finish();

            }
        };
    }

    /**
     * The result code is 5 for every from value. For 3 or 4 the item argument is ignored and the
     * stored fields are sent, for 10 only the item is sent, and any other value sends an empty
     * intent.
     */
    private void setResultData(ShareHolder item) {
        Intent intent = new Intent();
        switch (from) {
            case 3:
            case 4:
                intent.putExtra("HOLDER_NAME", holderName);
                intent.putExtra("customer_ID", customerId);
                intent.putExtra("INTRODUCE_ID", introduceId);
                break;
            case 10:
                intent.putExtra("SHARE_HOLDER", item);

                break;

        }

        setResult(5, intent);


    }
}
