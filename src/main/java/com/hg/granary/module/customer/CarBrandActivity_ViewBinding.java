/*
 * Wires CarBrandActivity's five bound view fields to views found by id under a given root view,
 * and unbind sets them back to null. Each lookup requires the view to exist and be of the field's
 * type. The description string names the field in the error raised otherwise.
 */
package com.hg.granary.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;
import com.hg.granary.widge.IndexBar;

public class CarBrandActivity_ViewBinding implements Unbinder {
    private CarBrandActivity target;

    @UiThread
    public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
        this.target = target;

        target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
        target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tvParentName, "field 'tvParentName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarBrandActivity target = this.target;
        // Unbinding twice throws. The target is dropped before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewStub = null;
        target.indexBar = null;
        target.rlContent = null;
        target.tvWarning = null;
        target.tvParentName = null;
    }
}
