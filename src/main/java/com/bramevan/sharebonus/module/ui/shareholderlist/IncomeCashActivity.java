/*
 * Lets a shareholder withdraw earned income. It reads the shareholder's ids and name from the
 * launching intent, asks IncomeCashPresenter for the withdrawable amount, and sends the typed
 * amount back for checking and submission. The submit button stays disabled until showAmount
 * receives that amount. Every way out, including a successful withdrawal, ends in closeWithResult
 * with result code 103.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.utils.CashInputFilter;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 收益提现
 */
@RequiresPresenter(IncomeCashPresenter.class)
public class IncomeCashActivity extends AbstractActivity<IncomeCashPresenter> {

    /**
     * -1 when the intent carries no shareholder id.
     */
    private int shareholderId;
    private String customerId;
    private String holderName;

    @BindView(R.id.income_cash_et) EditText etCash;
    /**
     * Holds the formatted maximum, which is read back as the limit on submit and when filling in
     * the whole amount.
     */
    @BindView(R.id.share_withdraw_item_right) TextView tvAmount;
    @BindView(R.id.btn_income_cash) Button btnIncomeCash;
    @BindView(R.id.share_holder_name) TextView tvName;
    @BindView(R.id.tv_cash_rmb) TextView tvRMB;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_cash;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);//设置状态栏颜色
        ButterKnife.bind(this);
        //限制金额输入格式
        etCash.setFilters(new InputFilter[]{new CashInputFilter()});
        // Disabled until showAmount delivers the maximum, so no withdrawal can be sent before the
        // limit is known. If that load fails the button stays disabled, because the presenter
        // ignores the error.
        btnIncomeCash.setEnabled(false);
        tvRMB.setVisibility(View.GONE);
        tvName.setText(holderName == null?"":holderName);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // The extras are read here, before layout, because initViews and initListeners use
        // holderName and shareholderId.
        customerId = this.getIntent().getStringExtra("SHARE_HOLDER_CUSTOMER_ID");//客户Id
        shareholderId = this.getIntent().getIntExtra("SHARE_HOLDER_ID", -1);
        holderName = this.getIntent().getStringExtra("HOLDER_NAME");
    }

    @Override
    protected void initListeners() {
        // Loading starts here, after the extras have been read.
        getPresenter().loadMaxCash(shareholderId);
    }

    @Override
    protected void initData() {
        //获取全部提现收益
        clicksById(R.id.income_cash_cashall).subscribe(v -> {
           // Copies the displayed maximum into the input, unless it is still empty, and moves the
           // cursor to the end.
           String strAmount = tvAmount.getText().toString();
            if (!strAmount.equals("")){
                etCash.setText(strAmount);
            }
            etCash.setSelection(etCash.getText().length());
        });

        clicks(btnIncomeCash).subscribe(v -> {
            IncomeCashPresenter presenter = getPresenter();
            // The displayed amount is passed as the upper limit that checkAmount enforces.
            presenter.submitCashIncome(shareholderId,customerId,etCash.getText().toString(),tvAmount.getText().toString());
        });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("收益提现")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(view -> closeWithResult());
    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    /**
     * The presenter calls this with the server's amount; the same formatted text fills both the
     * label and the hint.
     */
    public void showAmount(String amount){
        btnIncomeCash.setEnabled(true);
        tvAmount.setText(DecimalUtils.formatNumericString(amount));
        tvRMB.setVisibility(View.VISIBLE);
        etCash.setHint("可提出"+DecimalUtils.formatNumericString(amount));
    }

    /**
     * Result code 103 is set on every exit.
     */
    public void closeWithResult(){
        this.setResult(103);
        this.finish();
    }

    public void showToast(String str){
        ToastUtil.showShort(str);
    }
}
