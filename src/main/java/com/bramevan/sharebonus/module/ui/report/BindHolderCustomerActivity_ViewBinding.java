/*
 * Wires the three @BindView fields of BindHolderCustomerActivity to views found by id in source,
 * and clears them again on unbind.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class BindHolderCustomerActivity_ViewBinding implements Unbinder {
  private BindHolderCustomerActivity target;

  @UiThread
  public BindHolderCustomerActivity_ViewBinding(BindHolderCustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.mTvSelectCustomer = Utils.findRequiredViewAsType(source, R.id.bind_holder_tv_customer, "field 'mTvSelectCustomer'", TextView.class);
    target.mTvSelectHolder = Utils.findRequiredViewAsType(source, R.id.bind_holder_tv_holder, "field 'mTvSelectHolder'", TextView.class);
    target.mBtnBind = Utils.findRequiredViewAsType(source, R.id.bind_holder_btn_bind, "field 'mBtnBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindHolderCustomerActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectCustomer = null;
    target.mTvSelectHolder = null;
    target.mBtnBind = null;
  }
}
