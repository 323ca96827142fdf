/*
 * Finds each annotated view of CardSearchActivity in the given root view and assigns it to the
 * matching field, then nulls those fields again on unbind. ButterKnife.bind in the activity's
 * initViews is what creates this binding, on the UI thread. Every lookup is required: a missing
 * id, or a view of another type, makes Utils throw, and the message names the field. Unbinding
 * releases the view references, so later access to those fields sees null.
 */
package com.hg.granary.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class CardSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  private CardSearchActivity target;

  @UiThread
  public CardSearchActivity_ViewBinding(CardSearchActivity target, View source) {
    this.target = target;

    // The quoted string only serves as the field name in the error raised when the view is missing
    // or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.historyLabel = Utils.findRequiredViewAsType(source, R.id.historyLabel, "field 'historyLabel'", TextView.class);
    target.ivDeleteHistory = Utils.findRequiredViewAsType(source, R.id.ivDeleteHistory, "field 'ivDeleteHistory'", ImageView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", FrameLayout.class);
    // divider is a plain View field, so it is fetched without a type check or cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvSelectedCardName = Utils.findRequiredViewAsType(source, R.id.tvSelectedCardName, "field 'tvSelectedCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSearchActivity target = this.target;
    // Calling unbind a second time fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so the binding counts as spent before the individual fields are
    // cleared.
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.rlToolbar = null;
    target.listViewStub = null;
    target.label = null;
    target.edtSearch = null;
    target.rlBottom = null;
    target.ivDelete = null;
    target.llTop = null;
    target.historyLabel = null;
    target.ivDeleteHistory = null;
    target.rvHistory = null;
    target.layoutHistory = null;
    target.layoutContent = null;
    target.divider = null;
    target.tvSelectedCardName = null;
  }
}
