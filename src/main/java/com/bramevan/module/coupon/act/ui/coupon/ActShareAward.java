/*
 * Edits a campaign's share reward, picking one of five options: none (type "0"), a fixed amount
 * (type "1", with rebateLimit 0 or 1 telling the two money radios apart), a percentage (type "2"),
 * or a count of a chosen project (type "3"). applyRebateType is the one place that styles the
 * options: it greys and clears everything through resetRebateViews, then enables only the chosen
 * option and fills it from campaign. The project is picked in ActSetProject through
 * startActivityForResult, and its id travels in rebateProjectText's tag. finish() checks the
 * checked option, writes the fields into campaign and returns it; if a check fails, it shows a
 * toast and the screen stays open.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.utils.CashierInputFilter;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

public class ActShareAward extends AbstractActivity {

    /**
     * Matches the ActSetProject result in onActivityResult.
     */
    private final int requestCode = 1000;
    private RadioButton noMoneyRadio, rebateMoneyRadio, rebateMoney2Radio, consumePercentRadio, rebateProjectRadio;
    private TextView rebateMoneyUnit, consumePercentUnit, rebateProjectText;
    private EditText rebateMoneyInput, consumePercentInput, projNumInput;
    private RelativeLayout noMoneyBox, rebateMoneyBox, consumePercentBox, rebateProjectBox;
    private ImageView rebateProjectArrow;
    private CouponCampaigns campaign;

    public static Bundle createArguments(CouponCampaigns campaign) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", campaign);
        return arguments;
    }

    @Override
    public void initBeforeLayout() {
        campaign = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        TitleBarBuilder titleBar = builder.setTitleBarClass(SimpleTitleBar.class);
        // "清空" resets the views and the reward fields but leaves mRebateType unchanged. Because no
        // radio is checked afterwards, a later finish() falls through to the last branch and saves
        // type "0".
        titleBar.setBackgroundColor(R.color.color_2d77ec).setTitle("分享奖励").setRightText("清空")
                .setRightClickListener(v -> {
                    // 重置所有信息
                    resetRebateViews();
                    campaign.mRebatePrice = 0;
                    campaign.mRebatePecent = 0;
                    campaign.mRebateShopId = "0";
                    campaign.mShopName = "";
                    campaign.mShopNum = 0;
                    campaign.rebateLimit = 0;
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_share_award;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        rebateMoneyBox = (RelativeLayout) findViewById(R.id.rlRebateMoney);
        noMoneyBox = (RelativeLayout) findViewById(R.id.rlNoMoney);
        noMoneyRadio = (RadioButton) findViewById(R.id.rbNoMoney);
        rebateMoneyRadio = (RadioButton) findViewById(R.id.rbRebateMoney);
        rebateMoney2Radio = (RadioButton) findViewById(R.id.rbRebateMoney2);

        rebateMoneyInput = (EditText) findViewById(R.id.etRebateMoney);
        projNumInput = (EditText) findViewById(R.id.etProjNum);
        rebateMoneyUnit = (TextView) findViewById(R.id.tvRebateMoneyUnit);

        consumePercentBox = (RelativeLayout) findViewById(R.id.rlConsumePercentage);
        consumePercentRadio = (RadioButton) findViewById(R.id.rbConsumePercentage);
        consumePercentInput = (EditText) findViewById(R.id.etConsumePercentage);
        consumePercentUnit = (TextView) findViewById(R.id.tvConsumePercentageUnit);

        rebateProjectBox = (RelativeLayout) findViewById(R.id.rlRebateProject);
        rebateProjectRadio = (RadioButton) findViewById(R.id.rbRebateProject);
        rebateProjectText = (TextView) findViewById(R.id.tvRebateProject);
        rebateProjectArrow = (ImageView) findViewById(R.id.ivRebateProjectUnit);

        InputFilter[] moneyFilters = new InputFilter[] {
                new CashierInputFilter(11),
                new InputFilter.LengthFilter(11)
        };
        rebateMoneyInput.setFilters(moneyFilters);
        InputFilter[] percentFilters = new InputFilter[] {
                new CashierInputFilter(6),
                new InputFilter.LengthFilter(6)
        };
        consumePercentInput.setFilters(percentFilters);
    }

    @Override
    protected void initListeners() {
        // 非项目奖励时清空项目名称
        if (!campaign.mRebateType.equals("3")) {
            campaign.mShopName = "";
        }
        // Restores the stored option; for example, type "1" with rebateLimit 1 checks the second
        // money radio and fills the shared amount field from mRebatePrice.
        applyRebateType(campaign.mRebateType, campaign.rebateLimit);
    }

    @Override
    protected void initData() {
        // Switching options throws away anything typed, because applyRebateType clears every input
        // and refills the chosen one from campaign, not from the screen.
        clicksById(R.id.rbNoMoney).subscribe(v -> applyRebateType("0", 0) );

        clicksById(R.id.rbRebateMoney).subscribe(v -> applyRebateType("1", 0) );

        // Both money radios share one box and one amount input and differ only in the rebateLimit
        // passed in.
        clicksById(R.id.rbRebateMoney2).subscribe(v -> applyRebateType("1", 1) );

        clicksById(R.id.rbConsumePercentage).subscribe(v -> applyRebateType("2", 0) );

        clicksById(R.id.rbRebateProject).subscribe(v -> applyRebateType("3", 0) );

        // Sends the current project id from the tag, which is "0" when none is chosen, so the list
        // can show it selected.
        clicksById(R.id.tvRebateProject).subscribe(v -> ActSetProject.launch(this, requestCode, rebateProjectText.getTag().toString()) );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
           if (data != null) {
               String projectId = data.getStringExtra("rebateShopId");
               String projectName = data.getStringExtra("shopName");
               // An empty id becomes "0" and an empty name becomes the placeholder "点击选择项目", which
               // finish() later turns back into an empty name.
               rebateProjectText.setTag(TextUtils.isEmpty(projectId) ? "0" : projectId);
               rebateProjectText.setText(TextUtils.isEmpty(projectName) ? "点击选择项目" : projectName);
           }
        }
    }

    /**
     * Returning before super.finish() keeps the screen open, so a back press with bad input only
     * shows a toast.
     */
    @Override
    public void finish() {
        // The branches are checked in order and the first checked radio wins; if none is checked,
        // the final else saves type "0" with all amounts cleared.
        if (rebateMoneyRadio.isChecked()) {
            campaign.mRebateType = "1";
            campaign.rebateLimit = 0;
            String rebateMoneyStr = rebateMoneyInput.getText().toString();
            if (TextUtils.isEmpty(rebateMoneyStr)) {
                ToastUtil.showShort("请输入奖励金额");
                return;
            }
            // The amount field is limited to 11 characters by its filters, set in initViews.
            campaign.mRebatePrice = Double.parseDouble(rebateMoneyInput.getText().toString());
            campaign.mRebatePecent = 0;
            campaign.mRebateShopId = "0";
            campaign.mShopName = "";
        } else if (rebateMoney2Radio.isChecked()) {
            campaign.mRebateType = "1";
            campaign.rebateLimit = 1;
            String rebateMoneyStr = rebateMoneyInput.getText().toString();
            if (TextUtils.isEmpty(rebateMoneyStr)) {
                ToastUtil.showShort("请输入奖励金额");
                return;
            }
            campaign.mRebatePrice = Double.parseDouble(rebateMoneyInput.getText().toString());
            campaign.mRebatePecent = 0;
            campaign.mRebateShopId = "0";
            campaign.mShopName = "";
        } else if (consumePercentRadio.isChecked()) {
            campaign.mRebateType = "2";
            campaign.mRebatePrice = 0;
            String rebatePercentStr = consumePercentInput.getText().toString();
            if (TextUtils.isEmpty(rebatePercentStr)) {
                ToastUtil.showShort("请输入奖励比例");
                return;
            }

            // Values above 100 are rejected: for example "100.5" fails and "100" passes.
            if (Double.parseDouble(consumePercentInput.getText().toString()) > 100) {
                ToastUtil.showShort("奖励比例0-100");
                return;
            }

            campaign.mRebatePecent = Double.parseDouble(consumePercentInput.getText().toString());
            campaign.mRebateShopId = "0";
            campaign.mShopName = "";
        } else if (rebateProjectRadio.isChecked()) {
            campaign.mRebateType = "3";
            campaign.mRebatePrice = 0;
            campaign.mRebatePecent = 0;

            String projectNumStr = projNumInput.getText().toString();
            if (TextUtils.isEmpty(projectNumStr)) {
                ToastUtil.showShort("请输入数量");
                return;
            }

            int projNum = 0;
            if (!TextUtils.isEmpty(projNumInput.getText().toString())) {
                projNum = Integer.parseInt(projNumInput.getText().toString());
            }

            // The count must be between 1 and 1000 inclusive: for example "0" is rejected and
            // "1000" is accepted.
            if (projNum < 1 || projNum > 1000) {
                ToastUtil.showShort("输入数值必须大于等于1且小于等于1000");
                return;
            }

            campaign.mShopNum = projNum;
            // The id comes from the tag set by applyRebateType or onActivityResult; the
            // placeholder text is saved as an empty name.
            campaign.mRebateShopId = rebateProjectText.getTag().toString();
            campaign.mShopName = rebateProjectText.getText().toString().equals("点击选择项目") ? "" : rebateProjectText.getText().toString();
        } else {
            campaign.mRebateType = "0";
            campaign.mRebatePrice = 0;
            campaign.mRebatePecent = 0;
            campaign.mRebateShopId = "0";
            campaign.mShopName = "";
        }

        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaign);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * Any type outside "0" to "3", or "1" with a limit other than 0 or 1, leaves every option
     * reset and no radio checked.
     */
    private void applyRebateType(String rebateType, int rebateLimit) {
        resetRebateViews();
        if (rebateType.equals("0")) {
            noMoneyBox.setBackgroundResource(R.drawable.bg_ffffff_border_356df2_corners_0dp);
            noMoneyRadio.setChecked(true);
            noMoneyRadio.setTextColor(Color.parseColor("#333335"));
        } else if (rebateType.equals("1") && rebateLimit == 0) {
            rebateMoneyBox.setBackgroundResource(R.drawable.bg_ffffff_border_356df2_corners_0dp);
            rebateMoneyRadio.setChecked(true);
            rebateMoneyRadio.setTextColor(Color.parseColor("#333335"));
            rebateMoneyInput.setText(NumberUtils.formatDouble(campaign.mRebatePrice));
            rebateMoneyInput.setEnabled(true);
            rebateMoneyUnit.setTextColor(Color.parseColor("#333335"));
        } else if (rebateType.equals("1") && rebateLimit == 1) {
            rebateMoneyBox.setBackgroundResource(R.drawable.bg_ffffff_border_356df2_corners_0dp);
            rebateMoney2Radio.setChecked(true);
            rebateMoney2Radio.setTextColor(Color.parseColor("#333335"));
            rebateMoneyInput.setText(NumberUtils.formatDouble(campaign.mRebatePrice));
            rebateMoneyInput.setEnabled(true);
            rebateMoneyUnit.setTextColor(Color.parseColor("#333335"));
        } else if (rebateType.equals("2")) {
            consumePercentBox.setBackgroundResource(R.drawable.bg_ffffff_border_356df2_corners_0dp);
            consumePercentRadio.setChecked(true);
            consumePercentRadio.setTextColor(Color.parseColor("#333335"));
            // String concatenation prints the double as is, so a stored 5 shows as "5.0".
            consumePercentInput.setText("" + campaign.mRebatePecent);
            consumePercentInput.setEnabled(true);
            consumePercentUnit.setTextColor(Color.parseColor("#333335"));
        } else if (rebateType.equals("3")) {
            projNumInput.setEnabled(true);
            // A stored mShopNum of 0 shows "0", which finish() rejects until the user enters a
            // count from 1 to 1000.
            projNumInput.setText("" + campaign.mShopNum);

            rebateProjectBox.setBackgroundResource(R.drawable.bg_ffffff_border_356df2_corners_0dp);
            rebateProjectRadio.setChecked(true);
            rebateProjectRadio.setTextColor(Color.parseColor("#333335"));
            rebateProjectText.setText(TextUtils.isEmpty(campaign.mShopName) ? "点击选择项目" : campaign.mShopName);
            rebateProjectText.setEnabled(true);
            rebateProjectText.setTextColor(Color.parseColor("#333335"));
            // Restores the saved project id so that reopening ActSetProject, or saving without a
            // new pick, keeps it; "0" means none.
            rebateProjectText.setTag(TextUtils.isEmpty(campaign.mRebateShopId) ? "0" : campaign.mRebateShopId);
            rebateProjectArrow.setImageResource(R.drawable.ic_narrow_right_gray_2);
        }
    }

    /**
     * Puts every option into the disabled grey state. The project tag goes back to "0", so an
     * earlier pick made on screen is lost unless applyRebateType refills it from campaign.
     */
    private void resetRebateViews() {
        projNumInput.setEnabled(false);
        projNumInput.setText("");

        noMoneyBox.setBackgroundResource(R.drawable.bg_ffffff_border_d9d9d9_corners_0dp);
        noMoneyRadio.setChecked(false);
        noMoneyRadio.setTextColor(Color.parseColor("#d9d9d9"));

        rebateMoneyBox.setBackgroundResource(R.drawable.bg_ffffff_border_d9d9d9_corners_0dp);
        rebateMoneyRadio.setChecked(false);
        rebateMoneyRadio.setTextColor(Color.parseColor("#d9d9d9"));
        rebateMoney2Radio.setChecked(false);
        rebateMoney2Radio.setTextColor(Color.parseColor("#d9d9d9"));
        rebateMoneyInput.setText("");
        rebateMoneyInput.setEnabled(false);
        rebateMoneyUnit.setTextColor(Color.parseColor("#d9d9d9"));

        consumePercentBox.setBackgroundResource(R.drawable.bg_ffffff_border_d9d9d9_corners_0dp);
        consumePercentRadio.setChecked(false);
        consumePercentRadio.setTextColor(Color.parseColor("#d9d9d9"));
        consumePercentInput.setText("");
        consumePercentInput.setEnabled(false);
        consumePercentUnit.setTextColor(Color.parseColor("#d9d9d9"));

        rebateProjectBox.setBackgroundResource(R.drawable.bg_ffffff_border_d9d9d9_corners_0dp);
        rebateProjectRadio.setChecked(false);
        rebateProjectRadio.setTextColor(Color.parseColor("#d9d9d9"));
        rebateProjectText.setText("未选择");
        rebateProjectText.setEnabled(false);
        rebateProjectText.setTextColor(Color.parseColor("#d9d9d9"));
        rebateProjectText.setTag("0");
        rebateProjectArrow.setImageResource(R.drawable.ic_narrow_right_gray);
    }
}
