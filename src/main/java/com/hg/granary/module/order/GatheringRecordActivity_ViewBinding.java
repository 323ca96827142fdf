/*
 * Fills GatheringRecordActivity's four view fields by id from a source view and clears them again.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls
 * the fields and may run only once per instance.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class GatheringRecordActivity_ViewBinding implements Unbinder {
  private GatheringRecordActivity target;

  @UiThread
  public GatheringRecordActivity_ViewBinding(GatheringRecordActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.llTopBar, "field 'llTopBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.llTopBar = null;
    target.recyclerView = null;
  }
}
