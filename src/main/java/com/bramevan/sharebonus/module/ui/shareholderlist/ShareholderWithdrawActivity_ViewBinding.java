/*
 * Binds the withdraw screen's name, balance, button and currency views from the given root view
 * onto the activity's fields. It uses required lookups, which fail when an id is missing or has
 * another view type. unbind clears those fields and the stored target. A second call throws
 * IllegalStateException because the target is already null.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class ShareholderWithdrawActivity_ViewBinding implements Unbinder {

    private ShareholderWithdrawActivity target;

    @UiThread
    public ShareholderWithdrawActivity_ViewBinding(ShareholderWithdrawActivity target,
                                                   View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_holder, "field 'tvName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.share_withdraw_item_right, "field 'tvBalance'", TextView.class);
        target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
        target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRMB'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareholderWithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.tvName = null;
        target.tvBalance = null;
        target.btnWithdraw = null;
        target.tvRMB = null;
    }
}
