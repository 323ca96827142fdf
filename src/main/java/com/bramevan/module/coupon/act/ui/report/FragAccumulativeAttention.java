/*
 * Shows cumulative follows as a monthly chart list: each row gives a label, a head count and a
 * progress bar scaled against the presenter's maxValue. The date label starts on the current
 * month. Picking a month in the year-month dialog updates the label, passes the month to the
 * presenter as "yyyy-MM" and reloads with loadData(true). getLoadMethod returns
 * EnumLoadMethod.NONE to the base list class.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.TextView;

import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.NewCustomerChart;
import com.zt.baseapp.module.base.BaseListFragment;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.TimeUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 报表 累计关注
 */

@RequiresPresenter(PresenterAccumulativeAttention.class)
public class FragAccumulativeAttention extends BaseListFragment<NewCustomerChart, PresenterAccumulativeAttention> {

    private TextView dateView;

    /**
     * Arguments are an empty Bundle; the fragment needs no input to start.
     */
    public static FragAccumulativeAttention newInstance() {
        FragAccumulativeAttention fragment = new FragAccumulativeAttention();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_add_attention;
    }

    @Override
    protected void initViews() {
        dateView = (TextView) findViewById(R.id.tvDate);
        // Only the label is set here; the presenter's month changes only through the picker below.
        dateView.setText(TimeUtils.formatNow("yyyy年MM月"));
    }

    @Override
    protected void initListeners() {}

    @Override
    protected void initData() {

        clicks(dateView).subscribe(
                r -> {
                    TimePickerDialogBuild.create(
                            getActivity()
                    ).setOnTimeSelectListener(
                            (TimePickerDialogBuild.OnTimeSelectListener) date -> {
                                // The label uses the year-month display pattern, while the
                                // presenter gets "yyyy-MM", e.g. "YYYY-MM", from the same picked
                                // date.
                                dateView.setText(TimeUtils.format(date, "yyyy年MM月"));

                                getPresenter().setMonth(TimeUtils.format(date, "yyyy-MM"));
                                // The month is set before loadData(true) so the reload queries the
                                // picked month.
                                loadData(true);
                            }
                    ).setTitle(
                            "请选择月份"
                    ).buildYearMonthDialog().show();
                }
        );
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<NewCustomerChart> data) {

        final RecyclerView.Adapter adapter = new CommonAdapter<NewCustomerChart>(getContext(), R.layout.item_effect_analyze, data) {

            @Override
            protected void convert(ViewHolder holder, NewCustomerChart newCustomerChart, int position) {
                holder.setText2(R.id.tvTime, newCustomerChart.mLeft);
                holder.setText2(R.id.tvMoney, newCustomerChart.mRight + "人");

                // Every bar shares the presenter's maxValue as its maximum, so rows compare on one
                // scale; the progress is mRight, the same number as the label.
                holder.setMax2(R.id.progressBar, FragAccumulativeAttention.this.getPresenter().maxValue);
                holder.setProgress2(R.id.progressBar, newCustomerChart.mRight);
            }
        };
        return adapter;
    }
}
