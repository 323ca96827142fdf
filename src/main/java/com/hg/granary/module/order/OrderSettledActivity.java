/*
 * Lists settled orders using the pending-order layout, with a keyword search that reloads on each
 * change and a title filled from the presenter. Tapping a row fetches that order's print infos.
 * One result opens OrderInfoActivity directly, several open a picker dialog first, and none leaves
 * the screen unchanged.
 */
package com.hg.granary.module.order;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.OrderSettled;
import com.hg.granary.dialog.SelectOrderDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 已结算工单
 */
public class OrderSettledActivity extends BaseListActivity<OrderSettled, OrderSettledPresenter> {

    LinearLayout topBar;
    EditText searchEdit;
    /**
     * Written only by setTitleText.
     */
    TextView titleView;

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.recyclerView);
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<OrderSettled> list) {
        return new CommonAdapter<OrderSettled>(this, R.layout.item_settledorder, list) {
            @Override
            protected void convert(ViewHolder holder, final OrderSettled settled, int position) {

                holder.setText2(R.id.tvNO, "工单号:" + settled.orderNo);

                // Name and phone join with " , " only when both are present; the same rule joins
                // plate with chexi and advisor with create date below.
                holder.setText2(R.id.tvCustomer, (TextUtils.isEmpty(settled.cusName) ? "" : settled.cusName)
                        + ((TextUtils.isEmpty(settled.cusName) || TextUtils.isEmpty(settled.cusPhone)) ? "" : " , ")
                        + (TextUtils.isEmpty(settled.cusPhone) ? "" : settled.cusPhone));

                holder.setText2(R.id.tvCar, (TextUtils.isEmpty(settled.plateNo) ? "" : settled.plateNo)
                        + ((TextUtils.isEmpty(settled.chexi) || TextUtils.isEmpty(settled.plateNo)) ? "" : " , ")
                        + (TextUtils.isEmpty(settled.chexi) ? "" : settled.chexi));

                holder.setText2(R.id.tvServerAndTime, (TextUtils.isEmpty(settled.serviceAdvisorName) ? "" : settled.serviceAdvisorName)
                        + ((TextUtils.isEmpty(settled.serviceAdvisorName) || TextUtils.isEmpty(settled.createDate)) ? "" : " , ")
                        + (TextUtils.isEmpty(settled.createDate) ? "" : settled.createDate));

                // receivable goes through Double.valueOf and NumberUtils.formatDouble before the
                // currency sign is added.
                holder.setText2(R.id.tvPrice, "￥" + NumberUtils.formatDouble(Double.valueOf(settled.receivable)));

                holder.setText2(R.id.tvTime, settled.settleDate);

                holder.getItemView().setOnClickListener(v -> {

                    showLoading();
                    // Loading covers the print-info request and is hidden in both callbacks; the
                    // request passes "1", the order id and null, and reaches the order model
                    // directly through the presenter.
                    getPresenter()
                            .getOrderModel()
                            .getOrderPrintInfos("1", settled.id, null)
                            .as(RxLifecycleUtils.autoDispose(OrderSettledActivity.this))
                            .subscribe(list -> {
                                hideLoading();
                                // A null or empty list does nothing; with several, the dialog
                                // callback's index picks from this same list.
                                if (list != null && list.size() > 0) {
                                    if (list.size() == 1) {
                                        LaunchUtil.launch(context, OrderInfoActivity.class,
                                                OrderInfoActivity.createArguments(list.get(0)));
                                    } else {
                                        new SelectOrderDialog(context, list, index -> {
                                            LaunchUtil.launch(context, OrderInfoActivity.class,
                                                    OrderInfoActivity.createArguments(list.get(index)));
                                        }).show();
                                    }
                                }
                            }, e -> {
                                hideLoading();
                                showError(e);
                            });
                });
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // Shares the pending-order layout, so the same view ids are looked up in initViews and
        // initData.
        return R.layout.activity_order_pending;
    }

    @Override
    protected void initViews() {
        topBar = findViewById(R.id.llTopBar);
        searchEdit =  findViewById(R.id.edtSearch);
        titleView = findViewById(R.id.tvTitle);

        topBar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }


    @Override
    protected void initData() {

        clicksById(R.id.ivLeft)
                .subscribe(v -> finish());

        // Each text change stores the keyword and reloads at once on the main thread; the
        // subscription is disposed with the activity lifecycle.
        RxTextView.textChanges(searchEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(OrderSettledActivity.this))
                .subscribe(charSequence -> {
                    getPresenter().setKeyword(charSequence.toString());
                    loadData(false);
                });

    }

    /**
     * titleView is assigned in initViews, so this must not run before it.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }


    @Override
    protected void initListeners() {

    }
}
