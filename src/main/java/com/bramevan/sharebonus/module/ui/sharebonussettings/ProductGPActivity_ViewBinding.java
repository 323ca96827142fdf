/*
 * Looks up the required search trigger TextView and search EditText in the source view and stores
 * them on ProductGPActivity. unbind nulls both fields and the target, and a second unbind throws
 * IllegalStateException because the target is already null.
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

public class ProductGPActivity_ViewBinding implements Unbinder {
  private ProductGPActivity target;

  @UiThread
  public ProductGPActivity_ViewBinding(ProductGPActivity target, View source) {
    this.target = target;

    target.mClickSearch = Utils.findRequiredViewAsType(source, R.id.tv_click_search, "field 'mClickSearch'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGPActivity target = this.target;
    // The stored target is the only marker of a live binding, so it is checked and nulled before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickSearch = null;
    target.mEtSearch = null;
  }
}
