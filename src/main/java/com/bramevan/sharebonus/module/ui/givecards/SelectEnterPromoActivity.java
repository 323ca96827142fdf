/*
 * Lets the user tick any number of coupon sets and returns the choice on back. Ids passed via
 * createArguments reach the presenter before layout, so loaded entries arrive already checked. The
 * title bar's right text toggles select-all, and a row click flips one entry. Checked state lives
 * on the CouponSetEntity objects in the presenter's dataList; onBackPressed joins the checked ids
 * and returns them with result code 2.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SelectEnterPromoPresenter.class)
public class SelectEnterPromoActivity extends BaseListActivity<CouponSetEntity, SelectEnterPromoPresenter> {
    /**
     * True after select-all is switched on; while it is true, convert forces every bound row to
     * checked.
     */
    private boolean allChecked = false;

    /**
     * Expects a comma-separated id string, stored under the key data that initBeforeLayout reads
     * back.
     */
    public static Bundle createArguments(String relationIds) {
        Bundle bundle = new Bundle();
        bundle.putString("data", relationIds);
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
        // Must run before the first fetch so that fetchPage can mark the preselected entries as
        // checked.
        getPresenter().setPreselectedIds(getIntent().getStringExtra("data"));
    }

    @Override
    protected void onViewsReady() {
        getRefreshLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh clears the select-all flag and its label before reloading, since
                // refetched entries come back unchecked except for the preselected ones.
                updateSelectAllState(false);
                loadData(false);
            }
        });
    }

    //TitleBar  titleBar: implements  right click listener,toggle select all feature.
    //List  onItemClick : select or dis-select this item.
    //onBackPressed  : collect data, notify activity result

    private void toggleSelectAll(TextView textView) {
        // Flips the flag, updates the label, then writes the new state into every loaded entry and
        // redraws. When dataList is null, only the flag and the label change.
        allChecked = !allChecked;
        if (allChecked) {
            textView.setText("全不选");
        } else {
            textView.setText("全选");
        }
        if (getPresenter().dataList != null) {
            for (int i = 0; i < getPresenter().dataList.size(); i++) {
                CouponSetEntity entity = getPresenter().dataList.get(i);
                entity.setChecked(allChecked);
                getPresenter().dataList.set(i, entity);
            }
            getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("选择积客活动")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> onBackPressed())
                .setRightText("全选")
                .setRightClickListener(v -> toggleSelectAll(((TextView) v)));
    }

    @Override
    protected void initListeners() {
    }

    public void updateSelectAllState(boolean checked) {
        if (checked) {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全不选");
        } else {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全选");
        }
        allChecked = checked;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Walks all loaded entries. For example, checked ids 3 and 7 yield the string 3,7 and a
        // count of 2 once the trailing comma is cut. With nothing checked, the string stays empty
        // and the count is 0.
        int num = 0;
        String stringIds = "";
        for (int i = 0; i < getPresenter().dataList.size(); i++) {
            CouponSetEntity entity = getPresenter().dataList.get(i);
            if (entity.isChecked()) {
                stringIds += (entity.getId() + ",");
                num++;
            }
        }
        if (stringIds.length() != 0) {
            stringIds = stringIds.substring(0, stringIds.length() - 1);
        }
        Intent e = new Intent();
        e.putExtra("jikestring", stringIds);
        e.putExtra("jikeNums", num);
        // The caller receives result code 2 with the extras jikestring and jikeNums; the result is
        // set before super.onBackPressed finishes the activity.
        setResult(2, e);
        super.onBackPressed();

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
                // While select-all is on, binding a row also marks its entity checked, so entries
                // loaded after the toggle are selected too.
                if (allChecked) {
                    item.setChecked(true);
                }
                CheckBox cb = (CheckBox) holder.getItemView().findViewById(R.id.item_circle_cb);
                cb.setChecked(item.isChecked());
                // Toggles from the checkbox's shown state and writes it back to the entity. It
                // clears select-all when a row is unticked, then redraws the whole list.
                RxView.clicks(holder.getItemView()).subscribe(aVoid -> {
                    item.setChecked(!cb.isChecked());
                    cb.setChecked(item.isChecked());
                    if (!item.isChecked()) {
                        updateSelectAllState(false);
                    }
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }

}
