/*
 * Shows customer sources as a chart list with three period tabs. Each tab calls filterByType with
 * "1", "2" or "3", which stores the type in the presenter and reloads. The tab handler then
 * recolours all three tabs so only the tapped one uses the accent colour. Rows show a label, a
 * head count and a bar scaled against the presenter's maxValue.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.NewCustomerChart;
import com.zt.baseapp.module.base.BaseListFragment;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 报表 客户来源
 */

@RequiresPresenter(PresenterCustomerSource.class)
public class FragCustomerSource extends BaseListFragment<NewCustomerChart, PresenterCustomerSource> {

    private TextView monthView, yearView, historyView;

    /**
     * Arguments are an empty Bundle; the fragment needs no input to start.
     */
    public static FragCustomerSource newInstance() {
        FragCustomerSource fragment = new FragCustomerSource();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_customer_source;
    }

    @Override
    protected void initViews() {
        monthView = (TextView) findViewById(R.id.tvMonth);
        yearView = (TextView) findViewById(R.id.tvYear);
        historyView = (TextView) findViewById(R.id.tvHistory);
    }

    @Override
    protected void initListeners() {}

    @Override
    protected void initData() {

        // The month tab sends "1", the year tab "2" and the history tab "3"; each handler sets all
        // three colours so a stale highlight never remains.
        clicks(monthView).subscribe(
                r -> {
                    filterByType("1");
                    monthView.setTextColor(Color.parseColor("#2d77ec"));
                    yearView.setTextColor(Color.parseColor("#333336"));
                    historyView.setTextColor(Color.parseColor("#333336"));
                }
        );

        // Year tab: type "2", with only this tab in the accent colour.
        clicks(yearView).subscribe(
                r -> {
                    filterByType("2");
                    monthView.setTextColor(Color.parseColor("#333336"));
                    yearView.setTextColor(Color.parseColor("#2d77ec"));
                    historyView.setTextColor(Color.parseColor("#333336"));
                }
        );

        // History tab: type "3", with only this tab in the accent colour.
        clicks(historyView).subscribe(
                r -> {
                    filterByType("3");
                    monthView.setTextColor(Color.parseColor("#333336"));
                    yearView.setTextColor(Color.parseColor("#333336"));
                    historyView.setTextColor(Color.parseColor("#2d77ec"));
                }
        );
    }

    // 根据类型过滤
    private void filterByType(String type) {
        // The type must reach the presenter before loadData(true) so the reload uses it.
        getPresenter().setSourceType(type);
        loadData(true);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        // The base list class is given EnumLoadMethod.NONE, the same value as the other chart
        // fragments.
        return EnumLoadMethod.NONE;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<NewCustomerChart> data) {

        final RecyclerView.Adapter adapter = new CommonAdapter<NewCustomerChart>(getContext(), R.layout.item_effect_analyze, data) {

            @Override
            protected void convert(ViewHolder holder, NewCustomerChart newCustomerChart, int position) {
                holder.setText2(R.id.tvTime, newCustomerChart.mLeft);
                holder.setText2(R.id.tvMoney, newCustomerChart.mRight + "人");

                // Every bar uses the presenter's maxValue as its maximum, so rows compare on one
                // scale; the progress is mRight, the same number shown in the label.
                holder.setMax2(R.id.progressBar, FragCustomerSource.this.getPresenter().maxValue);
                holder.setProgress2(R.id.progressBar, newCustomerChart.mRight);
            }
        };
        return adapter;
    }
}
