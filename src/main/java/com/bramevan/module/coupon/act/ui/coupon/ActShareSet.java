/*
 * Edits the share title, share description and a switch flag of the campaign passed under "data",
 * then returns the campaign from finish(). initListeners copies the campaign values into the
 * fields and sets the "n/50" and "n/100" counters. The text watchers keep those counters updated
 * while typing. finish() writes the trimmed values and the switch state back before setting
 * RESULT_OK.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

public class ActShareSet extends AbstractActivity {

    private EditText shareTitleInput, shareDescInput;
    private Switch onlyNewUserSwitch;
    private TextView titleCounter, descCounter;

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
        titleBar.setBackgroundColor(R.color.color_2d77ec).setTitle("分享设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_share_set;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        shareTitleInput = (EditText) findViewById(R.id.etShareTitle);
        titleCounter = (TextView) findViewById(R.id.tvTitleInputNumber);
        shareDescInput = (EditText) findViewById(R.id.etShareDescription);
        descCounter = (TextView) findViewById(R.id.tvDescriptionInputNumber);
        onlyNewUserSwitch = (Switch) findViewById(R.id.sOnlyNewUserGet);
    }

    @Override
    protected void initListeners() {
        shareTitleInput.setText(campaign.mShareTittle);
        String shareTitleText = shareTitleInput.getText().toString();
        // The counter shows the length of the loaded text against a fixed denominator; for
        // example, a 12-character title shows "12/50".
        titleCounter.setText(shareTitleText.length() + "/50");

        shareDescInput.setText(campaign.mShareDesc);
        String shareDescText = shareDescInput.getText().toString();
        descCounter.setText(shareDescText.length() + "/100");

        // mShareAgain "0" turns the switch off and any other value turns it on; mShareAgain must
        // not be null here.
        onlyNewUserSwitch.setChecked(campaign.mShareAgain.equals("0") ? false : true);
    }

    @Override
    protected void initData() {
        shareTitleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the field's full current text, not just the changed part, so pasting and
                // deleting are both reflected.
                titleCounter.setText(shareTitleInput.getText().toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        shareDescInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                descCounter.setText(shareDescInput.getText().toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void finish() {
        // The title is saved trimmed and may be empty, while a blank description falls back to the
        // default text "点击领取，到店即可使用".
        campaign.mShareTittle = shareTitleInput.getText().toString().trim();
        String shareDescStr = shareDescInput.getText().toString().trim();
        campaign.mShareDesc = TextUtils.isEmpty(shareDescStr) ? "点击领取，到店即可使用" : shareDescStr;
        // Switch on saves "1" and off saves "0", the same values initListeners reads.
        campaign.mShareAgain = onlyNewUserSwitch.isChecked() ? "1" : "0";

        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaign);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
