/*
 * Wires the required RecyclerView from the source view into DetailTypeActivity.mRvList when
 * constructed. unbind clears both that field and the stored target, so a second unbind on the same
 * binding throws IllegalStateException.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class DetailTypeActivity_ViewBinding implements Unbinder {
  private DetailTypeActivity target;

  @UiThread
  public DetailTypeActivity_ViewBinding(DetailTypeActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTypeActivity target = this.target;
    // The target field doubles as the "still bound" flag, which is why it is read into a local and
    // nulled before the view field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
