/*
 * Connects SelectOrderDialog's rvList field to the RecyclerView with id rvList in the given view,
 * and clears that field again on unbind.
 */
package com.hg.granary.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class SelectOrderDialog_ViewBinding implements Unbinder {
    private SelectOrderDialog target;

    @UiThread
    public SelectOrderDialog_ViewBinding(SelectOrderDialog target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOrderDialog target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
