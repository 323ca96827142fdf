/*
 * Lets the user withdraw part of an employee's commission balance. `start` packs the employee id,
 * name and balance into the intent and launches this screen for a result, and `initViews` reads
 * them back. The confirm button checks the typed amount against the balance and passes it to the
 * presenter through `setWithdrawParams`. The presenter then calls `onWithdrawResult`; on success
 * the screen returns the amount in the "amount" extra with RESULT_OK and closes.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterPerWithdraw.class)
public class ActPerWithdraw extends BaseActivity<PresenterPerWithdraw> {

    private int employeeId;
    private double balance;

    private TextView mEmpNameTV;
    private TextView mBalanceTV;
    private EditText mMoneyET;

    /**
     * The context must be an AbstractActivity, because it is cast to one to start for a result. A
     * plain Context makes this throw ClassCastException.
     */
    public static void start(Context context, int requestCode, int employeeId, String employeeName, double balance) {
        Intent intent = new Intent(context, ActPerWithdraw.class);
        intent.putExtra("sid", employeeId);
        intent.putExtra("empName", employeeName);
        intent.putExtra("balance", balance);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("提成提现");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_per_withdraw;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        mEmpNameTV = (TextView) this.findViewById(R.id.tvEmpName);
        mBalanceTV = (TextView) this.findViewById(R.id.tvBalance);
        mMoneyET = (EditText) this.findViewById(R.id.etMoney);

        Intent intent = this.getIntent();
        // Missing extras fall back to 0. A zero balance makes every amount fail the bound check in
        // the confirm handler.
        employeeId = intent.getIntExtra("sid", 0);
        balance = intent.getDoubleExtra("balance", 0);
        mEmpNameTV.setText(intent.getStringExtra("empName"));
        mBalanceTV.setText("¥" + NumberUtils.formatDouble(balance));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Fills the field with the whole balance, formatted the same way as the balance label. The
        // text then passes through the decimal watcher below.
        this.clicksById(R.id.tvAllWithdraw).subscribe(o ->
                mMoneyET.setText(NumberUtils.formatDouble(balance)));

        mMoneyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keep at most two digits after the decimal point
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // A value of -1 (no dot) or 0 (leading dot) skips trimming. A leading dot is
                // rejected later by the confirm button.
                if (posDot <= 0) return;
                // Counts the digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 = 3,
                // which exceeds 2.
                if (temp.length() - posDot - 1 > 2) {
                    // Removes the character at the third decimal place, so "12.345" becomes
                    // "12.34".
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        this.clicksById(R.id.btnWithdraw).subscribe(o -> {
            String money = mMoneyET.getText().toString();
            if (TextUtils.isEmpty(money)) {
                ToastUtil.showShort("请输入提现金额");
                return;
            }
            // Rejects input such as ".5" or "5." before parsing. substring(0, 1) is safe here
            // because the empty case already returned.
            if (money.substring(0, 1).equals(".")
                    || money.substring(money.length() - 1).equals(".")) {
                ToastUtil.showShort("提现金额输入有误");
                return;
            }
            double amount = Double.parseDouble(money);
            // The amount must be in (0, balance]. With a balance of 100, both 0 and 100.01 show
            // the same toast.
            if (amount <= 0 || amount > balance) {
                ToastUtil.showShort("提现金额必须大于0且不超过提现余额");
                return;
            }
            getPresenter().setWithdrawParams(employeeId, amount);
        });
    }

    /**
     * Called back by the presenter once the withdrawal request finishes.
     */
    public void onWithdrawResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.showShort("提现成功");
            Intent intent = new Intent();
            // The returned amount comes from the presenter, not from the edit text, so the caller
            // sees the value handed to `setWithdrawParams`.
            intent.putExtra("amount", getPresenter().getAmount());
            setResult(RESULT_OK, intent);
            this.finish();
        } else {
            ToastUtil.showShort("提现失败，请重新提现");
        }
    }

}
