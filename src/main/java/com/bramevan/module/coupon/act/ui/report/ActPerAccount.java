/*
 * Shows one employee's commission account: avatar, name, store, total commission and withdrawable
 * balance, all taken from the launching intent. Rows link to the employee's detail, monthly sums
 * and withdrawal history, and the withdraw button opens a withdrawal screen for a result. The
 * balance is adjusted locally from that result rather than fetched again. Finishing always reports
 * RESULT_OK to the caller.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.UiUtil;

public class ActPerAccount extends AbstractActivity {
    private ImageView avatarView;
    private TextView empNameView;
    private TextView storeNameView;
    private TextView perSumView;
    private TextView balanceView;
    private TextView withdrawButton;

    /**
     * Request code for the withdrawal screen, checked in onActivityResult to recognise its result.
     */
    private final int withdrawRequestCode = 1000;
    private int empId;
    private String photoUrl;
    private String empName;
    private String storeName;
    private double perSum;
    private double balance;

    /**
     * The context is cast to AbstractActivity so it can start for a result. Any other kind of
     * context throws ClassCastException.
     */
    public static void start(Context context, int requestCode, int eid, String photoUrl, String empName,
                             String storeName, double perSum, double balance) {
        Intent intent = new Intent(context, ActPerAccount.class);
        intent.putExtra("sid", eid);
        intent.putExtra("photo", photoUrl);
        intent.putExtra("empName", empName);
        intent.putExtra("storeName", storeName);
        intent.putExtra("perSum",perSum);
        intent.putExtra("balance", balance);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("提成账户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_per_account;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec); //顶部状态栏颜色
        avatarView = (ImageView) findViewById(R.id.ivImage);
        empNameView = (TextView) findViewById(R.id.tvEmpName);
        storeNameView = (TextView) findViewById(R.id.tvStoreName);
        perSumView = (TextView) findViewById(R.id.tvPerSum);
        balanceView = (TextView) findViewById(R.id.tvBalance);
        withdrawButton = (TextView) findViewById(R.id.tvWithdraw);

        // Missing extras fall back to 0 for the id and the amounts, and to null for the strings.
        Intent intent = getIntent();
        empId = intent.getIntExtra("sid", 0);
        photoUrl = intent.getStringExtra("photo");
        empName = intent.getStringExtra("empName");
        storeName = intent.getStringExtra("storeName");
        perSum = intent.getDoubleExtra("perSum", 0);
        balance = intent.getDoubleExtra("balance", 0);

        // A photo value that is already a URL is used as-is; anything else is treated as a path on
        // a fixed image host. The default portrait covers both loading and failure.
        String headPortraitUrl = RegexUtils.isUrl(photoUrl) ? photoUrl : "http://autoimgup.example/" + photoUrl;
        UiUtil.loadImage(avatarView, headPortraitUrl, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
        empNameView.setText(empName);
        storeNameView.setText(storeName);
        perSumView.setText("\u00A5" +NumberUtils.formatDouble(perSum));
        balanceView.setText("\u00A5" + NumberUtils.formatDouble(balance));

        // Withdrawing is enabled only with a positive balance; a zero or negative balance greys
        // out and disables the button.
        if (balance > 0) {
            withdrawButton.setEnabled(true);
            withdrawButton.setBackgroundColor(Color.parseColor("#2d77ec"));
        } else {
            withdrawButton.setEnabled(false);
            withdrawButton.setBackgroundColor(Color.parseColor("#cdcdcd"));
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        clicksById(R.id.rlEmpPerDetail)
                .subscribe(o -> ActEmpPerDetail.launchBySid(this, empId + ""));
        clicksById(R.id.rlMonthlyPerSum)
                .subscribe(o -> ActMonthlyPerSum.start(this, empId + ""));
        clicksById(R.id.rlEmpWithdrawRecord)
                .subscribe(o -> ActWithdrawDetail.start(this, empId));

        clicks(withdrawButton).subscribe(o -> ActPerWithdraw.start(this, withdrawRequestCode, empId, empName, balance));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The withdrawal screen returns the withdrawn amount under "amount", and it is subtracted
        // here: for example, 120.5 minus 20 leaves 100.5. The button is disabled once the balance
        // reaches zero or below, and nothing here re-enables it.
        if (requestCode == withdrawRequestCode && resultCode == RESULT_OK && data != null) {
            double amount = data.getDoubleExtra("amount", 0);
            balance = balance - amount;
            balanceView.setText("\u00A5" + NumberUtils.formatDouble(balance));

            if (balance <= 0) {
                withdrawButton.setEnabled(false);
                withdrawButton.setBackgroundColor(Color.parseColor("#cdcdcd"));
            }
        }
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK, so the caller sees a success result whether or not anything
        // was withdrawn.
        setResult(RESULT_OK);
        super.finish();
    }
}
