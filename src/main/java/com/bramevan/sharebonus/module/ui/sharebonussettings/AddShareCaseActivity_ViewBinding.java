/*
 * Binds the three EditTexts, the detail view and the SwitchButton of AddShareCaseActivity from a
 * root view, and nulls the same five fields on unbind.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libq.widgets.SwitchButton;
import com.bramevan.sharebonus.R;

public class AddShareCaseActivity_ViewBinding implements Unbinder {
    private AddShareCaseActivity target;

    @UiThread
    public AddShareCaseActivity_ViewBinding(AddShareCaseActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has the wrong type, so
        // the layout must contain all five views.
        target.mEtDirectRatio = Utils.findRequiredViewAsType(source, R.id.add_share_case_etratio, "field 'mEtDirectRatio'", EditText.class);
        target.mEtIndirectRatio = Utils.findRequiredViewAsType(source, R.id.add_share_case_etratio2, "field 'mEtIndirectRatio'", EditText.class);
        target.mEtCaseName = Utils.findRequiredViewAsType(source, R.id.add_share_case_etname, "field 'mEtCaseName'", EditText.class);
        // mShareCaseDetail is bound as a plain View, so its type is not checked.
        target.mShareCaseDetail = Utils.findRequiredView(source, R.id.add_share_case_detail, "field 'mShareCaseDetail'");
        target.sbShareCase = Utils.findRequiredViewAsType(source, R.id.sbShareCase, "field 'sbShareCase'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddShareCaseActivity target = this.target;
        // Unbinding twice throws because the first call clears target; after that each field is
        // nulled, so the activity stops holding its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtDirectRatio = null;
        target.mEtIndirectRatio = null;
        target.mEtCaseName = null;
        target.mShareCaseDetail = null;
        target.sbShareCase = null;
    }
}
