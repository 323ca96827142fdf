/*
 * Wires CardPassDialog's password field and its two text buttons from the inflated view. Clicks on
 * both buttons go through ButterKnife's debouncing listener into the dialog's single onViewClicked
 * handler, which tells them apart by id. The button views are kept here so that unbind can detach
 * their listeners and drop every reference it created.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;
import com.hg.granary.widge.ClearEditText;

public class CardPassDialog_ViewBinding implements Unbinder {
  private CardPassDialog target;

  private View tvLeftView;
  private View tvRightView;

  /**
   * The required-view helpers throw if source lacks any of edtPassword, tvLeft or tvRight, so the
   * layout must contain all three.
   */
  @UiThread
  public CardPassDialog_ViewBinding(final CardPassDialog target, View source) {
    this.target = target;

    View view;
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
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
    CardPassDialog target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPassword = null;

    // Removing the listeners releases the anonymous classes, which capture the dialog through the
    // final target parameter.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
