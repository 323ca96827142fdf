/*
 * Generated ButterKnife binding that fills the fragment's two view fields from the inflated root
 * and nulls them again on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so a layout without these ids fails at bind time.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class ReceptionServeFragment_ViewBinding implements Unbinder {

    private ReceptionServeFragment target;

    @UiThread
    public ReceptionServeFragment_ViewBinding(ReceptionServeFragment target, View source) {
        this.target = target;

        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceptionServeFragment target = this.target;
        // Unbinding is allowed once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as spent even while the field resets
        // run.
        this.target = null;

        target.rvCategory = null;
        target.listViewStub = null;
    }
}
