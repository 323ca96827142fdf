/*
 * Butter Knife binding for ScanActivity. The constructor looks up the surface view, finder view
 * and two text views in source by id and assigns them to the activity's fields, failing if any is
 * missing or has the wrong type. unbind sets those fields back to null.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;
import com.hg.granary.widge.FinderView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mFinderView = Utils.findRequiredViewAsType(source, R.id.finderView, "field 'mFinderView'", FinderView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tvCarCode, "field 'mTvCarCode'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'mTvTotalAmount'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSurfaceView = null;
    target.mFinderView = null;
    target.mTvCarCode = null;
    target.mTvTotalAmount = null;
  }
}
