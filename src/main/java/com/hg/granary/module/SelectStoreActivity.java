/*
 * List screen for choosing a store, opened for result by start. The id passed to start becomes the
 * presenter's current store id, and the presenter marks the matching store while loading. Tapping
 * a row moves the tick, returns that row's id and name as RESULT_OK, and closes the screen.
 */
package com.hg.granary.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import com.hg.granary.R;
import com.hg.granary.data.bean.SelectStore;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;

import java.util.List;

public class SelectStoreActivity extends BaseListActivity<SelectStore, SelectStorePresenter> {

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("选择门店");
    }

    @Override
    public void initBeforeLayout() {
        // -1 is used when the groupId extra is missing, and the value becomes the presenter's
        // storeId.
        getPresenter().setStoreId(getIntent().getLongExtra("groupId", -1));
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.listViewStub);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<SelectStore> list) {
        return new CommonAdapter<SelectStore>(this, R.layout.item_select_store, list) {
            @Override
            protected void convert(ViewHolder holder, final SelectStore item, int position) {
                holder.setText2(R.id.tvStoreName, item.mName);
                holder.setText2(R.id.tvRoleName, item.mRoleName);
                if (item.isSelect) {
                    holder.setVisible(R.id.ivSelect, true);
                } else {
                    holder.setVisible(R.id.ivSelect, false);
                }
                // Example: with storeId 5, tapping store 8 clears isSelect on the store whose mId
                // is 5, sets it on store 8, records 8 as storeId and returns id 8 with its name.
                holder.getItemView().setOnClickListener(v -> {
                    for (SelectStore selectStore : list) {
                        // Stops at the first store with the current id, so only one earlier
                        // selection is cleared.
                        if (selectStore.mId == getPresenter().getStoreId()) {
                            selectStore.isSelect = false;
                            break;
                        }
                    }
                    item.isSelect = true;
                    // Redraws all rows so the old tick disappears before the screen finishes.
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                    getPresenter().setStoreId(item.mId);
                    Intent intent = new Intent();
                    intent.putExtra("id", item.mId);
                    intent.putExtra("name", item.mName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }
        };
    }


    /**
     * context must be an AbstractActivity or the cast fails. The result comes back to that
     * activity's onActivityResult under requestCode.
     */
    public static void start(final Context context, final int requestCode, long groupId) {
        Intent intent = new Intent(context, SelectStoreActivity.class);
        intent.putExtra("groupId", groupId);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_store;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
