/*
 * Connects GatheringSuccessDialog's seven view fields and its two click targets to layout ids, and
 * undoes that in unbind. Both tvPrint and tvBack forward clicks to onViewClicked, which switches
 * on the view id. The two views are kept in fields so unbind can remove their listeners.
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

public class GatheringSuccessDialog_ViewBinding implements Unbinder {
  private GatheringSuccessDialog target;

  /**
   * Kept only so unbind can detach this view's listener; backButton serves the same purpose.
   */
  private View printButton;

  private View backButton;

  @UiThread
  public GatheringSuccessDialog_ViewBinding(final GatheringSuccessDialog target, View source) {
    this.target = target;

    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTradeNO = Utils.findRequiredViewAsType(source, R.id.tvTradeNO, "field 'tvTradeNO'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tvTradeTime, "field 'tvTradeTime'", TextView.class);
    target.rlTradeNo = Utils.findRequiredViewAsType(source, R.id.rlTradeNo, "field 'rlTradeNo'", RelativeLayout.class);
    target.rlOrderId = Utils.findRequiredViewAsType(source, R.id.rlOrderId, "field 'rlOrderId'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPrint, "method 'onViewClicked'");
    printButton = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringSuccessDialog target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAmount = null;
    target.tvPayWay = null;
    target.tvOrderId = null;
    target.tvTradeNO = null;
    target.tvTradeTime = null;
    target.rlTradeNo = null;
    target.rlOrderId = null;

    // Removing the listeners stops the views from calling back into the released dialog.
    printButton.setOnClickListener(null);
    printButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
