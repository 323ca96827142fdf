/*
 * Fills GatheringSearchActivity's three text views and its detail container by id. It also routes
 * clicks on the start-time, end-time, pay-way and search views to onViewClicked. Each clicked view
 * is kept in a field so unbind can remove its listener. unbind also nulls the activity's fields
 * and throws if it is called a second time.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class GatheringSearchActivity_ViewBinding implements Unbinder {
  private GatheringSearchActivity target;

  private View startTimeView;
  private View endTimeView;
  private View payWayView;
  private View searchView;

  @UiThread
  public GatheringSearchActivity_ViewBinding(final GatheringSearchActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup, so the same found view both fills the field and gets
    // the listener. findRequiredView fails on a missing id and castView on a wrong type, with
    // messages naming the field and method.
    View view;
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayWay, "field 'tvPayWay' and method 'onViewClicked'");
    target.tvPayWay = Utils.castView(view, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    payWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDetailContainer = Utils.findRequiredViewAsType(source, R.id.rlDetailContainer, "field 'rlDetailContainer'", RelativeLayout.class);
    // The search button has no field in the activity; only its listener is bound, and searchView
    // keeps the view so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    searchView = view;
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
    GatheringSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPayWay = null;
    target.rlDetailContainer = null;

    // Each listener captures the activity, so removing them stops the views from holding it after
    // unbind.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    payWayView.setOnClickListener(null);
    payWayView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
