/*
 * Binds InspectionReportPotentialFragment's eight view fields, finding each in source by id and
 * checking its type, and every one is required. unbind sets them all back to null. No click
 * listeners are attached here, so unbind has only fields to clear.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class InspectionReportPotentialFragment_ViewBinding implements Unbinder {
  private InspectionReportPotentialFragment target;

  @UiThread
  public InspectionReportPotentialFragment_ViewBinding(InspectionReportPotentialFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, with a message
    // naming the field.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tvToday, "field 'tvToday'", TextView.class);
    target.rvToday = Utils.findRequiredViewAsType(source, R.id.rvToday, "field 'rvToday'", RecyclerView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tvSeven, "field 'tvSeven'", TextView.class);
    target.rvSeven = Utils.findRequiredViewAsType(source, R.id.rvSeven, "field 'rvSeven'", RecyclerView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tvAfter, "field 'tvAfter'", TextView.class);
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rvAfter, "field 'rvAfter'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionReportPotentialFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvToday = null;
    target.rvToday = null;
    target.tvSeven = null;
    target.rvSeven = null;
    target.tvAfter = null;
    target.rvAfter = null;
    target.refreshLayout = null;
  }
}
