/*
 * Binds ten views of the settlement success dialog into its fields and routes clicks on tvPrint
 * and tvBack to onViewClicked. unbind clears the fields and detaches both listeners, and it can
 * run only once.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class SettlementSuccessDialog_ViewBinding implements Unbinder {
  private SettlementSuccessDialog target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View printView;
  private View backView;

  @UiThread
  public SettlementSuccessDialog_ViewBinding(SettlementSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tvCarCode, "field 'tvCarCode'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTradeNO = Utils.findRequiredViewAsType(source, R.id.tvTradeNO, "field 'tvTradeNO'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tvTradeTime, "field 'tvTradeTime'", TextView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.rlTradeNo = Utils.findRequiredViewAsType(source, R.id.rlTradeNo, "field 'rlTradeNo'", RelativeLayout.class);
    target.rlOrderId = Utils.findRequiredViewAsType(source, R.id.rlOrderId, "field 'rlOrderId'", RelativeLayout.class);
    // The description names the handler method and appears in the exception thrown if tvPrint is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvPrint, "method 'onViewClicked'");
    printView = view;
    // The debouncing listener drops clicks that arrive before the main thread's next frame, so two
    // quick taps on Print trigger one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
    backView = view;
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
    SettlementSuccessDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCarCode = null;
    target.tvTotalAmount = null;
    target.tvPayWay = null;
    target.tvOrderId = null;
    target.tvTradeNO = null;
    target.tvTradeTime = null;
    target.llCustomer = null;
    target.rlTradeNo = null;
    target.rlOrderId = null;

    // The anonymous listeners capture the dialog, so removing them stops these views from
    // referencing it.
    printView.setOnClickListener(null);
    printView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
