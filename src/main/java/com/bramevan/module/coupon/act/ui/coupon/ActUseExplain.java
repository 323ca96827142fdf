/*
 * Lets the user edit a coupon campaign's usage remarks and hands the campaign back to the caller.
 * The campaign arrives as a Serializable under the key data and is read before the layout is
 * built. Its remarks fill the text box, and a counter follows the text as it changes. When the
 * screen closes, the campaign goes back with the trimmed remarks.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

public class ActUseExplain extends AbstractActivity {

    private TextView counterView;
    private EditText remarksInput;
    /**
     * Campaign being edited; the launching intent must carry it under data, as createArguments
     * builds it, because initListeners and finish dereference it.
     */
    private CouponCampaigns campaigns;

    /**
     * Builds the extras for starting this screen; the key data must match the one read in
     * initBeforeLayout and written in finish.
     */
    public static Bundle createArguments(CouponCampaigns campaigns) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarConfig) {
        super.configTitleBar(titleBarConfig);
        titleBarConfig.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("使用说明");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_use_explain;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        remarksInput = (EditText) findViewById(R.id.etUseExplain);
        counterView = (TextView) findViewById(R.id.tvTitleInputNumber);
    }

    @Override
    protected void initListeners() {
        remarksInput.setText(campaigns.mRemarks);
        // Shows the current length over 200, so 12 characters read 12/200; after this the watcher
        // added in initData keeps it in step.
        counterView.setText(remarksInput.getText().toString().length() + "/200");
    }

    @Override
    protected void initData() {
        remarksInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                counterView.setText(remarksInput.getText().toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void finish() {
        // Runs on every close that goes through finish, including the default back press, so the
        // caller always gets RESULT_OK with the campaign; text of spaces only becomes empty, and
        // padded text such as "  note " is stored as note.
        String remarks = remarksInput.getText().toString().trim();
        campaigns.mRemarks = TextUtils.isEmpty(remarks) ? "" : remarks;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
