/*
 * Finds the six views that CarModelSearchActivity uses by their ids and stores them in its fields.
 * Each lookup is required and type-checked, so a missing view or a view of the wrong class fails
 * during binding. unbind clears the fields again and can run only once.
 */
package com.hg.granary.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class CarModelSearchActivity_ViewBinding implements Unbinder {
  private CarModelSearchActivity target;

  @UiThread
  public CarModelSearchActivity_ViewBinding(CarModelSearchActivity target, View source) {
    this.target = target;

    target.rvCarModel = Utils.findRequiredViewAsType(source, R.id.rvCarModel, "field 'rvCarModel'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", FrameLayout.class);
    target.historyLabel = Utils.findRequiredViewAsType(source, R.id.historyLabel, "field 'historyLabel'", TextView.class);
    target.ivDeleteHistory = Utils.findRequiredViewAsType(source, R.id.ivDeleteHistory, "field 'ivDeleteHistory'", ImageView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelSearchActivity target = this.target;
    // A second unbind throws here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarModel = null;
    target.layoutContent = null;
    target.historyLabel = null;
    target.ivDeleteHistory = null;
    target.rvHistory = null;
    target.layoutHistory = null;
  }
}
