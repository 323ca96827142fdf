/*
 * Shows a paged list of payment records grouped by day, with a summary header on the first row of
 * each day and a tappable detail row for each payment. GatheringRecordPresenter turns each page
 * into one GatheringRecord per payment. The adapter decides whether a row draws a header by
 * comparing its date with the row before it. Tapping a detail row either looks up order print
 * infos and opens OrderInfoActivity, or opens GatheringInfoActivity. Both launches use
 * requestCode, and a RESULT_OK that comes back for that code reloads the list.
 */
package com.hg.granary.module.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.GatheringRecord;
import com.hg.granary.data.bean.GatheringRecord.Count;
import com.hg.granary.data.bean.GatheringRecord.Detail;
import com.hg.granary.dialog.SelectOrderDialog;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class GatheringRecordActivity extends BaseListActivity<GatheringRecord, GatheringRecordPresenter> {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTopBar)
    LinearLayout llTopBar;
    @BindView(R.id.recyclerView)
    ViewStub recyclerView;
    /**
     * Request code for both the OrderInfoActivity and GatheringInfoActivity launches;
     * onActivityResult reloads only for results that carry this code.
     */
    private final int requestCode = 0X01;

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recyclerView);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GatheringRecord> dataSet) {
        return new CommonAdapter<GatheringRecord>(this, R.layout.item_gatheringrecord, dataSet) {


            // Each row is drawn from one GatheringRecord: first a day header when tag is true,
            // then the payment detail if there is one. For rows dated A, A, B, headers appear at
            // positions 0 and 2 only, so the presenter must keep one day's rows next to each
            // other.
            @Override
            protected void convert(ViewHolder holder, GatheringRecord item, int position) {
                // 是否显示统计信息
                // 记录第一行每日统计信息
                // 其他行不显示
                boolean tag = position == 0 || !TextUtils.equals(item.date, datas.get(position - 1).date);
                holder.setVisible(R.id.llCount, tag);
                if (tag) {
                    // The date only gets the today suffix when it equals today's date in
                    // yyyy-MM-dd, the format the presenter also uses for its placeholder row.
                    holder.setText2(R.id.tvDate, TextUtils.equals(item.date, TimeUtils.formatNow("yyyy-MM-dd")) ? item.date + "（今天）" : item.date);
                    //显示搜索按钮
                    holder.setVisible(R.id.tvSearch, TextUtils.equals(item.date, TimeUtils.formatNow("yyyy-MM-dd")));
                    // The listener is set on every header, but the button is visible only on
                    // today's header.
                    holder.setOnClickListener2(R.id.tvSearch, view -> LaunchUtil.launch(GatheringRecordActivity.this, GatheringSearchActivity.class));
                    // 是否显示警告信息
                    Count count = item.count;
                    // A null count comes from rows such as the presenter's placeholder for a day
                    // with no payments, so the header shows the warning instead of totals. Both
                    // branches set every view's visibility because recycled holders would
                    // otherwise keep the previous row's state.
                    if (count != null) {
                        holder.setVisible(R.id.tvWarning, false);
                        holder.setVisible(R.id.tvLabel1, true);
                        holder.setVisible(R.id.tvLabel2, true);
                        holder.setVisible(R.id.tvTotalAmount, true);
                        holder.setVisible(R.id.tvTransNum, true);
                        // count.amount must parse as a double, or Double.valueOf throws while the
                        // row binds.
                        holder.setText2(R.id.tvTotalAmount, "¥" + NumberUtils.formatDouble(Double.valueOf(count.amount)));
                        holder.setText2(R.id.tvTransNum, String.valueOf(count.transNum));
                    } else {
                        holder.setVisible(R.id.tvWarning, true);
                        holder.setVisible(R.id.tvLabel1, false);
                        holder.setVisible(R.id.tvLabel2, false);
                        holder.setVisible(R.id.tvTotalAmount, false);
                        holder.setVisible(R.id.tvTransNum, false);
                    }
                }

                Detail detail = item.detail;
                // Placeholder rows carry no detail, so only their header is drawn.
                holder.setVisible(R.id.llDetail, detail != null);
                if (detail != null) {
                    // Non-empty remarks take priority over the pay-way label as the row title.
                    holder.setText2(R.id.tvName, TextUtils.isEmpty(detail.remarks) ? detail.getPayWay() : detail.remarks);
                    holder.setText2(R.id.tvPlateNo, detail.plateNo);
                    holder.setText2(R.id.tvAmount, "¥" + NumberUtils.formatDouble(Double.valueOf(detail.amount)));
                    holder.setText2(R.id.tvBizType, detail.getBizTypeString());
                    // createDate is parsed to millis and shown as a time of day only, because the
                    // date already appears in the header.
                    holder.setText2(R.id.tvTime, TimeUtils.format(TimeUtils.parseToMillis(detail.createDate), "HH:mm:ss"));
                    // Status "0" reads refunded, "1" paid, "3" refund in progress, and any other
                    // value, including null, refund failed.
                    holder.setText2(R.id.tvStatus, TextUtils.equals("0",detail.status)?"已退款":TextUtils.equals("1",detail.status)?"已支付": TextUtils.equals("3",detail.status)?"退款中":"退款失败");
                    // Only paid rows use semi-transparent white (#87FFFFFF in ARGB); all other
                    // statuses are red.
                    holder.setTextColor2(R.id.tvStatus, TextUtils.equals("1",detail.status)? Color.parseColor("#87FFFFFF"):Color.RED);
                    holder.setOnClickListener2(R.id.llDetail, view -> openDetail(detail, position));
                }
            }

            private void openDetail(Detail detail, int position) {
                // For bizType "1" with a non-null orderId, this fetches the order print infos;
                // with a null orderId the tap does nothing. Any other bizType opens
                // GatheringInfoActivity directly.
                if(TextUtils.equals(detail.bizType, "1")){
                    //跳转到订单详情
                    if(detail.orderId != null) {
                        showLoading();
                        // A null list is dropped and the rest is filtered to isMobilePay == 1
                        // before toList, so on success the subscriber gets one list, possibly
                        // empty. An empty list only hides the loading view. autoDispose ends the
                        // subscription with the activity's lifecycle.
                        getPresenter().orderModel.getOrderPrintInfos("2", detail.orderId,detail.billId).filter(orderPrintInfos -> orderPrintInfos!=null)
                                .flatMap(orderPrintInfos -> Observable.fromIterable(orderPrintInfos))
                                .filter(orderPrintInfo -> orderPrintInfo.isMobilePay == 1)
                                .toList().toObservable()
                                .as(RxLifecycleUtils.autoDispose(GatheringRecordActivity.this))
                                .subscribe(orderPrintInfos -> {
                                    hideLoading();
                                    if(orderPrintInfos!=null && orderPrintInfos.size()>0){
                                        // With one match it opens straight away; with several,
                                        // SelectOrderDialog lets the user pick, and position1
                                        // indexes the same filtered list.
                                        if(orderPrintInfos.size() == 1){
                                            LaunchUtil.launchForResult(context, OrderInfoActivity.class, OrderInfoActivity.createArguments(orderPrintInfos.get(0)),requestCode);
                                        }else{
                                            new SelectOrderDialog(context, orderPrintInfos, position1 -> {
                                                LaunchUtil.launchForResult(context, OrderInfoActivity.class, OrderInfoActivity.createArguments(orderPrintInfos.get(position1)),requestCode);
                                            }).show();
                                        }
                                    }
                                }, throwable -> {
                                    // On error, loading is hidden and the throwable goes to
                                    // showError. The completion callback hides loading again after
                                    // onNext has already done so.
                                    hideLoading();
                                    showError(throwable);
                                },()->{
                                    hideLoading();
                                });

                    }
                }else {
                    // detail.id must be a numeric string; otherwise Long.valueOf throws
                    // NumberFormatException when the row is tapped.
                    LaunchUtil.launchForResult(context, GatheringInfoActivity.class, GatheringInfoActivity.buildArguments(Long.valueOf(detail.id)),requestCode);
                }
            }

        };
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        // Makes the list focusable, including in touch mode; onResume then moves focus to the
        // title each time the screen comes back.
        getRecyclerView().setFocusableInTouchMode(true);
        getRecyclerView().setFocusable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // Top padding equal to the status bar height keeps the top bar's content below the status
        // bar.
        llTopBar.setPadding(0, ScreenUtils.getStatusBarHeight(),0,0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gathering_record;
    }

    @Override
    protected void initData() {
        // The back arrow closes the screen.
        clicksById(R.id.ivLeft).subscribe(view -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Reloads the list after a launched detail screen reports RESULT_OK, so changed
            // records show up.
            loadData(false);
        }
    }
}
