/*
 * Attaches the search box and the search button of SelectCustomerActivity to its fields by id and
 * expected type, and clears them on unbind. unbind works only once, since it drops its reference
 * to the activity.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class SelectCustomerActivity_ViewBinding implements Unbinder {
  private SelectCustomerActivity activity;

  @UiThread
  public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target, View source) {
    this.activity = target;

    target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtKeyWord'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_click_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCustomerActivity target = this.activity;
    // A second unbind finds the reference already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mEtKeyWord = null;
    target.tvSearch = null;
  }
}
