/*
 * Wires the six bound views of an InspectionOfferDialog to the inflated dialog_inspection_offer
 * layout and clears them on unbind. The dialog holds this object as the Unbinder that
 * ButterKnife.bind returns.
 */
package com.hg.granary.module.inspection.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionOfferDialog_ViewBinding implements Unbinder {
  private InspectionOfferDialog target;

  @UiThread
  public InspectionOfferDialog_ViewBinding(InspectionOfferDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is absent or the view is not of the
    // requested class. The layout must therefore declare all six ids with matching types.
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionOfferDialog target = this.target;
    // Only one unbind is allowed. target is cleared before the fields, so a repeated call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label1 = null;
    target.edtAmount = null;
    target.label2 = null;
    target.edtRemark = null;
    target.tvCount = null;
    target.tvSure = null;
  }
}
