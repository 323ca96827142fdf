/*
 * Lets the user choose which stores a coupon campaign applies to and hands that choice back to the
 * caller. The campaign arrives as a serialized "data" extra and is passed to the presenter. Rows
 * come from the presenter's dataList, whose isSelect flags the adapter and the title-bar action
 * change in place. On finish the selected store ids are joined into the campaign's mUseToGroup,
 * and the campaign is returned under "data" with RESULT_OK.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterApplicationStore.class)
public class ActApplicationStore extends BaseListActivity<ApplicationStore, PresenterApplicationStore> {

    private CouponCampaigns campaigns;

    /**
     * Packs the campaign under the "data" key that initBeforeLayout reads back, so both sides must
     * use the same key.
     */
    public static Bundle createArguments(CouponCampaigns campaigns) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");

        // Gives the campaign to the presenter before the layout is built.
        getPresenter().setCampaigns(campaigns);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("适用门店")
                .setRightText("全选")
                .setRightClickListener(view ->
                {
                    // Marks every row selected in place, then redraws every row so each icon
                    // matches its flag.
                    for (ApplicationStore aps : getPresenter().dataList) {
                        aps.isSelect = true;
                    }
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_application_store;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ApplicationStore> list) {
        return new CommonAdapter<ApplicationStore>(this, R.layout.item_application_store, list) {
            @Override
            protected void convert(ViewHolder holder, ApplicationStore data, int position) {
                holder.setText2(R.id.tvStoreName, data.mName);
                if (data.isSelect) {
                    holder.setImageResource2(R.id.ivSelectState, R.drawable.ic_selected);
                } else {
                    holder.setImageResource2(R.id.ivSelectState, R.drawable.ic_no_selected);
                }

                // the campaign's own store cannot be deselected
                holder.getItemView().setOnClickListener(v -> {
                    // A selected row is deselected unless its id equals the campaign's mGroupId.
                    // That row falls to the else branch and stays selected, and a click on an
                    // unselected row always selects it.
                    if (data.isSelect && data.mId != campaigns.mGroupId) {
                        data.isSelect = false;
                    } else {
                        data.isSelect = true;
                    }
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }

    @Override
    public void finish() {
        // Builds the ids as "id," pieces, so rows with ids 3 and 7 selected give "3,7,".
        String storeId = "";
        for (ApplicationStore aps : getPresenter().dataList) {
            if (aps.isSelect) {
                storeId += aps.mId + ",";
            }
        }
        // Drops the trailing comma, so "3,7," becomes "3,7". With nothing selected, mUseToGroup
        // becomes an empty string.
        campaigns.mUseToGroup = TextUtils.isEmpty(storeId) ? "" : storeId.substring(0, storeId.length() - 1);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        intent.putExtras(bundle);
        // Because this runs inside finish, leaving by the back action also returns RESULT_OK with
        // the updated campaign.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }
}
