/*
 * Connects RecordDetailActivity's two panels and its text view fields to views inside a given
 * root, and later releases them. The constructor resolves every field by its layout id. The layout
 * must therefore hold all of them, including both panels, even though only one is shown at a time.
 * unbind detaches the activity first, then nulls every field it set.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; after that it is null, which marks the binding as cleared.
   */
  private RecordDetailActivity target;

  /**
   * Called on the UI thread; source is the root whose descendants are searched by id.
   */
  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
    this.target = target;

    // The two panels are looked up as plain views with no type check, since only their visibility
    // is changed.
    target.viewIntroduceFenhong = Utils.findRequiredView(source, R.id.recorddetail_introducebonus, "field 'viewIntroduceFenhong'");
    target.viewFenhong = Utils.findRequiredView(source, R.id.recorddetail_holderbonus, "field 'viewFenhong'");
    // Each text field must exist and must be a TextView; a missing id or another view type makes
    // the lookup throw, naming the field in the message.
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.recorddetail_date, "field 'tvDateTime'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.recorddetail_shop, "field 'tvShopName'", TextView.class);
    target.tvOrderNumb = Utils.findRequiredViewAsType(source, R.id.recorddetail_order, "field 'tvOrderNumb'", TextView.class);
    target.tvWeiXinNick = Utils.findRequiredViewAsType(source, R.id.recorddetail_wx, "field 'tvWeiXinNick'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.recorddetail_name, "field 'tvCustomerName'", TextView.class);
    target.tvPhoneNumb = Utils.findRequiredViewAsType(source, R.id.recorddetail_phone, "field 'tvPhoneNumb'", TextView.class);
    target.tvCustomProduct = Utils.findRequiredViewAsType(source, R.id.recorddetail_product, "field 'tvCustomProduct'", TextView.class);
    target.tvDriveBusiness = Utils.findRequiredViewAsType(source, R.id.recorddetail_income, "field 'tvDriveBusiness'", TextView.class);
    target.tvBonusAmount = Utils.findRequiredViewAsType(source, R.id.recorddetail_amount, "field 'tvBonusAmount'", TextView.class);
    target.tvShareRatio = Utils.findRequiredViewAsType(source, R.id.recorddetail_sharebonus_ratio, "field 'tvShareRatio'", TextView.class);
    target.tvShareAmount = Utils.findRequiredViewAsType(source, R.id.recorddetail_sharebonus_amount, "field 'tvShareAmount'", TextView.class);
    target.tvReturnAmount = Utils.findRequiredViewAsType(source, R.id.recorddetail_return_amount, "field 'tvReturnAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.recorddetail_total, "field 'tvTotalAmount'", TextView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.recorddetail_holder_name, "field 'tvHolderName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.recorddetail_remark, "field 'tvRemark'", TextView.class);
    // These fields belong to the introducer panel; they are bound here too, whatever type the
    // activity shows.
    target.tvIntroduceShareRatio = Utils.findRequiredViewAsType(source, R.id.recorddetail_sharebonus_ratio2, "field 'tvIntroduceShareRatio'", TextView.class);
    target.tvHolderName2 = Utils.findRequiredViewAsType(source, R.id.recorddetail_holder_name2, "field 'tvHolderName2'", TextView.class);
    target.tvIntroduceHolderName = Utils.findRequiredViewAsType(source, R.id.recorddetail_introduce_holder_name, "field 'tvIntroduceHolderName'", TextView.class);
    target.tvIntroduceSharebonus = Utils.findRequiredViewAsType(source, R.id.recorddetail_sharebonus_amount2, "field 'tvIntroduceSharebonus'", TextView.class);
    target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.recorddetail_remark2, "field 'tvRemark2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivity target = this.target;
    // Reading and clearing target up front makes a second unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so those fields no longer
    // keep the view tree reachable after unbind.
    target.viewIntroduceFenhong = null;
    target.viewFenhong = null;
    target.tvDateTime = null;
    target.tvShopName = null;
    target.tvOrderNumb = null;
    target.tvWeiXinNick = null;
    target.tvCustomerName = null;
    target.tvPhoneNumb = null;
    target.tvCustomProduct = null;
    target.tvDriveBusiness = null;
    target.tvBonusAmount = null;
    target.tvShareRatio = null;
    target.tvShareAmount = null;
    target.tvReturnAmount = null;
    target.tvTotalAmount = null;
    target.tvHolderName = null;
    target.tvRemark = null;
    target.tvIntroduceShareRatio = null;
    target.tvHolderName2 = null;
    target.tvIntroduceHolderName = null;
    target.tvIntroduceSharebonus = null;
    target.tvRemark2 = null;
  }
}
