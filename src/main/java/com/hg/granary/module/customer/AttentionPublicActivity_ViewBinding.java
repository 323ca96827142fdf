/*
 * Wires AttentionPublicActivity's view fields to views found by id under a given root view, and
 * unbind sets them all back to null. Each lookup requires the view to exist, and all but one also
 * check its type. The description string names the field in the error raised when a required view
 * is absent.
 */
package com.hg.granary.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class AttentionPublicActivity_ViewBinding implements Unbinder {
    private AttentionPublicActivity target;

    @UiThread
    public AttentionPublicActivity_ViewBinding(AttentionPublicActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        // divider is declared as a plain View, so it is looked up without a type check.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionPublicActivity target = this.target;
        // A second unbind throws instead of passing silently. The target reference is dropped
        // first, so the binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.tvRight = null;
        target.rlToolbar = null;
        target.ivImg = null;
        target.tvCompanyName = null;
        target.divider = null;
        target.ivCode = null;
    }
}
