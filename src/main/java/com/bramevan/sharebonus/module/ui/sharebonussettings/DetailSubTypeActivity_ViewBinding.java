/*
 * Looks up the search field and search button in the given view and assigns them to the activity's
 * fields, failing if either id is missing or has another type. unbind clears both fields and the
 * target reference. A second unbind call throws IllegalStateException because the target is
 * already null.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class DetailSubTypeActivity_ViewBinding implements Unbinder {
  private DetailSubTypeActivity target;

  @UiThread
  public DetailSubTypeActivity_ViewBinding(DetailSubTypeActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mClickSearch = Utils.findRequiredViewAsType(source, R.id.tv_click_search, "field 'mClickSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSubTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mClickSearch = null;
  }
}
