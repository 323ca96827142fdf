/*
 * Connects ReceptionGroupingActivity's three annotated fields to views found under a root view,
 * and sets them back to null in unbind. The views must exist in the inflated layout. unbind works
 * once, and a later call throws.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class ReceptionGroupingActivity_ViewBinding implements Unbinder {
  private ReceptionGroupingActivity target;

  @UiThread
  public ReceptionGroupingActivity_ViewBinding(ReceptionGroupingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted field
    // name is used in the message.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionGroupingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    this.target = null;

    target.tvGroupName = null;
    target.listViewStub = null;
    target.tvWarning = null;
  }
}
