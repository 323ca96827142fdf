/*
 * Assigns each bound view of a ConstructAmountDialog from the inflated layout and clears the views
 * again on unbind. ButterKnife.bind creates it, and the dialog keeps it as its Unbinder.
 */
package com.hg.granary.module.inspection.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;
import com.hg.granary.widge.ClearEditText;

public class ConstructAmountDialog_ViewBinding implements Unbinder {
  private ConstructAmountDialog target;

  @UiThread
  public ConstructAmountDialog_ViewBinding(ConstructAmountDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", ClearEditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructAmountDialog target = this.target;
    // A second unbind is rejected here, which is why the dialog nulls its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label1 = null;
    target.edtAmount = null;
    target.tvSure = null;
  }
}
