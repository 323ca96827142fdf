/*
 * Binds the receipt screen's eleven display views, the refund divider and three buttons from the
 * inflated view. Clicks on back, print and refund are routed through debounced listeners into
 * GatheringInfoActivity.onViewClicked, which picks the action by view id. unbind undoes all of it:
 * it nulls every field it set on the activity, detaches the three listeners and forgets the button
 * views.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class GatheringInfoActivity_ViewBinding implements Unbinder {
  private GatheringInfoActivity target;

  /**
   * The clickable views are kept apart from the target's fields, so unbind can still clear their
   * listeners after those fields are nulled.
   */
  private View btnBackView;
  private View btnPrintView;
  private View btnRefundView;

  /**
   * Every lookup is a required one, so a layout missing any of these fifteen ids makes
   * construction throw.
   */
  @UiThread
  public GatheringInfoActivity_ViewBinding(final GatheringInfoActivity target, View source) {
    this.target = target;

    View view;
    // The eleven display views are cast directly, because they receive no listeners.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMerchantId = Utils.findRequiredViewAsType(source, R.id.tvMerchantId, "field 'tvMerchantId'", TextView.class);
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", TextView.class);
    target.tvTradeNO = Utils.findRequiredViewAsType(source, R.id.tvTradeNO, "field 'tvTradeNO'", TextView.class);
    target.tvPrintTime = Utils.findRequiredViewAsType(source, R.id.tvPrintTime, "field 'tvPrintTime'", TextView.class);
    target.tvOperationName = Utils.findRequiredViewAsType(source, R.id.tvOperationName, "field 'tvOperationName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    // Each button is fetched once as a plain View, cast for its field, and given a listener. The
    // debouncing listener ignores a click that arrives right after another one, such as a quick
    // double tap on refund.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'onViewClicked'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", Button.class);
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound as a plain View with no cast, because the activity only changes its
    // visibility.
    target.dividerRefund = Utils.findRequiredView(source, R.id.dividerRefund, "field 'dividerRefund'");
    view = Utils.findRequiredView(source, R.id.btnRefund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btnRefund, "field 'btnRefund'", Button.class);
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind must be called at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    GatheringInfoActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvTitle = null;
    target.tvMerchantId = null;
    target.tvNO = null;
    target.tvTradeNO = null;
    target.tvPrintTime = null;
    target.tvOperationName = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvRemarks = null;
    target.btnBack = null;
    target.btnPrint = null;
    target.dividerRefund = null;
    target.btnRefund = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through the
    // final target parameter.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
  }
}
