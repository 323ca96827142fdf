/*
 * Attaches the four views of RechargeStockActivity to its fields and later clears them. The
 * constructor finds each required view in source by id and expected type, keeping a reference to
 * the target. unbind nulls those fields and drops the target, so it works only once per binding.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class RechargeStockActivity_ViewBinding implements Unbinder {
  private RechargeStockActivity activity;

  @UiThread
  public RechargeStockActivity_ViewBinding(RechargeStockActivity target, View source) {
    this.activity = target;

    target.mTvRemainCash = Utils.findRequiredViewAsType(source, R.id.share_withdraw_item_right, "field 'mTvRemainCash'", TextView.class);
    target.mTvShareHolderName = Utils.findRequiredViewAsType(source, R.id.share_holder_name, "field 'mTvShareHolderName'", TextView.class);
    target.mEtRechargeCash = Utils.findRequiredViewAsType(source, R.id.recharge_cash, "field 'mEtRechargeCash'", EditText.class);
    target.mBtnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_charge_cash, "field 'mBtnRecharge'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeStockActivity target = this.activity;
    // A second unbind finds the reference already null and throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTvRemainCash = null;
    target.mTvShareHolderName = null;
    target.mEtRechargeCash = null;
    target.mBtnRecharge = null;
  }
}
