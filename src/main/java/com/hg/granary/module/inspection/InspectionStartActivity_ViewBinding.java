/*
 * Finds the five views used by InspectionStartActivity by their ids, assigns them to its fields,
 * and clears those fields again on unbind.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionStartActivity_ViewBinding implements Unbinder {
  private InspectionStartActivity target;

  @UiThread
  public InspectionStartActivity_ViewBinding(InspectionStartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or has the wrong
    // type.
    target.plateCodeView = Utils.findRequiredViewAsType(source, R.id.plateCodeView, "field 'plateCodeView'", PlateCodeView.class);
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.llPlate, "field 'llPlate'", LinearLayout.class);
    target.rvPlate = Utils.findRequiredViewAsType(source, R.id.rvPlate, "field 'rvPlate'", RecyclerView.class);
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rbGroup'", RadioGroup.class);
    // scan is only used as a View, so no cast is done.
    target.scan = Utils.findRequiredView(source, R.id.scan, "field 'scan'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionStartActivity target = this.target;
    // unbind can run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateCodeView = null;
    target.llPlate = null;
    target.rvPlate = null;
    target.rbGroup = null;
    target.scan = null;
  }
}
