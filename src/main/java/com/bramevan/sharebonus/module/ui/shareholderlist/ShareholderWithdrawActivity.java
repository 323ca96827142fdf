/*
 * Shows one shareholder's withdrawable balance and lets the user withdraw it. The shareholder id,
 * name and customer id come from the launching intent. initListeners asks the presenter for the
 * balance, which comes back through showBalance, and the withdraw button stays disabled until
 * then. A click passes the id and customer id to the presenter's withdraw, which reports back
 * through showMessage.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ShareholderWithdrawPresenter.class)
public class ShareholderWithdrawActivity extends AbstractActivity<ShareholderWithdrawPresenter> {

    @BindView(R.id.tv_withdraw_holder)
    TextView tvName;
    @BindView(R.id.share_withdraw_item_right)
    TextView tvBalance;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.tv_rmb)
    TextView tvRMB;

    private String holderName;
    private int shareholderId;

    private String customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareholder_withdraw;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Defaults to 0 when the extra is missing.
        shareholderId = getIntent().getIntExtra("SHARE_HOLDER_ID", 0);
        holderName = getIntent().getStringExtra("HOLDER_NAME");
        customerId = getIntent().getStringExtra("SHARE_HOLDER_CUSTOMER_ID");

    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.share_primary_color);
        // Binding must happen before the field uses below, which would otherwise find null fields.
        ButterKnife.bind(this);
        tvName.setText(holderName == null ? "" : holderName);
        btnWithdraw.setEnabled(false);
        // The currency label stays hidden until a non-empty balance arrives.
        tvRMB.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        getPresenter().loadBalance(shareholderId);
    }

    @Override
    protected void initData() {
        btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().withdraw(shareholderId,customerId);
            }
        });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("股东退股").setBackgroundColor(R.color.primary_color).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A null balance leaves the button disabled. An empty string enables the button but keeps the
     * currency label hidden.
     */
    public void showBalance(String balance) {
        if (balance != null) {
            if (!balance.equals("")) {
                tvRMB.setVisibility(View.VISIBLE);
            }
            btnWithdraw.setEnabled(true);
            tvBalance.setText(DecimalUtils.formatNumericString(balance));
        }

    }

    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
    }
}
