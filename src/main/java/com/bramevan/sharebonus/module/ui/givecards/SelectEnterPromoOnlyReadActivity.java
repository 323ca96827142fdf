/*
 * Displays the coupon sets with checkboxes that only reflect a fixed list of ids passed in via
 * createArguments; nothing here changes them or returns a result. initBeforeLayout splits the id
 * string once. convert ticks a row when its id, as a string, equals one of those ids.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.CheckBox;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SelectEnterPromoOnlyReadPresenter.class)
public class SelectEnterPromoOnlyReadActivity
        extends BaseListActivity<CouponSetEntity, SelectEnterPromoOnlyReadPresenter> {

    private static final String KEY_IDS = "KEY_IDS";
    /**
     * Starts as one null slot, so with no ids passed nothing matches, because String.equals(null)
     * is false.
     */
    String[] selectedIds = new String[1];

    public static Bundle createArguments(String ids) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IDS, ids);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_nomal_stub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.share_primary_color);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        String ids = getIntent().getStringExtra(KEY_IDS);
        // A null or empty extra keeps the default. A string like 4,9 becomes {4, 9}, and a single
        // id 4 becomes {4}.
        if (!TextUtils.isEmpty(ids)) {
            if (ids.contains(",")) {
                selectedIds = ids.split(",");
            } else {
                selectedIds = new String[1];
                selectedIds[0] = ids;
            }
        }
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        // Only back navigation is wired; there is no select-all action on this screen.
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("选择积客活动")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponSetEntity> data) {
        return new CommonAdapter<CouponSetEntity>(this, R.layout.item_select_enterpromo, data) {
            @Override
            protected void convert(ViewHolder holder, CouponSetEntity item, int position) {
                holder.setText2(R.id.tvCardName, item.getCouponName());
                CheckBox cb = (CheckBox) holder.getItemView().findViewById(R.id.item_circle_cb);
                // Reset first, because recycled views keep the previous row's check state.
                cb.setChecked(false);
                // Scans all ids for each bound row. The comparison uses
                // String.valueOf(item.getId()), so ids must match its text form exactly, with no
                // spaces.
                for (int j = 0; j < selectedIds.length; j++) {
                    if (String.valueOf(item.getId()).equals(selectedIds[j])) {
                        cb.setChecked(true);
                    }
                }
            }
        };
    }

    @Override
    protected void onViewsReady() {

    }
}
