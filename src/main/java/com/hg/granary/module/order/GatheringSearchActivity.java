/*
 * Lets the user choose a start date, an end date and a pay way, then runs a filtered, paged
 * payment search whose first row is a totals summary. The choices are only stored in
 * GatheringSearchPresenter. Nothing is fetched until the search button shows the result container
 * and calls loadData(true). The adapter uses the summary layout for TotalDetail rows and the
 * detail layout for all other rows. Tapping a detail opens GatheringInfoActivity, and its
 * RESULT_OK reloads the list.
 */
package com.hg.granary.module.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hg.granary.R;
import com.hg.granary.data.bean.GatheringRecord;
import com.hg.granary.data.bean.GatheringRecord.Detail;
import com.hg.granary.module.order.GatheringSearchPresenter.TotalDetail;
import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.act.dialog.WheelDialog;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.ItemViewDelegate;
import com.zt.baseapp.module.listgroup.adapter.MultiItemTypeAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

import java.util.Arrays;
import java.util.List;

public class GatheringSearchActivity extends BaseListActivity<Detail, GatheringSearchPresenter> {

    /**
     * Request code for GatheringInfoActivity launches; onActivityResult reloads only for results
     * that carry it.
     */
    private final int requestCode = 0X01;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvPayWay)
    TextView tvPayWay;
    @BindView(R.id.rlDetailContainer)
    RelativeLayout rlDetailContainer;
    /**
     * A label's index is what reaches the presenter. Index 0 means all pay ways and is sent as
     * null; any other index is sent as its own number, so index 2 becomes "2".
     */
    public String payWays[] = new String[]{"全部", "微信", "支付宝", "银联二维码", "刷卡"};

    /**
     * Index of the current choice in payWays; the wheel dialog opens on it.
     */
    private int selectedPayWay = 0;

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("自定义查询");
        BarUtils.setStatusBarColor(this, R.color.color_12112A);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Results stay hidden until the first search.
        rlDetailContainer.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gathering_search;
    }

    @Override
    public ViewStub getListViewStub() {
        // Same stub lookup as in GatheringRecordActivity, by id recyclerView.
        return (ViewStub) findViewById(R.id.recyclerView);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Detail> dataSet) {
        // The two delegates' isForViewType checks are exact opposites, so each row matches exactly
        // one layout.
        return new MultiItemTypeAdapter<Detail>(this, dataSet)
                .addItemViewDelegate(new ItemViewDelegate<Detail>() {
                    @Override
                    public boolean isForViewType(Detail item, int position) {
                        return item instanceof TotalDetail;
                    }

                    @Override
                    public void convert(ViewHolder holder, Detail item, int position) {
                        TotalDetail detail = (TotalDetail) item;
                        // totalRows 0 shows a no-records warning in place of the totals. Both
                        // branches set every visibility because holders are recycled.
                        if (detail.totalRows != 0) {
                            holder.setVisible(R.id.tvWarning, false);
                            holder.setVisible(R.id.tvLabel1, true);
                            holder.setVisible(R.id.tvLabel2, true);
                            holder.setVisible(R.id.tvAmount, true);
                            holder.setVisible(R.id.tvTransNum, true);
                            // totalAmount stays the server's string and is formatted to two
                            // decimal places only here.
                            holder.setText2(R.id.tvAmount, "¥" + NumberUtils.formatTwoPlaces(detail.totalAmount));
                            holder.setText2(R.id.tvTransNum, String.valueOf(detail.totalRows));
                        } else {
                            holder.setVisible(R.id.tvWarning, true);
                            holder.setText2(R.id.tvWarning, "还没有收款记录哦！");
                            holder.setVisible(R.id.tvLabel1, false);
                            holder.setVisible(R.id.tvLabel2, false);
                            holder.setVisible(R.id.tvAmount, false);
                            holder.setVisible(R.id.tvTransNum, false);
                        }

                    }

                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.item_gathering_search_total;
                    }
                })
                .addItemViewDelegate(new ItemViewDelegate<GatheringRecord.Detail>() {

                    @Override
                    public boolean isForViewType(GatheringRecord.Detail item, int position) {
                        return !(item instanceof TotalDetail);
                    }

                    @Override
                    public void convert(ViewHolder holder, Detail detail, int position) {
                        holder.setText2(R.id.tvName, TextUtils.isEmpty(detail.remarks) ? detail.getPayWay() : detail.remarks);
                        holder.setText2(R.id.tvPlateNo, detail.plateNo);
                        holder.setText2(R.id.tvAmount, "¥" + NumberUtils.formatDouble(Double.valueOf(detail.amount)));
                        holder.setText2(R.id.tvDate, detail.transTime);
                        // Status "1" reads paid in white; any other value, including the refund
                        // states that the record screen tells apart, reads refunded in red.
                        holder.setText2(R.id.tvStatus, TextUtils.equals("1", detail.status) ? "已支付" : "已退款");
                        holder.setTextColor2(R.id.tvStatus, TextUtils.equals("1", detail.status) ? Color.parseColor("#87FFFFFF") : Color.RED);
                        // detail.id must be numeric, or Long.valueOf throws on tap.
                        holder.getItemView().setOnClickListener(v ->
                                LaunchUtil.launchForResult(GatheringSearchActivity.this, GatheringInfoActivity.class, GatheringInfoActivity.buildArguments(Long.valueOf(detail.id)), requestCode)
                        );
                    }

                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.item_gathering_search_detail;
                    }
                });
    }


    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvPayWay, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                // 格式化时间
                TimePickerDialogBuild.create(this)
                        .setTitle("开始时间")
                        .setOnTimeSelectListener((TimePickerDialogBuild.OnTimeSelectListener) date -> {
                            // The picked date is stored in the presenter as yyyy-MM-dd, and the
                            // text view shows the presenter's value, so what is displayed matches
                            // what is queried. No order between start and end is enforced here.
                            getPresenter().setStartTime(TimeUtils.format(date, "yyyy-MM-dd"));
                            tvStartTime.setText(getPresenter().getStartTime());
                        })
                        .buildDateDialog()
                        .show();

                break;
            case R.id.tvEndTime:
                TimePickerDialogBuild.create(this)
                        .setTitle("结束时间")
                        .setOnTimeSelectListener((TimePickerDialogBuild.OnTimeSelectListener) date -> {
                            // Same flow as the start date, writing the end filter.
                            getPresenter().setEndTime(TimeUtils.format(date, "yyyy-MM-dd"));
                            tvEndTime.setText(getPresenter().getEndTime());
                        })
                        .buildDateDialog()
                        .show();
                break;
            case R.id.tvPayWay:
                // The wheel opens on selectedPayWay. A pick updates the index, the label and the
                // presenter filter, but does not search.
                WheelDialog.createAndShow(this, "选择收款方式", Arrays.asList(payWays), selectedPayWay, position -> {
                    selectedPayWay = position;
                    tvPayWay.setText(payWays[selectedPayWay]);
                    getPresenter().setPayWay(selectedPayWay == 0 ? null : String.valueOf(selectedPayWay));
                });
                break;
            case R.id.btnSearch:
                // Every search shows the results and loads from page 1 with whatever filters the
                // presenter holds at that moment.
                rlDetailContainer.setVisibility(View.VISIBLE);
                loadData(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Reloads after GatheringInfoActivity returns RESULT_OK, keeping the current filters.
            loadData(false);
        }
    }
}
