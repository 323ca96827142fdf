/*
 * Assigns the title, two labels, the name and mobile fields and the confirm button of an
 * InspectionPerfectDetailDialog from its inflated layout. It nulls them on unbind so the dialog
 * drops its view references.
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

public class InspectionPerfectDetailDialog_ViewBinding implements Unbinder {
  private InspectionPerfectDetailDialog target;

  @UiThread
  public InspectionPerfectDetailDialog_ViewBinding(InspectionPerfectDetailDialog target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw
    // IllegalStateException naming the field given in the third argument.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", ClearEditText.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ClearEditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionPerfectDetailDialog target = this.target;
    // Unbinding twice is an error. The dialog avoids this by nulling its own unbinder after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.label1 = null;
    target.edtName = null;
    target.label2 = null;
    target.edtMobile = null;
    target.tvSure = null;
  }
}
