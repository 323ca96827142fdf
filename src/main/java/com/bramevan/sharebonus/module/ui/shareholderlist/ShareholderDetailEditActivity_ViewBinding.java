/*
 * Connects ShareholderDetailEditActivity's @BindView fields to their layout views and later
 * releases them. The constructor resolves each of the eighteen ids under the given root view and
 * assigns the result to the matching field. unbind clears the stored target and then sets the same
 * eighteen fields to null. Binding must happen on the UI thread before unbind, and unbind works
 * only once for each binding object.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libq.widgets.SwitchButton;
import com.bramevan.sharebonus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareholderDetailEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null left behind is how a repeated unbind is
   * detected.
   */
  private ShareholderDetailEditActivity target;

  @UiThread
  public ShareholderDetailEditActivity_ViewBinding(ShareholderDetailEditActivity target,
      View source) {
    this.target = target;

    // The ids and types match the activity's @BindView annotations. A missing id, or a view of
    // another class, raises IllegalStateException with the quoted field description, so the
    // activity never sees a null field after binding.
    target.svTakeStockBack = Utils.findRequiredViewAsType(source, R.id.shareholder_info_sb1, "field 'svTakeStockBack'", SwitchButton.class);
    target.svShareCustom = Utils.findRequiredViewAsType(source, R.id.shareholder_info_sb2, "field 'svShareCustom'", SwitchButton.class);
    target.mTvJoinGuben = Utils.findRequiredViewAsType(source, R.id.share_info_edit_tv_stock, "field 'mTvJoinGuben'", TextView.class);
    target.mTvJieshaoren = Utils.findRequiredViewAsType(source, R.id.share_info_edit_edittext, "field 'mTvJieshaoren'", TextView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.share_info_edit_et_beizhu, "field 'mNote'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.item_shareholder_list_icon, "field 'circleImageView'", CircleImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.share_info_edit_phone, "field 'mTvPhone'", TextView.class);
    target.mTvShareHolderName = Utils.findRequiredViewAsType(source, R.id.share_info_edit_name, "field 'mTvShareHolderName'", TextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.share_info_edit_scroll, "field 'mScroll'", ScrollView.class);
    target.mBtnStartStop = Utils.findRequiredViewAsType(source, R.id.shareholder_btn_add, "field 'mBtnStartStop'", Button.class);
    // Untyped lookups, used for the fields declared as plain View, accept any view found under the
    // id.
    target.mViewNoneCustomer = Utils.findRequiredView(source, R.id.share_info_edit_customer_def, "field 'mViewNoneCustomer'");
    target.mViewSelectedCustomer = Utils.findRequiredView(source, R.id.share_info_edit_customer, "field 'mViewSelectedCustomer'");
    target.mIntroductNext = Utils.findRequiredView(source, R.id.share_edit_introduce_next, "field 'mIntroductNext'");
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.share_info_edit_textcount, "field 'mTextCount'", TextView.class);
    target.mViewButtonContiner = Utils.findRequiredView(source, R.id.share_edit_bottom, "field 'mViewButtonContiner'");
    target.mRmb = Utils.findRequiredViewAsType(source, R.id.share_info_new_rmb, "field 'mRmb'", TextView.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tvCaseNum, "field 'tvCaseNum'", TextView.class);
    target.tvshopsNum = Utils.findRequiredViewAsType(source, R.id.tvshopsNum, "field 'tvshopsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareholderDetailEditActivity target = this.target;
    // Because the target is cleared just below, any second call reaches this check with null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is released here in the same order, so the activity
    // holds no view references after unbinding.
    target.svTakeStockBack = null;
    target.svShareCustom = null;
    target.mTvJoinGuben = null;
    target.mTvJieshaoren = null;
    target.mNote = null;
    target.circleImageView = null;
    target.mTvPhone = null;
    target.mTvShareHolderName = null;
    target.mScroll = null;
    target.mBtnStartStop = null;
    target.mViewNoneCustomer = null;
    target.mViewSelectedCustomer = null;
    target.mIntroductNext = null;
    target.mTextCount = null;
    target.mViewButtonContiner = null;
    target.mRmb = null;
    target.tvCaseNum = null;
    target.tvshopsNum = null;
  }
}
