/*
 * Assigns the four option views of an InspectionSendDialog from its inflated layout and nulls them
 * again on unbind. It serves as the Unbinder that the dialog keeps.
 */
package com.hg.granary.module.inspection.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionSendDialog_ViewBinding implements Unbinder {
  private InspectionSendDialog target;

  @UiThread
  public InspectionSendDialog_ViewBinding(InspectionSendDialog target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException when the id is missing or the view is not a
    // TextView. All four ids must therefore be declared in dialog_inspection_send, and tvPublic
    // must stay in the layout even when the dialog hides it.
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tvPublic, "field 'tvPublic'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'tvWechat'", TextView.class);
    target.tvQRCode = Utils.findRequiredViewAsType(source, R.id.tvQRCode, "field 'tvQRCode'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionSendDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublic = null;
    target.tvWechat = null;
    target.tvQRCode = null;
    target.tvCancel = null;
  }
}
