/*
 * Connects each @BindView field of InspectionProjectActivity to its view in the given root, and
 * clears those fields again on unbind. The constructor looks up every id with
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type, naming the
 * field in its message. Unbinding works only once: the stored target is cleared before the fields,
 * so a second call throws IllegalStateException.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionProjectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses this to detect a
     * repeated call.
     */
    private InspectionProjectActivity target;

    @UiThread
    public InspectionProjectActivity_ViewBinding(InspectionProjectActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rvPicture, "field 'rvPicture'", RecyclerView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.llProjectContainer, "field 'llProjectContainer'", LinearLayout.class);
        target.tvPredictConstructTime = Utils.findRequiredViewAsType(source, R.id.tvPredictConstructTime, "field 'tvPredictConstructTime'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", NestedScrollView.class);
        target.tvOfferAmount = Utils.findRequiredViewAsType(source, R.id.tvOfferAmount, "field 'tvOfferAmount'", TextView.class);
        target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tvRemarkCount, "field 'tvRemarkCount'", TextView.class);

        target.cvSummary = Utils.findRequiredViewAsType(source, R.id.cvSummary, "field 'cvSummary'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.tvRight = null;
        target.rlToolbar = null;
        target.rvPicture = null;
        target.tvSave = null;
        target.llProjectContainer = null;
        target.tvPredictConstructTime = null;
        target.edtRemark = null;
        target.svContent = null;
        target.tvOfferAmount = null;
        target.tvRemarkCount = null;

        target.cvSummary = null;
    }
}
