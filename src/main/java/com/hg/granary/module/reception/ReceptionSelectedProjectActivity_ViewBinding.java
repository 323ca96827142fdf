/*
 * Connects ReceptionSelectedProjectActivity's list stub, labels and total fields to views found by
 * id under a source view, and clears them again on unbind. A missing view or a view of the wrong
 * type stops the constructor with an error. A second unbind throws because the target is already
 * null.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class ReceptionSelectedProjectActivity_ViewBinding implements Unbinder {
    private ReceptionSelectedProjectActivity target;

    @UiThread
    public ReceptionSelectedProjectActivity_ViewBinding(ReceptionSelectedProjectActivity target, View source) {
        this.target = target;

        // This is the same stub that the activity also looks up directly by id in getListViewStub.
        target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
        target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
        target.tvProjectTypeCount = Utils.findRequiredViewAsType(source, R.id.tvProjectTypeCount, "field 'tvProjectTypeCount'", TextView.class);
        target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
        target.tvProjectCount = Utils.findRequiredViewAsType(source, R.id.tvProjectCount, "field 'tvProjectCount'", TextView.class);
        target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReceptionSelectedProjectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first marks this binding as used, so the fields below are cleared
        // only once.
        this.target = null;

        target.listViewStub = null;
        target.label1 = null;
        target.tvProjectTypeCount = null;
        target.label2 = null;
        target.tvProjectCount = null;
        target.label3 = null;
        target.tvTotalAmount = null;
    }
}
