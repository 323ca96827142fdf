/*
 * Shows a list of customers where each row has a nickname, an activity name, a read count and a
 * tick icon that reflects the entity's isSelect flag. The base list activity inflates the list
 * into the stub from getListViewStub and fills it through the adapter from createAdapter, using
 * data from the presenter named in the annotation. Tapping a row flips that entity's flag and
 * redraws the list, so the selection is kept in the entity objects themselves and not in the
 * adapter or the activity.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.AccurateCustomer;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 精准客户
 */
@RequiresPresenter(PresenterAccurateCustomer.class)
public class ActAccurateCustomer extends BaseListActivity<AccurateCustomer, PresenterAccurateCustomer> {

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("精准/阅读客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_accurate_customer;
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
    public RecyclerView.Adapter createAdapter(List<AccurateCustomer> list) {
        // convert runs each time a row is bound. The click listener is replaced on every bind, so
        // it always captures the entity that currently occupies that row rather than one from an
        // earlier recycled use.
        return new CommonAdapter<AccurateCustomer>(this, R.layout.item_accurate_customer, list) {

            @Override
            protected void convert(ViewHolder holder, AccurateCustomer data, int position) {
                if (data.isSelect) {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_selected);
                } else {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_no_selected);
                }
                holder.setText2(R.id.tvNickName, data.nickname);
                holder.setText2(R.id.tvCouponName, "活动：" + data.conponName);
                holder.setText2(R.id.tvReadNumber, "阅读次数：" + data.readNumber);
                // Flips isSelect on the shared entity, so false becomes true and true becomes
                // false. It then notifies the whole adapter, which makes convert run again and
                // swap the icon between the selected and unselected drawables.
                holder.getItemView().setOnClickListener((View v) -> {
                    if (data.isSelect) {
                        data.isSelect = false;
                    } else {
                        data.isSelect = true;
                    }
                    ActAccurateCustomer.this.getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }
}
