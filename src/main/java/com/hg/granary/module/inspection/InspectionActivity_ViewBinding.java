/*
 * Looks up every view the inspection screen needs from the source view and stores each one in the
 * activity's fields. Taps on the left and right icons, the three count rows and the preview text
 * all go to the activity's single onViewClicked handler. The click-bound views are also kept in
 * this object's own fields so that unbind can detach their listeners later. The constructor must
 * run once the layout exists, and unbind may run only once; after it, the activity's view fields
 * are null.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InspectionActivity target;

  /**
   * Kept only so unbind can remove the left icon's click listener; the other view fields below
   * serve the same purpose for their own views.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewLlAll;

  private View viewLlAlready;

  private View viewLlPending;

  private View viewTvPreview;

  @UiThread
  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent from the layout or the view has another
    // type, and the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // Each listener forwards the tapped view, so onViewClicked tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tvAllNumber, "field 'tvAllNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.llAll, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAlreadyNumber = Utils.findRequiredViewAsType(source, R.id.tvAlreadyNumber, "field 'tvAlreadyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAlready, "field 'llAlready' and method 'onViewClicked'");
    target.llAlready = Utils.castView(view, R.id.llAlready, "field 'llAlready'", LinearLayout.class);
    viewLlAlready = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPendingNumber = Utils.findRequiredViewAsType(source, R.id.tvPendingNumber, "field 'tvPendingNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onViewClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    viewLlPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the stub is bound here; views it inflates later are not looked up by this binding.
    target.recyclerStub = Utils.findRequiredViewAsType(source, R.id.recycler_stub, "field 'recyclerStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tvPreview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tvPreview, "field 'tvPreview'", TextView.class);
    viewTvPreview = view;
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
    InspectionActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rlToolbar = null;
    target.tvAllNumber = null;
    target.llAll = null;
    target.tvAlreadyNumber = null;
    target.llAlready = null;
    target.tvPendingNumber = null;
    target.llPending = null;
    target.recyclerStub = null;
    target.tvPreview = null;

    // Listeners are removed so the retained views no longer hold the activity through the
    // anonymous listeners.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewLlAlready.setOnClickListener(null);
    viewLlAlready = null;
    viewLlPending.setOnClickListener(null);
    viewLlPending = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;
  }
}
