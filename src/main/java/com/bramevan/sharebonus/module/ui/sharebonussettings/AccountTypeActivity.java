/*
 * Shows account types as a checkable list that loads only by pull-down. Rows can be checked one by
 * one, or all together through the right title-bar text. Back and the left title button compare
 * the current checks with selectedIds and either save or just close. AccountTypePresenter fills
 * selectedIds with the ids that were enabled at load time, and it calls showDeselectAll when every
 * item is enabled. The checked flags on the items in the presenter's dataList are the edited
 * state; row clicks and the toggle both change them in place.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShareBonusAccountType;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountTypePresenter.class)
public class AccountTypeActivity extends BaseListActivity<ShareBonusAccountType, AccountTypePresenter> {

    /**
     * Baseline of enabled ids from the last load or save, written by the presenter; saveSelection
     * compares against it so an unchanged list is not sent.
     */
    List<Integer> selectedIds = new ArrayList<>();

    /**
     * Has three states. It is null before any toggle and after a refresh, true after
     * showDeselectAll or a toggle to all, and false after a toggle to none; toggleSelectAll treats
     * null as false.
     */
    private Boolean allChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_nomal_stub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    public void showDeselectAll() {

        ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全不选");
        allChecked = true;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewsReady() {

        // A refresh resets the right text and sets allChecked to null before reloading, so the
        // toggle state starts over with the new data.
        getRefreshLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                TextView tvSelectAllOrNot = (TextView) getTitleBar().findView(R.id.tvRight);
                tvSelectAllOrNot.setText("全选");
                allChecked = null;

                loadData(false);
            }
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("分红账类")
                .setRightText("全选")
                .setRightClickListener(v -> {

                    toggleSelectAll((TextView) v);
                })
                .setRightTextColor(R.color.primary_color)
                .setLeftClickListener(v -> {

                    saveSelection();
                });
    }

    @Override
    public void onBackPressed() {

        saveSelection();
    }

    private void toggleSelectAll(TextView tvSelectAllOrNot) {

        // Null counts as false, so the first toggle after a refresh checks every item.
        if (allChecked == null)
            allChecked = false;

        allChecked = !allChecked;

        if (allChecked) {
            tvSelectAllOrNot.setText("全不选");
        } else {
            tvSelectAllOrNot.setText("全选");
        }

        // With no data loaded yet, only the label and the flag change.
        if(getPresenter().dataList != null) {

            for (int i = 0; i < getPresenter().dataList.size(); i++) {

                ShareBonusAccountType shareBonusAccountType = getPresenter().dataList.get(i);
                shareBonusAccountType.setChecked(allChecked);
                getPresenter().dataList.set(i, shareBonusAccountType);
            }

            getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * If the enabled ids match the baseline, the page simply closes; otherwise a progress message
     * is shown, and the presenter's success path closes the page.
     */
    private void saveSelection() {

        if (getPresenter().hasChanges(selectedIds, getPresenter().dataList)) {

            showProgressMessage("设置中");
            getPresenter().saveAccountTypes((ArrayList<ShareBonusAccountType>) getPresenter().dataList);
        } else {

            finish();
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareBonusAccountType> data) {
        return new CommonAdapter<ShareBonusAccountType>(this, R.layout.item_select_shop, data) {
            @Override
            protected void convert(ViewHolder holder, ShareBonusAccountType shareBonusAccountType, int position) {

                TextView tvName = (TextView) holder.getView(R.id.item_select_content);
                tvName.setText(shareBonusAccountType.getName());

                CheckBox cb = (CheckBox) holder.getItemView().findViewById(R.id.item_circle_cb);
                cb.setChecked(shareBonusAccountType.isChecked());

                // A row click flips the checkbox and the item's flag together, so the list that is
                // saved matches what is shown; allChecked and the header text stay as they were.
                RxView.clicks(holder.getItemView())
                        .subscribe(o -> {
                            boolean target = !cb.isChecked();
                            cb.setChecked(target);
                            shareBonusAccountType.setChecked(target);

                            getRecyclerView().getAdapter().notifyDataSetChanged();
                        });
            }
        };
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }
}
