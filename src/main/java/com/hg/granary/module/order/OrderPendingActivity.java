/*
 * Lists orders awaiting settlement in a pull-down list and drives settling them. Each row's settle
 * button either checks a card password first (payByCard) or goes straight to confirmSettle.
 * confirmSettle calls completeOrder, then for a zero total settles in place and removes the row,
 * and for any other total opens SettlementActivity. The operation menu loads the order's bill info
 * and opens one of three reception screens. Typing in the search box stores the keyword in
 * OrderPendingPresenter and reloads, and a screen opened for a result that returns RESULT_OK
 * reloads the list again.
 */
package com.hg.granary.module.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.OrderPending;
import com.hg.granary.dialog.AttachPopMenu;
import com.hg.granary.module.reception.ReceptionDispatchActivity;
import com.hg.granary.module.reception.ReceptionProjectActivity;
import com.hg.granary.module.reception.ReceptionStartActivity;
import com.hg.granary.widge.RoundProgressBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 待结算工单
 */
public class OrderPendingActivity extends BaseListActivity<OrderPending, OrderPendingPresenter> {

    private LinearLayout topBar;
    private EditText searchEdit;
    /**
     * Filled only through setTitleText, which the presenter calls once personal info arrives.
     */
    private TextView titleView;

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.recyclerView);
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<OrderPending> list) {
        // Click handlers capture the bound OrderPending and position, so each handler acts on the
        // order that was bound when the row was last converted.
        return new CommonAdapter<OrderPending>(this, R.layout.item_pendingorder, list) {
            @Override
            protected void convert(final ViewHolder holder, final OrderPending pending, final int position) {
                holder.setText2(R.id.tvNO, "工单号:" + pending.orderNo);

                // Status "07" shows the done label and "06" the in-progress label; any other
                // value, including null, falls to the waiting label.
                holder.setText2(R.id.tvStateName, TextUtils.equals(pending.status, "07") ? "完成" :
                        TextUtils.equals(pending.status, "06") ? "施工中" : "待施工");

                // Name and phone join with " , " only when both are non-empty, so a missing part
                // leaves no stray separator: name A with phone 123 gives "A , 123", and name A
                // alone gives "A".
                holder.setText2(R.id.tvCustomer, (TextUtils.isEmpty(pending.cusName) ? "" : pending.cusName)
                        + ((TextUtils.isEmpty(pending.cusName) || TextUtils.isEmpty(pending.cusPhone)) ? "" : " , ")
                        + (TextUtils.isEmpty(pending.cusPhone) ? "" : pending.cusPhone));

                // Same joining rule for plate and chexi: the separator appears only when both are
                // present.
                holder.setText2(R.id.tvCar, (TextUtils.isEmpty(pending.plateNo) ? "" : pending.plateNo)
                        + ((TextUtils.isEmpty(pending.chexi) || TextUtils.isEmpty(pending.plateNo)) ? "" : " , ")
                        + (TextUtils.isEmpty(pending.chexi) ? "" : pending.chexi));

                holder.setText2(R.id.tvServer, TextUtils.isEmpty(pending.serviceAdvisorName) ?
                        "" : pending.serviceAdvisorName);

                holder.setText2(R.id.tvTime, pending.expectedDeliveryTime);

                // Progress follows the same status mapping as the label: "07" gives 100, "06"
                // gives 50, anything else 0.
                int progress = TextUtils.equals(pending.status, "07") ? 100 :
                        TextUtils.equals(pending.status, "06") ? 50 : 0;
                ((RoundProgressBar) holder.getView(R.id.progressBar)).setProgress(progress);
                holder.setText2(R.id.tvPrice, "¥" + NumberUtils.formatTwoPlaces(pending.totalAmount));

                holder.setOnClickListener2(R.id.llSettlement, v -> {
                    // Orders with hasCardPay equal to 1 need the card password first; the confirm
                    // listener gets a view whose tag holds the entered text, and that string is
                    // carried into payByCard and then into settlement. Every other order settles
                    // with a null password.
                    if (pending.hasCardPay == 1) {
                        new CardPassDialog(context)
                                .setConfirmListener(view ->
                                        payByCard(pending, position, view.getTag().toString()))
                                .show();
                    } else {
                        confirmSettle(pending, position, null);
                    }
                });

                // The three menu items map by index to the reception start, project quote and
                // dispatch screens chosen in the switch below.
                holder.setOnClickListener2(R.id.tvOperation, v ->
                        new AttachPopMenu(context)
                                .atView(holder.getView(R.id.tvOperation))
                                .setItems(new String[]{"接车开单", "项目报价", "派工分组"})
                                .setOnSelectListener((which, text) -> {
                                    // Loading is shown before the bill info request and hidden in
                                    // both the success and the error callback.
                                    showLoading();
                                    getPresenter()
                                            .getBillInfo(pending.id)
                                            .as(RxLifecycleUtils.autoDispose(OrderPendingActivity.this))
                                            .subscribe(data -> {
                                                hideLoading();
                                                // which is the selected menu index; every screen
                                                // opens with request code 2, and onActivityResult
                                                // reloads on RESULT_OK whatever the request code.
                                                switch (which) {
                                                    case 0:
                                                        LaunchUtil.launchForResult(context, ReceptionStartActivity.class,
                                                                ReceptionStartActivity.buildArguments(data),
                                                                2);

                                                        break;
                                                    case 1:
                                                        LaunchUtil.launchForResult(context, ReceptionProjectActivity.class,
                                                                ReceptionProjectActivity.createArguments(data),
                                                                2);

                                                        break;
                                                    case 2:
                                                        LaunchUtil.launchForResult(context, ReceptionDispatchActivity.class,
                                                                ReceptionDispatchActivity.buildArguments(data),
                                                                2);

                                                        break;
                                                }

                                            }, e -> {
                                                hideLoading();
                                                showError(e);
                                            });
                                })
                                .show()
                );
            }

            /**
             * 结算弹出卡密码弹框，验证通过后，再判断是否结算
             */
            private void payByCard(OrderPending pending, int position, String password) {
                // Settlement goes on, with the same password, only when payOrder succeeds; on
                // error the error is shown and nothing else runs.
                getPresenter().payOrder(pending.cardId, password)
                        .as(RxLifecycleUtils.autoDispose(OrderPendingActivity.this))
                        .subscribe(response ->
                                confirmSettle(pending, position, password),
                                e -> showError(e));
            }

            /**
             * 结算前，订单金额为0时确认后直接调用结算接口，否则跳转结算界面
             */
            private void confirmSettle(OrderPending pending, int position, String password) {
                // completeOrder runs first on every settle path; its response body is not read,
                // and only success or error of the stream decides whether to continue.
                getPresenter().completeOrder(pending.id)
                        .as(RxLifecycleUtils.autoDispose(OrderPendingActivity.this))
                        .subscribe(response -> {
                            if (NumberUtils.toDouble(pending.totalAmount) == 0) {
                                new RemindDialog.DialogBuilder(context)
                                        .setContent("该单据金额为0可直接结算，是否结算？")
                                        .setConfirmListener(view -> {
                                            showLoading();
                                            getPresenter()
                                                    .settleOrder(pending.id, password)
                                                    .as(RxLifecycleUtils.autoDispose(OrderPendingActivity.this))
                                                    .subscribe(response1 -> {
                                                        hideLoading();
                                                        // A delivered response with isSuccess false only
                                                        // logs its message; the row stays and no success
                                                        // dialog appears.
                                                        if (response1.isSuccess()) {
                                                            // The row leaves the presenter list before
                                                            // notifyItemRemoved so the adapter count matches.
                                                            // The index is looked up now, not taken from when
                                                            // this row was bound.
                                                            int index = presenter.dataList.indexOf(pending);
                                                            if (index >= 0) {
                                                                presenter.dataList.remove(index);
                                                                getAdapter2().notifyItemRemoved(index);
                                                            }
                                                            // The dialog receives the settle callback data from
                                                            // settleOrder together with the presenter's
                                                            // OrderModel.
                                                            new SettlementSuccessDialog(
                                                                    OrderPendingActivity.this,
                                                                    response1.data,
                                                                    getPresenter().getOrderModel()
                                                            ).show();
                                                        } else {
                                                            LogUtil.logMessage(response1.msg);
                                                        }
                                                    }, e -> {
                                                        hideLoading();
                                                        showError(e);
                                                    });
                                        })
                                        .build()
                                        .show();
                            } else {
                                // Request code 1; a RESULT_OK return leads to a reload in
                                // onActivityResult.
                                LaunchUtil
                                        .launchForResult(context,
                                                SettlementActivity.class,
                                                SettlementActivity.buildSettlementArgs(pending.id, password),
                                                1);
                            }
                        }, e -> showError(e));
            }

        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pending;
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        // Pull-down only, because the presenter's fetchPage ignores the page number and returns
        // the whole list for the keyword.
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    @Override
    protected void initViews() {
        topBar = findViewById(R.id.llTopBar);
        searchEdit = findViewById(R.id.edtSearch);
        titleView = findViewById(R.id.tvTitle);

        // Pads the top bar by the status bar height so its content starts below the status bar.
        topBar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

        // The back icon finishes the activity.
        clicksById(R.id.ivLeft)
                .subscribe(v -> finish());


        // Each text change, including the current text that RxBinding emits on subscribe, stores
        // the keyword and reloads, with no debounce, so each keystroke starts a load; results are
        // observed on the main thread and the subscription is disposed with the activity
        // lifecycle.
        RxTextView.textChanges(searchEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(OrderPendingActivity.this))
                .subscribe(charSequence -> {
                    getPresenter().setKeyword(charSequence.toString());
                    loadData(false);
                });
    }

    /**
     * Called from OrderPendingPresenter.restoreState with the group name; titleView must already
     * be assigned by initViews.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; the request code is not checked, so returns from
        // SettlementActivity (1) and from the reception screens (2) both reload.
        if (resultCode == -1) {
            loadData(false);
        }
    }
}
