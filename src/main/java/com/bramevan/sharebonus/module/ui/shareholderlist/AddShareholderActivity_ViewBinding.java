/*
 * Connects the views of the add-shareholder layout to AddShareholderActivity's fields and later
 * disconnects them. The constructor looks up each id in the given root view, checks its type and
 * writes it into the activity's field. unbind clears the same fields. ButterKnife.bind in the
 * activity's initViews creates this binding, so the fields are usable only after that call.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libq.widgets.SwitchButton;
import com.bramevan.sharebonus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddShareholderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private AddShareholderActivity target;

    @UiThread
    public AddShareholderActivity_ViewBinding(AddShareholderActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a wrong view type makes ButterKnife fail with
        // an error naming the field from the description string, so the layout and the field types
        // must stay in step.
        target.mEtNote = Utils.findRequiredViewAsType(source, R.id.share_info_edit_et_beizhu, "field 'mEtNote'", EditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.share_info_edit_edittext, "field 'mEtName'", TextView.class);
        target.mTextCount = Utils.findRequiredViewAsType(source, R.id.share_info_edit_textcount, "field 'mTextCount'", TextView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.share_info_edit_scroll, "field 'mScroll'", ScrollView.class);
        // These views are bound as plain View because the activity only toggles their visibility.
        target.mViewStockEdit = Utils.findRequiredView(source, R.id.share_info_edit_stock, "field 'mViewStockEdit'");
        target.mViewStockNew = Utils.findRequiredView(source, R.id.share_info_new_stock, "field 'mViewStockNew'");
        target.mRmb = Utils.findRequiredViewAsType(source, R.id.share_info_new_rmb, "field 'mRmb'", TextView.class);
        target.mEtStock = Utils.findRequiredViewAsType(source, R.id.share_info_new_stock_input, "field 'mEtStock'", EditText.class);
        target.mViewNoneCustomer = Utils.findRequiredView(source, R.id.share_info_edit_customer_def, "field 'mViewNoneCustomer'");
        target.mViewSelectedCustomer = Utils.findRequiredView(source, R.id.share_info_edit_customer, "field 'mViewSelectedCustomer'");
        target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.share_info_edit_name, "field 'mCustomerName'", TextView.class);
        target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.share_info_edit_phone, "field 'mCustomerPhone'", TextView.class);
        target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tvCaseNum, "field 'tvCaseNum'", TextView.class);
        target.tvshopsNum = Utils.findRequiredViewAsType(source, R.id.tvshopsNum, "field 'tvshopsNum'", TextView.class);
        target.cbIcon = Utils.findRequiredViewAsType(source, R.id.item_shareholder_list_icon, "field 'cbIcon'", CircleImageView.class);
        target.mBtnIsGubenBuy = Utils.findRequiredViewAsType(source, R.id.shareholder_info_sb2, "field 'mBtnIsGubenBuy'", SwitchButton.class);
        target.mBtnIsReturnGuben = Utils.findRequiredViewAsType(source, R.id.shareholder_info_sb1, "field 'mBtnIsReturnGuben'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddShareholderActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the references to the views; the activity must not touch them
        // after this.
        target.mEtNote = null;
        target.mEtName = null;
        target.mTextCount = null;
        target.mScroll = null;
        target.mViewStockEdit = null;
        target.mViewStockNew = null;
        target.mRmb = null;
        target.mEtStock = null;
        target.mViewNoneCustomer = null;
        target.mViewSelectedCustomer = null;
        target.mCustomerName = null;
        target.mCustomerPhone = null;
        target.tvCaseNum = null;
        target.tvshopsNum = null;
        target.cbIcon = null;
        target.mBtnIsGubenBuy = null;
        target.mBtnIsReturnGuben = null;
    }
}
