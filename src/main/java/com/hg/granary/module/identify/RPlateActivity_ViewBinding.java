/*
 * Connects RPlateActivity's rlContainer field to the view with that id and clears it again on
 * unbind. Unbinding works only once, because the target reference is dropped on the first call.
 */
package com.hg.granary.module.identify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class RPlateActivity_ViewBinding implements Unbinder {
  private RPlateActivity target;

  @UiThread
  public RPlateActivity_ViewBinding(RPlateActivity target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPlateActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
  }
}
