/*
 * Binds InspectionReportActivity's views. The constructor finds each required view by id in
 * source, casts it and assigns it to the activity's field. For ivLeft, tvAll, tvPotential and
 * tvCheckType it also sets a debouncing click listener that forwards to onViewClicked. Those four
 * views are kept in this object's own fields, so unbind can still detach their listeners after it
 * has nulled the activity's fields.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionReportActivity_ViewBinding implements Unbinder {
  private InspectionReportActivity target;

  /**
   * Clickable views held here because unbind nulls the activity's fields before it removes these
   * listeners.
   */
  private View viewIvLeft;

  private View viewTvAll;

  private View viewTvPotential;

  private View viewTvCheckType;

  @UiThread
  public InspectionReportActivity_ViewBinding(final InspectionReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, with a message naming the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener ignores further clicks until the first has been handled on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPotential, "field 'tvPotential' and method 'onViewClicked'");
    target.tvPotential = Utils.castView(view, R.id.tvPotential, "field 'tvPotential'", TextView.class);
    viewTvPotential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvCheckType, "field 'tvCheckType' and method 'onViewClicked'");
    target.tvCheckType = Utils.castView(view, R.id.tvCheckType, "field 'tvCheckType'", TextView.class);
    viewTvCheckType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionReportActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvRight = null;
    target.rlToolbar = null;
    target.tvAll = null;
    target.tvPotential = null;
    target.vpContent = null;
    target.tvCheckType = null;

    // Clearing the listeners drops their references to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvPotential.setOnClickListener(null);
    viewTvPotential = null;
    viewTvCheckType.setOnClickListener(null);
    viewTvCheckType = null;
  }
}
