/*
 * Shows a pull-down-refresh list of employees supplied by ReceptionConstructorPresenter and
 * returns the ones the user picks. createAdapter keeps its MultiSelectAdapter in adapter3 so that
 * the save click can read the selection. Tapping a row's check icon flips that row's selection.
 * Save refuses an empty selection with a toast. Otherwise it puts the selected employees under the
 * "employee" extra, sets RESULT_OK and finishes.
 */
package com.hg.granary.module.reception;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import com.hg.granary.R;
import com.hg.granary.data.bean.Employee;
import com.hg.granary.module.adapter.MultiSelectAdapter;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReceptionConstructorActivity extends BaseListActivity<Employee, ReceptionConstructorPresenter> {

    /**
     * Null until createAdapter first runs; the save handler returns early in that case.
     */
    private MultiSelectAdapter<Employee> adapter3;

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("选择施工人员");
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Employee> result) {
        // The assignment inside the return makes the field and the adapter the list uses the same
        // instance. If createAdapter runs again, save reads the new adapter's selection.
        return adapter3 = new MultiSelectAdapter<Employee>(this, R.layout.item_reception_constructor, result) {

            @Override
            protected void convert(ViewHolder holder, Employee o, int i) {
                holder.setText2(R.id.tvName, o.name)
                        .setText2(R.id.tvPhone, o.phone)
                        .setText2(R.id.tvGroupName, o.workTypeName)
                        .setSelected2(R.id.ivCheck, isItemSelected(i))
                        .setOnClickListener2(R.id.ivCheck, v -> {
                            setItemSelected(i, !isItemSelected(i));
                        });
            }

        };

    }

    @Override
    protected void onViewsReady() {
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 19dp of top space and every row gets 14dp below it, so the
                // list starts 19dp down and rows sit 14dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(ReceptionConstructorActivity.this, 19);
                }
                outRect.bottom = AutoSizeUtils.dp2px(ReceptionConstructorActivity.this, 14);
            }
        });
    }

    @Override
    protected void initListeners() {
        clicksById(R.id.tvSave).subscribe(aVoid -> {
            if(adapter3 == null) return;
            if(adapter3.getSelectedItems().size() == 0){
                ToastUtil.showShort("请先选择施工人员");
                return;
            }
            // The selection is an ArrayList, so it can go into the intent as a Serializable extra.
            // ReceptionDispatchActivity reads it back under request code 1.
            ArrayList<Employee> employees = adapter3.getSelectedItems();
            Intent data = new Intent().putExtra("employee",employees);
            setResult(Activity.RESULT_OK,data);
             finish();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_constructor;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        // Loading uses pull-down refresh only.
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }


}
