/*
 * Lets the user pick a material from a list. Rows show the title and creation time. Tapping a row
 * returns its id, title, date, image URL and detail as extras with RESULT_OK and closes the
 * screen. `initData` and `initListeners` are empty, so loading is left to the base list activity
 * and PresenterSelectMaterial.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.SelectMaterial;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterSelectMaterial.class)
public class ActSelectMaterial extends BaseListActivity<SelectMaterial, PresenterSelectMaterial> {

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("选择素材");
    }

    @Override
    protected int getLayoutId() {
        // Uses the shared list layout; the list itself is inflated into the stub returned by
        // `getListViewStub`.
        return R.layout.act_common_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ViewStub getListViewStub() {
        // The base list activity inflates its RecyclerView into this stub, so the layout must
        // contain listViewStub.
        return (ViewStub) this.findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SelectMaterial> list) {
        return new CommonAdapter<SelectMaterial>(this, R.layout.item_select_material, list) {
            @Override
            protected void convert(ViewHolder holder, SelectMaterial data, int position) {
                holder.setText2(R.id.tvTitle, data.title);
                holder.setText2(R.id.tvCreateDate, data.createTime);

                // The listener is set on every bind, so a recycled view always captures the row it
                // currently shows.
                holder.getItemView().setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // These extra keys are what the calling screen reads back from the result
                    // intent.
                    intent.putExtra("id", data.id);
                    intent.putExtra("title", data.title);
                    intent.putExtra("date", data.createTime);
                    intent.putExtra("imgUrl", data.imgUrl);
                    intent.putExtra("detail", data.detail);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        };
    }

}
