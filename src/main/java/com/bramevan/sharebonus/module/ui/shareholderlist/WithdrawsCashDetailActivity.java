/*
 * Lists a shareholder's withdrawal records page by page under a header showing the currently
 * withdrawable amount. initBeforeLayout reads both the header amount and the shareholder id from
 * the launch intent. The id goes to WithdrawsCashDetailPresenter for fetching, and the amount
 * stays in a field until initViews puts it on screen. The screen reuses the stock detail layout
 * but relabels its title text view, and createAdapter fills each row from a WithdrawDetail.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.WithdrawDetail;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(WithdrawsCashDetailPresenter.class)
public class WithdrawsCashDetailActivity extends BaseListActivity<WithdrawDetail, WithdrawsCashDetailPresenter> {

    /**
     * Unlike the stock detail screen, rows here show the time of day down to the second.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TextView amountView = null;
    /**
     * Set in initBeforeLayout and read in initViews, so that order is required; an absent extra
     * makes it null.
     */
    private String withdrawAmount = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        withdrawAmount = getIntent().getStringExtra("WITHDRAW_AMOUNT");
        // This extra key differs from the stock detail screen's key_gudongid; 0 is used when it is
        // missing.
        getPresenter().setGudongId(getIntent().getIntExtra("key_gid",0));
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        amountView = (TextView) findViewById(R.id.tv_stock_amount);
        TextView amountTitleView = (TextView) findViewById(R.id.detail_title);
        amountTitleView.setText("当前可提现金额：");
        // Shown exactly as received, with no currency sign or number formatting, unlike the row
        // amounts.
        amountView.setText(withdrawAmount);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("提现明细")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<WithdrawDetail> dataList) {
        return new CommonAdapter<WithdrawDetail>(this, R.layout.item_withdraws_cash, dataList) {
            @Override
            protected void convert(ViewHolder holder, WithdrawDetail item, int position) {
                TextView itemAmountTextView = holder.getView(R.id.tv_withdraw_item_amount);
                TextView itemHolderTextView = holder.getView(R.id.tv_withdraw_item_holder);
                TextView itemCreaterTextView = holder.getView(R.id.tv_withdraw_item_creater);
                TextView itemDateTextView = holder.getView(R.id.tv_withdraw_item_date);
                itemAmountTextView.setText("¥" + DecimalUtils.formatDouble(item.getAmount()));
                itemHolderTextView.setText(item.getCustomerName());
                // Same seconds-to-milliseconds conversion as on the stock detail screen:
                // "1500000000" becomes 1500000000000 ms, and unparsable text throws
                // NumberFormatException.
                String time = dateFormat.format(new Date(Long.parseLong(item.getCreateTime()) * 1000));
                itemCreaterTextView.setText(item.getCreateName());
                itemDateTextView.setText(time);
            }
        };
    }
}
