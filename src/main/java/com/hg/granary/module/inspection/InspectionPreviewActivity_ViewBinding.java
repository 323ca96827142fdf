/*
 * Connects InspectionPreviewActivity's view fields to the views of its inflated layout in
 * ButterKnife style. The constructor looks up each id under source and writes the typed view into
 * the matching activity field, and unbind later sets the same fields back to null. The binder
 * keeps the activity as target between the two calls, and unbind may run only once.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;
import com.hg.granary.widge.InspectionProgress;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class InspectionPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private InspectionPreviewActivity target;

  /**
   * Must run on the UI thread once the layout holding every id below is in place, since each
   * lookup is a required one.
   */
  @UiThread
  public InspectionPreviewActivity_ViewBinding(InspectionPreviewActivity target, View source){
    this.target = target;

    // A required lookup fails with an exception naming the quoted field when the id is missing or
    // the view has another class, so dropping or retyping one of these ids breaks the screen on
    // start.
    target.rlProgress = Utils.findRequiredViewAsType(source,R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source,R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    // index1 is taken as a plain View, so no type check applies to it.
    target.index1 = Utils.findRequiredView(source,R.id.index1, "field 'index1'");
    target.tvWarning = Utils.findRequiredViewAsType(source,R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source,R.id.tvContact, "field 'tvContact'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source,R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvSeverityNum = Utils.findRequiredViewAsType(source,R.id.tvSeverityNum, "field 'tvSeverityNum'", TextView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source,R.id.tvAttentionNum, "field 'tvAttentionNum'", TextView.class);
    target.tvNormalNum = Utils.findRequiredViewAsType(source,R.id.tvNormalNum, "field 'tvNormalNum'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source,R.id.tvScore, "field 'tvScore'", TextView.class);
    target.ivSend = Utils.findRequiredViewAsType(source,R.id.ivSend, "field 'ivSend'", ImageView.class);
    target.tvAllChecked = Utils.findRequiredViewAsType(source,R.id.tvAllChecked, "field 'tvAllChecked'", TextView.class);
    target.tvSureSend = Utils.findRequiredViewAsType(source,R.id.tvSureSend, "field 'tvSureSend'", TextView.class);
    target.cvEdit = Utils.findRequiredViewAsType(source,R.id.cvEdit, "field 'cvEdit'", CardView.class);
    target.progress = Utils.findRequiredViewAsType(source,R.id.progress, "field 'progress'", InspectionProgress.class);
    target.nsv = Utils.findRequiredViewAsType(source,R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,R.id.refreshLayout, "field 'refreshLayout'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind(){
    InspectionPreviewActivity target = this.target;
    // A second call ends here with an exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    // Any field added to the constructor needs a matching null assignment here.
    target.rlProgress = null;
    target.tvCustomer = null;
    target.index1 = null;
    target.tvWarning = null;
    target.tvContact = null;
    target.rvData = null;
    target.tvSeverityNum = null;
    target.tvAttentionNum = null;
    target.tvNormalNum = null;
    target.tvScore = null;
    target.ivSend = null;
    target.tvAllChecked = null;
    target.tvSureSend = null;
    target.cvEdit = null;
    target.progress = null;
    target.nsv = null;
    target.refreshLayout = null;
  }
}
