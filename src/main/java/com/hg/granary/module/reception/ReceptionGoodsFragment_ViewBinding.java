/*
 * Connects ReceptionGoodsFragment's annotated fields to views found under a root view, and clears
 * them again. The constructor needs the inflated layout. unbind works once, and any later call
 * throws.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class ReceptionGoodsFragment_ViewBinding implements Unbinder {
  private ReceptionGoodsFragment target;

  @UiThread
  public ReceptionGoodsFragment_ViewBinding(ReceptionGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is of another type; the
    // quoted field name is used in its message.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the "already
    // cleared" check.
    this.target = null;

    target.rvCategory = null;
    target.listViewStub = null;
  }
}
