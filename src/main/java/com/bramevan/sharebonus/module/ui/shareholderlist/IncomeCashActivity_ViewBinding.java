/*
 * Binds the five withdrawal-screen views to IncomeCashActivity's fields on construction and clears
 * them in unbind. Each lookup is required, so a missing id or a mismatched view type makes binding
 * fail with the field named in its description string.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class IncomeCashActivity_ViewBinding implements Unbinder {
    private IncomeCashActivity target;

    @UiThread
    public IncomeCashActivity_ViewBinding(IncomeCashActivity target, View source) {
        this.target = target;

        target.etCash = Utils.findRequiredViewAsType(source, R.id.income_cash_et, "field 'etCash'", EditText.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.share_withdraw_item_right, "field 'tvAmount'", TextView.class);
        target.btnIncomeCash = Utils.findRequiredViewAsType(source, R.id.btn_income_cash, "field 'btnIncomeCash'", Button.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.share_holder_name, "field 'tvName'", TextView.class);
        target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tv_cash_rmb, "field 'tvRMB'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeCashActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not touch these views.
        target.etCash = null;
        target.tvAmount = null;
        target.btnIncomeCash = null;
        target.tvName = null;
        target.tvRMB = null;
    }
}
