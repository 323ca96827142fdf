/*
 * Lists the withdrawal records of one account. start passes an int sid, and initBeforeLayout hands
 * it to the presenter as the account id before the layout is built. Each row shows the employee
 * and group, creation date, amount and balance as money, a method label decoded from mState, and
 * the operator name. The base list class drives loading and binds rows through the adapter from
 * createAdapter.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.WithdrawDetail;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 提现明细
 */

@RequiresPresenter(PresenterWithdrawDetail.class)
public class ActWithdrawDetail extends BaseListActivity<WithdrawDetail, PresenterWithdrawDetail> {

    /**
     * The sid travels as the "sid" extra, the key initBeforeLayout reads back.
     */
    public static void start(Context context, int sid) {
        Intent intent = new Intent(context, ActWithdrawDetail.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("提现明细");
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // A missing extra yields 0, which is passed on as the account id unchanged.
        int sid = getIntent().getIntExtra("sid", 0);
        getPresenter().setAccountId(sid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initData() {}

    @Override
    protected void initListeners() {}

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<WithdrawDetail> data) {

        final RecyclerView.Adapter adapter = new CommonAdapter<WithdrawDetail>(this, R.layout.item_withdraw_detail, data) {

            @Override
            protected void convert(ViewHolder holder, WithdrawDetail withdrawDetail, int position) {

                holder.setText2(R.id.tvEmpName, withdrawDetail.mEmployeeName);
                holder.setText2(R.id.tvEmpGroupName, "(" + withdrawDetail.mEmployeeGroupName + ")");
                // Keeps the first ten characters with dashes turned into slashes, e.g.
                // "YYYY-MM-DD..." becomes "YYYY/MM/DD"; mCreateDate must be non-null and at least
                // ten characters long.
                holder.setText2(R.id.tvDate, withdrawDetail.mCreateDate.substring(0, 10).replaceAll("-", "/"));
                // Amount and balance are strings parsed with Double.valueOf, so each must be a
                // numeric string; null or non-numeric text throws before the row is drawn.
                holder.setText2(R.id.tvWithdraw, "提现：¥" + NumberUtils.formatDouble(Double.valueOf(withdrawDetail.mAmount)));
                holder.setText2(R.id.tvBalance, "余额：¥" + NumberUtils.formatDouble(Double.valueOf(withdrawDetail.mBalance)));

                // "0" and "1" map to the two known methods; null, empty or any other code keeps
                // the unknown label.
                String style = "未知";
                if (!TextUtils.isEmpty(withdrawDetail.mState)) {
                    if (withdrawDetail.mState.equals("0")) {
                        style = "系统提现";
                    } else if (withdrawDetail.mState.equals("1")) {
                        style = "钱包提现";
                    } else {
                        style = "未知";
                    }
                }
                holder.setText2(R.id.tvStyle, "方式：" + style);
                // A null or empty operator name prints only the prefix rather than the text
                // "null".
                holder.setText2(R.id.tvOperation, "操作：" + (TextUtils.isEmpty(withdrawDetail.mOpeaterName) ? "" : withdrawDetail.mOpeaterName));
            }
        };
        return adapter;
    }
}
