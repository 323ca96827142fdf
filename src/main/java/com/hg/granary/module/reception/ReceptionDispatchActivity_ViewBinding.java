/*
 * Fills and clears the four view fields of ReceptionDispatchActivity. The constructor finds each
 * id under the source view and casts it to the field's type, failing on a missing or wrongly typed
 * view. unbind nulls those fields.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class ReceptionDispatchActivity_ViewBinding implements Unbinder {
  private ReceptionDispatchActivity target;

  @UiThread
  public ReceptionDispatchActivity_ViewBinding(ReceptionDispatchActivity target, View source) {
    this.target = target;

    target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectConstructor = Utils.findRequiredViewAsType(source, R.id.tvSelectConstructor, "field 'tvSelectConstructor'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tvHandle, "field 'tvHandle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionDispatchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call reaches the throw above.
    this.target = null;

    target.listViewStub = null;
    target.ivSelectAll = null;
    target.tvSelectConstructor = null;
    target.tvHandle = null;
  }
}
