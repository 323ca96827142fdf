/*
 * Connects ExpandCustomerRecordActivity's keyword box and search button fields to views under a
 * given root, and clears them again. The constructor looks up each id in source and requires a
 * view of the declared type. unbind nulls both fields and can run only once.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class ExpandCustomerRecordActivity_ViewBinding implements Unbinder {
  private ExpandCustomerRecordActivity target;

  @UiThread
  public ExpandCustomerRecordActivity_ViewBinding(ExpandCustomerRecordActivity target,
      View source) {
    this.target = target;

    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtKeyword'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_click_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandCustomerRecordActivity target = this.target;
    // Because target is nulled just below, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtKeyword = null;
    target.mTvSearch = null;
  }
}
