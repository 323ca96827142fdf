/*
 * Screen for entering an amount to add to one holder's share capital. initBeforeLayout reads the
 * holder name from the launching intent before the layout exists. initViews binds the views and
 * shows that name and a formatted figure. initData wires the button to the presenter's recharge
 * call, passing the stored gid and the typed text. The presenter answers through onRechargeResult
 * or showToast, and a success posts a CardRefreshEvent on the default EventBus before this screen
 * closes.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.utils.CashInputFilter;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * <b> 股本充值 </b>
 */
@RequiresPresenter(RechargeStockPresenter.class)
public class RechargeStockActivity extends AbstractActivity<RechargeStockPresenter> {

    @BindView(R.id.share_withdraw_item_right)
    TextView mTvRemainCash;
    @BindView(R.id.share_holder_name)
    TextView mTvShareHolderName;
    @BindView(R.id.recharge_cash)
    EditText mEtRechargeCash;
    @BindView(R.id.btn_charge_cash)
    Button mBtnRecharge;
    /**
     * Filled in initBeforeLayout and only displayed in initViews, so that order of the base class
     * calls must hold for the name to appear.
     */
    private String holderName;
    /**
     * Defaults to 0 when the intent has no "key_gid" extra, and that 0 is then passed to recharge
     * unchanged.
     */
    int gid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_stock;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ButterKnife.bind(this);
        // The presenter still rejects empty and non-positive text, so this filter is not the only
        // check on the amount.
        mEtRechargeCash.setFilters(new InputFilter[]{new CashInputFilter()});
        mTvShareHolderName.setText(holderName);
        // The figure shown comes from the "key_gudongid" string extra, passed through
        // DecimalUtils.formatNumericString.
        mTvRemainCash.setText(DecimalUtils.formatNumericString(getIntent().getStringExtra("key_gudongid")));
        gid = getIntent().getIntExtra("key_gid",0);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        holderName = getIntent().getStringExtra("HOLDER_NAME");
    }

    @Override
    protected void initData() {
        // Each click sends the current text as it stands; checking and parsing happen in
        // RechargeStockPresenter.recharge, so an empty box gives a toast and no request.
        clicks(mBtnRecharge).subscribe(o -> getPresenter().recharge(gid, mEtRechargeCash.getText().toString()));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("股本充值").setBackgroundColor(R.color.primary_color).setLeftClickListener(view -> finish());
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * In the presenter shown, this is reached only from a successful response, with the server's
     * message as msg and success true; errors take the presenter's error consumer instead.
     */
    public void onRechargeResult(String msg, boolean success) {
        if (success) {
            // Posted while the activity is still alive, before loading is hidden and finish runs,
            // so subscribers hear of the recharge even though this screen closes.
            EventBus.getDefault().post(new CardRefreshEvent());
            hideLoading();
            ToastUtil.showShort(msg);
            finish();
        } else {
            showToast(msg);
        }
    }

    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }


}
