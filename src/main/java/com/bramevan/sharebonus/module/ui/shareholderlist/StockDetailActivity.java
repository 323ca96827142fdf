/*
 * Shows a paged list of stock detail records for one shareholder id, under a header amount taken
 * from the launch intent. newArguments packs the id and the amount. initBeforeLayout hands the id
 * to the presenter, initViews formats the amount into the header, and createAdapter binds each
 * StockDetail row with money and date formatting.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.StockDetail;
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

@RequiresPresenter(StockDeatilPresenter.class)
public class StockDetailActivity extends BaseListActivity<StockDetail, StockDeatilPresenter> {

    /**
     * Shared by every bound row; it renders the millisecond Date built in convert as
     * year/month/day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * The keys here must match the ones initBeforeLayout and initViews read from the intent
     * extras, so the caller has to pass this bundle as those extras. The string goes through
     * DecimalUtils.formatNumericString later, so it should be numeric text.
     */
    public static Bundle newArguments(int gudongId, String s2Round) {
        Bundle bundle = new Bundle();
        bundle.putString("key_staff", s2Round);
        bundle.putInt("key_gudongid", gudongId);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // A missing extra yields 0, which the presenter receives as its id.
        getPresenter().groupId = getIntent().getIntExtra("key_gudongid",0);
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        TextView tvJine  = (TextView) findViewById(R.id.tvGuBenJine);
        // Prefixes the formatted header amount with the yuan sign; the raw extra string is never
        // shown as is.
        tvJine.setText("¥" + DecimalUtils.formatNumericString(getIntent().getStringExtra("key_staff")));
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
                .setTitle("股本明细")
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
    public RecyclerView.Adapter createAdapter(List<StockDetail> dataList) {
        return new CommonAdapter<StockDetail>(this, R.layout.item_stock_detail, dataList) {
            @Override
            protected void convert(ViewHolder holder, StockDetail item, int position) {

                holder.setText2(R.id.tvInOut, "¥" + DecimalUtils.formatNumericString(item.getInOrOutText()));
                holder.setText2(R.id.tvAccountType, item.getAccountTypeText());
                holder.setText2(R.id.tvAmount, "¥" + DecimalUtils.formatDouble(item.getCheckGuben()));

                // createTime holds seconds since the epoch as text, and multiplying by 1000 gives
                // the milliseconds Date expects: "1500000000" becomes 1500000000000.
                // Long.parseLong throws NumberFormatException on null or non-numeric text.
                String time = dateFormat.format(new Date(Long.parseLong(item.getCreateTime()) * 1000));
                holder.setText2(R.id.tvTime, time);
            }
        };
    }
}
