/*
 * Collects an amount and a remark for a standalone collection screen, checks that the amount is
 * present and nonzero, and starts GatheringSettlementActivity for a result with both raw strings.
 * When that screen returns RESULT_OK under this screen's request code, both fields are cleared and
 * focus goes back to the amount field for the next entry. The amount field gets an
 * InputFilterCashier built with 99999999.99 once the views are bound.
 */
package com.hg.granary.module.order;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hg.granary.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.InputFilterCashier;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;

public class GatheringActivity extends AbstractActivity {

    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.btnSure)
    Button btnSure;

    /**
     * onActivityResult has a parameter with the same name, so the comparison there must use
     * this.requestCode to reach this value.
     */
    private final int    requestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gathering;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("其他收款");
        BarUtils.setStatusBarColor(this, R.color.color_12112A);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        edtAmount.setFilters(new InputFilter[]{new InputFilterCashier(99999999.99)});
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btnSure})
    public void onSureClicked() {
        String amount = edtAmount.getText().toString();
        String remark = edtRemark.getText().toString();

        // A lone "." passes the emptiness check but would make Double.parseDouble throw, so it is
        // rejected here before parsing.
        if (TextUtils.isEmpty(amount) || TextUtils.equals(amount, ".")) {
            ToastUtil.showShort("请输入收款金额");
            return;
        }

        // Input such as "0", "0." or "0.00" parses to zero and stops here. Valid amounts are
        // forwarded as the typed string, not as the parsed double.
        if (Double.parseDouble(amount) == 0) {
            ToastUtil.showShort("收款金额需大于0");
            return;
        }

        LaunchUtil.launchForResult(this, GatheringSettlementActivity.class, GatheringSettlementActivity.createArguments(amount, remark), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful settlement clears the form. A cancelled one leaves the amount and
        // remark in place so the user can try again.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            edtAmount.setText("");
            edtRemark.setText("");
            edtAmount.requestFocus();
        }
    }
}
