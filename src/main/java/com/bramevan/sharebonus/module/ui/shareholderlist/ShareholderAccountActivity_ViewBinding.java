/*
 * Wires the account activity's thirteen annotated view fields by looking each id up in the given
 * root view and casting it to the field's type; unbind reverses this by clearing every field.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShareholderAccountActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ShareholderAccountActivity target;

    @UiThread
    public ShareholderAccountActivity_ViewBinding(ShareholderAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in the error message.
        target.tvStockBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_stock_balance, "field 'tvStockBalance'", TextView.class);
        target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
        target.tvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_stock_total, "field 'tvStockTotal'", TextView.class);
        target.tvStockBuy = Utils.findRequiredViewAsType(source, R.id.tv_account_stock_buy, "field 'tvStockBuy'", TextView.class);
        target.tvStockBack = Utils.findRequiredViewAsType(source, R.id.tv_account_stock_back, "field 'tvStockBack'", TextView.class);
        target.tvShareTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_share_total, "field 'tvShareTotal'", TextView.class);
        target.tvHolderIncome = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_income, "field 'tvHolderIncome'", TextView.class);
        target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_withdraw_amount, "field 'tvWithdrawAccount'", TextView.class);
        // The same icon id is also bound by the detail activity, each within its own layout.
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_shareholder_list_icon, "field 'icon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvPhone'", TextView.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrFrameLayout.class);
        target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.shareholder_account_flag1, "field 'llBottomBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled, so a second unbind call reaches the
        // throw instead of clearing again.
        ShareholderAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the bindings are
        // released.
        target.tvStockBalance = null;
        target.tvWithdrawBalance = null;
        target.tvStockTotal = null;
        target.tvStockBuy = null;
        target.tvStockBack = null;
        target.tvShareTotal = null;
        target.tvHolderIncome = null;
        target.tvWithdrawAccount = null;
        target.icon = null;
        target.tvName = null;
        target.tvPhone = null;
        target.ptrLayout = null;
        target.llBottomBtn = null;
    }
}
