/*
 * Attaches GatheringSettlementActivity's view fields to layout ids and later clears them. The
 * constructor looks up each id under source and casts the view to the field's type with
 * Utils.findRequiredViewAsType, which throws an exception naming the quoted field if the view is
 * missing or has another type. unbind nulls the same sixteen fields and can succeed only once.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class GatheringSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as cleared.
   */
  private GatheringSettlementActivity target;

  @UiThread
  public GatheringSettlementActivity_ViewBinding(GatheringSettlementActivity target, View source) {
    this.target = target;

    // Every id here must exist in the layout inflated under source, or construction fails at that
    // field.
    target.mRlBank = Utils.findRequiredViewAsType(source, R.id.rlBank, "field 'mRlBank'", RelativeLayout.class);
    target.mRlScan = Utils.findRequiredViewAsType(source, R.id.rlScan, "field 'mRlScan'", RelativeLayout.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'mTvTotalAmount'", TextView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'mIvQRCode'", ImageView.class);
    target.mTvCardBalance = Utils.findRequiredViewAsType(source, R.id.tvCardBalance, "field 'mTvCardBalance'", TextView.class);
    target.mTvPartnerBalance = Utils.findRequiredViewAsType(source, R.id.tvPartnerBalance, "field 'mTvPartnerBalance'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tvCarCode, "field 'mTvCarCode'", TextView.class);
    target.mRlCardBalance = Utils.findRequiredViewAsType(source, R.id.rlCardBalance, "field 'mRlCardBalance'", RelativeLayout.class);
    target.mRlPartnerBalance = Utils.findRequiredViewAsType(source, R.id.rlPartnerBalance, "field 'mRlPartnerBalance'", RelativeLayout.class);
    target.mRbWechat = Utils.findRequiredViewAsType(source, R.id.rbWechat, "field 'mRbWechat'", RadioButton.class);
    target.mRbAlibaba = Utils.findRequiredViewAsType(source, R.id.rbAlibaba, "field 'mRbAlibaba'", RadioButton.class);
    target.mRbUnionpay = Utils.findRequiredViewAsType(source, R.id.rbUnionpay, "field 'mRbUnionpay'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mTvHint'", TextView.class);
    target.mTvEarnestBalance = Utils.findRequiredViewAsType(source, R.id.tvEarnestBalance, "field 'mTvEarnestBalance'", TextView.class);
    target.mRlEarnestBalance = Utils.findRequiredViewAsType(source, R.id.rlEarnestBalance, "field 'mRlEarnestBalance'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringSettlementActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes any later unbind call fail the check above.
    this.target = null;

    // Nulling the fields means the activity no longer holds references to views of the released
    // layout.
    target.mRlBank = null;
    target.mRlScan = null;
    target.mTvTotalAmount = null;
    target.mIvQRCode = null;
    target.mTvCardBalance = null;
    target.mTvPartnerBalance = null;
    target.mTvCarCode = null;
    target.mRlCardBalance = null;
    target.mRlPartnerBalance = null;
    target.mRbWechat = null;
    target.mRbAlibaba = null;
    target.mRbUnionpay = null;
    target.mRadioGroup = null;
    target.mTvHint = null;
    target.mTvEarnestBalance = null;
    target.mRlEarnestBalance = null;
  }
}
