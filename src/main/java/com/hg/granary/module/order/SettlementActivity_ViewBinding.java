/*
 * Looks up seventeen views of the settlement screen by resource id in a root view and writes each
 * into the matching field of a SettlementActivity. unbind later clears those same fields. The
 * constructor must run before the activity touches any of these fields, and unbind may be called
 * only once.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class SettlementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private SettlementActivity target;

    /**
     * Each lookup throws if the id is absent from source or the view is not of the given class,
     * and the quoted field name appears only in that error text. For example, a layout without
     * rbUnionpay stops construction at that line, leaving the earlier fields set and the later
     * ones untouched.
     */
    @UiThread
    public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
        this.target = target;

        target.mRlBank = Utils.findRequiredViewAsType(source, R.id.rlBank, "field 'mRlBank'", RelativeLayout.class);
        target.mRlScan = Utils.findRequiredViewAsType(source, R.id.rlScan, "field 'mRlScan'", RelativeLayout.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'mTvTotalAmount'", TextView.class);
        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'mIvQRCode'", ImageView.class);
        target.mTvCardBalance = Utils.findRequiredViewAsType(source, R.id.tvCardBalance, "field 'mTvCardBalance'", TextView.class);
        target.mTvPartnerBalance = Utils.findRequiredViewAsType(source, R.id.tvPartnerBalance, "field 'mTvPartnerBalance'", TextView.class);
        target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tvCarCode, "field 'mTvCarCode'", TextView.class);
        target.mRlCardBalance = Utils.findRequiredViewAsType(source, R.id.rlCardBalance, "field 'mRlCardBalance'", RelativeLayout.class);
        target.mRlPartnerBalance = Utils.findRequiredViewAsType(source, R.id.rlPartnerBalance, "field 'mRlPartnerBalance'", RelativeLayout.class);
        target.mRbWechat = Utils.findRequiredViewAsType(source, R.id.rbWechat, "field 'mRbWechat'", RadioButton.class);
        target.mRbAlibaba = Utils.findRequiredViewAsType(source, R.id.rbAlibaba, "field 'mRbAlibaba'", RadioButton.class);
        target.mRbUnionpay = Utils.findRequiredViewAsType(source, R.id.rbUnionpay, "field 'mRbUnionpay'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mTvHint'", TextView.class);
        target.mTvEarnestBalance = Utils.findRequiredViewAsType(source, R.id.tvEarnestBalance, "field 'mTvEarnestBalance'", TextView.class);
        target.mRlEarnestBalance = Utils.findRequiredViewAsType(source, R.id.rlEarnestBalance, "field 'mRlEarnestBalance'", RelativeLayout.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the activity's view
        // fields are nulled.
        SettlementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are all null, so activity code that runs after
        // unbind must not dereference them.
        target.mRlBank = null;
        target.mRlScan = null;
        target.mTvTotalAmount = null;
        target.mIvQRCode = null;
        target.mTvCardBalance = null;
        target.mTvPartnerBalance = null;
        target.mTvCarCode = null;
        target.mRlCardBalance = null;
        target.mRlPartnerBalance = null;
        target.mRbWechat = null;
        target.mRbAlibaba = null;
        target.mRbUnionpay = null;
        target.mRadioGroup = null;
        target.mTvHint = null;
        target.mTvEarnestBalance = null;
        target.mRlEarnestBalance = null;
        target.mLlContent = null;
    }
}
