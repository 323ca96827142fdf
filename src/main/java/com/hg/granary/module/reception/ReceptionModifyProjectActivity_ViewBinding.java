/*
 * Binds the modify-project activity's view fields to views found by id in a source view, and
 * clears them again on unbind. The constructor fills every field at once, and unbind nulls the
 * same fields and forgets the target.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

/**
 * Keeps the target only so that unbind can clear its fields; a null target marks the bindings as
 * released.
 */
public class ReceptionModifyProjectActivity_ViewBinding implements Unbinder {
    private ReceptionModifyProjectActivity target;

    /**
     * Each lookup requires the view to exist with the given type; the description string names the
     * field in the error raised when it does not.
     */
    @UiThread
    public ReceptionModifyProjectActivity_ViewBinding(ReceptionModifyProjectActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
        target.ivNumReduce = Utils.findRequiredViewAsType(source, R.id.ivNumReduce, "field 'ivNumReduce'", ImageView.class);
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.edtNum, "field 'edtNum'", EditText.class);
        target.ivNumAdd = Utils.findRequiredViewAsType(source, R.id.ivNumAdd, "field 'ivNumAdd'", ImageView.class);
        target.ivPriceReduce = Utils.findRequiredViewAsType(source, R.id.ivPriceReduce, "field 'ivPriceReduce'", ImageView.class);
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edtPrice, "field 'edtPrice'", EditText.class);
        target.ivPriceAdd = Utils.findRequiredViewAsType(source, R.id.ivPriceAdd, "field 'ivPriceAdd'", ImageView.class);
        target.ivDiscountReduce = Utils.findRequiredViewAsType(source, R.id.ivDiscountReduce, "field 'ivDiscountReduce'", ImageView.class);
        target.edtDiscount = Utils.findRequiredViewAsType(source, R.id.edtDiscount, "field 'edtDiscount'", EditText.class);
        target.ivDiscountAdd = Utils.findRequiredViewAsType(source, R.id.ivDiscountAdd, "field 'ivDiscountAdd'", ImageView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tvComplete, "field 'tvComplete'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    }

    /**
     * Clearing target before nulling the fields makes a second call hit the IllegalStateException
     * below, rather than silently repeating the work.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReceptionModifyProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the views once the bindings
        // are released.
        target.tvName = null;
        target.llDetail = null;
        target.ivNumReduce = null;
        target.edtNum = null;
        target.ivNumAdd = null;
        target.ivPriceReduce = null;
        target.edtPrice = null;
        target.ivPriceAdd = null;
        target.ivDiscountReduce = null;
        target.edtDiscount = null;
        target.ivDiscountAdd = null;
        target.label = null;
        target.tvAmount = null;
        target.tvComplete = null;
        target.tvDetail = null;
    }
}
