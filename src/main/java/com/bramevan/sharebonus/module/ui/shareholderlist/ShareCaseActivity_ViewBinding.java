/*
 * Binds ShareCaseActivity's mRvCaseList to the share_case_list_stub view, failing if the view is
 * missing or is not a RecyclerView, and clears the field on unbind.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class ShareCaseActivity_ViewBinding implements Unbinder {
  private ShareCaseActivity target;

  @UiThread
  public ShareCaseActivity_ViewBinding(ShareCaseActivity target, View source) {
    this.target = target;

    target.mRvCaseList = Utils.findRequiredViewAsType(source, R.id.share_case_list_stub, "field 'mRvCaseList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCaseActivity target = this.target;
    // target is cleared just below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCaseList = null;
  }
}
