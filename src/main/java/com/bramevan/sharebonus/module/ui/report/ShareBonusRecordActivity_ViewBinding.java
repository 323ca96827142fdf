/*
 * Wires the search EditText of ShareBonusRecordActivity from a root view, and clears it again on
 * unbind.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class ShareBonusRecordActivity_ViewBinding implements Unbinder {
    private ShareBonusRecordActivity target;

    @UiThread
    public ShareBonusRecordActivity_ViewBinding(ShareBonusRecordActivity target, View source) {
        this.target = target;

        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchInput'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareBonusRecordActivity target = this.target;
        // A second unbind call throws here because the first call nulled target, so each binding
        // can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchInput = null;
    }
}
