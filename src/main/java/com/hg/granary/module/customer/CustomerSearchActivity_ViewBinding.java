/*
 * Connects CustomerSearchActivity's annotated view fields to the views in its layout and later
 * disconnects them. The constructor looks up each view in the source view by id and casts it to
 * the field's declared type. It fails if a required view is missing or has the wrong type. unbind
 * drops the activity reference and sets every bound field back to null, and it may only run once.
 */
package com.hg.granary.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private CustomerSearchActivity target;

    /**
     * Must run on the UI thread because it reads views from the hierarchy.
     */
    @UiThread
    public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target, View source) {
        this.target = target;

        // The string names the field in the error that findRequiredViewAsType raises when the view
        // is absent or not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rvCustomer, "field 'rvCustomer'", RecyclerView.class);
        target.tvTypeCar = Utils.findRequiredViewAsType(source, R.id.tvTypeCar, "field 'tvTypeCar'", TextView.class);
        target.tvTypeCustomer = Utils.findRequiredViewAsType(source, R.id.tvTypeCustomer, "field 'tvTypeCustomer'", TextView.class);
        target.historyLabel = Utils.findRequiredViewAsType(source, R.id.historyLabel, "field 'historyLabel'", TextView.class);
        target.ivDeleteHistory = Utils.findRequiredViewAsType(source, R.id.ivDeleteHistory, "field 'ivDeleteHistory'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", NestedScrollView.class);
        target.listViewStub = Utils.findRequiredViewAsType(source, R.id.listViewStub, "field 'listViewStub'", ViewStub.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", FrameLayout.class);
        target.cbNetWork = Utils.findRequiredViewAsType(source, R.id.cbNetWork, "field 'cbNetWork'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerSearchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call hits the guard even
        // though the fields are reset below.
        this.target = null;

        // Nulling each view lets the activity drop its references to the layout once unbound.
        target.tvTitle = null;
        target.ivLeft = null;
        target.tvRight = null;
        target.rlToolbar = null;
        target.edtSearch = null;
        target.rvHistory = null;
        target.rvCustomer = null;
        target.tvTypeCar = null;
        target.tvTypeCustomer = null;
        target.historyLabel = null;
        target.ivDeleteHistory = null;
        target.ivAdd = null;
        target.llTop = null;
        target.layoutHistory = null;
        target.listViewStub = null;
        target.layoutContent = null;
        target.cbNetWork = null;
    }
}
