/*
 * Looks up the three views the account type screen needs, failing if any is missing or has the
 * wrong type, and writes them into the activity's fields; unbind clears them again.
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

public class ReceptionAccountTypeActivity_ViewBinding implements Unbinder {
  private ReceptionAccountTypeActivity target;

  @UiThread
  public ReceptionAccountTypeActivity_ViewBinding(ReceptionAccountTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // names the field in the error.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionAccountTypeActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.listViewStub = null;
    target.tvWarning = null;
  }
}
