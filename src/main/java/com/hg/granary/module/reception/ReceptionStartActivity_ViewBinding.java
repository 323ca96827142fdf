/*
 * Binds the reception start screen's views to the fields of a ReceptionStartActivity and clears
 * them again. The constructor looks up each view by its resource id inside the given source view
 * and assigns it to the matching activity field. unbind nulls those same fields so the activity no
 * longer holds the views. Construction must come first, and unbind may run only once per binding,
 * because a second call finds the target already cleared and throws.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

/**
 * Holds the activity from binding until unbinding; a null value marks this binding as already
 * released.
 */
public class ReceptionStartActivity_ViewBinding implements Unbinder {
    private ReceptionStartActivity target;

    /**
     * Must run on the UI thread after the activity's layout is in place under source, because
     * every lookup below is required. ButterKnife's Utils throws an IllegalStateException naming
     * the quoted field when an id is absent or, for the typed lookups, when the view is not of the
     * given class.
     */
    @UiThread
    public ReceptionStartActivity_ViewBinding(ReceptionStartActivity target, View source) {
        this.target = target;

        // Each line fills one activity field. The quoted field name is used only to build the
        // error message, so keep it in step with the assigned field when ids or fields are
        // renamed.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.flTopDetail = Utils.findRequiredViewAsType(source, R.id.flTopDetail, "field 'flTopDetail'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cToolbar = Utils.findRequiredViewAsType(source, R.id.cToolbar, "field 'cToolbar'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", TextView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tvCar, "field 'tvCar'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.ivSearchCustomer = Utils.findRequiredViewAsType(source, R.id.ivSearchCustomer, "field 'ivSearchCustomer'", ImageView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.ivSearchCard = Utils.findRequiredViewAsType(source, R.id.ivSearchCard, "field 'ivSearchCard'", ImageView.class);
        target.tvCustomerTop = Utils.findRequiredViewAsType(source, R.id.tvCustomerTop, "field 'tvCustomerTop'", TextView.class);
        target.tvCardTop = Utils.findRequiredViewAsType(source, R.id.tvCardTop, "field 'tvCardTop'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvSelectProject = Utils.findRequiredViewAsType(source, R.id.tvSelectProject, "field 'tvSelectProject'", TextView.class);
        target.tvSearchCustomer = Utils.findRequiredViewAsType(source, R.id.tvSearchCustomer, "field 'tvSearchCustomer'", TextView.class);
        target.tvSearchCard = Utils.findRequiredViewAsType(source, R.id.tvSearchCard, "field 'tvSearchCard'", TextView.class);
        target.ivShowCardProject = Utils.findRequiredViewAsType(source, R.id.ivShowCardProject, "field 'ivShowCardProject'", ImageView.class);
        target.rvCardProject = Utils.findRequiredViewAsType(source, R.id.rvCardProject, "field 'rvCardProject'", RecyclerView.class);
        target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tvRepairType, "field 'tvRepairType'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tvOilMeter = Utils.findRequiredViewAsType(source, R.id.tvOilMeter, "field 'tvOilMeter'", TextView.class);
        target.tvOldPart = Utils.findRequiredViewAsType(source, R.id.tvOldPart, "field 'tvOldPart'", TextView.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
        target.layoutCustomer = Utils.findRequiredViewAsType(source, R.id.layoutCustomer, "field 'layoutCustomer'", LinearLayout.class);
        target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", RelativeLayout.class);
        // detailDivider is fetched as a plain View with no type check, so any kind of view in the
        // layout is accepted for this id.
        target.detailDivider = Utils.findRequiredView(source, R.id.detailDivider, "field 'detailDivider'");
        target.edtKMNum = Utils.findRequiredViewAsType(source, R.id.edtKMNum, "field 'edtKMNum'", EditText.class);
        target.cbOperation1 = Utils.findRequiredViewAsType(source, R.id.cbOperation1, "field 'cbOperation1'", CheckBox.class);
        target.cbOperation2 = Utils.findRequiredViewAsType(source, R.id.cbOperation2, "field 'cbOperation2'", CheckBox.class);
        target.cbOperation3 = Utils.findRequiredViewAsType(source, R.id.cbOperation3, "field 'cbOperation3'", CheckBox.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    }

    /**
     * Releases every view reference set by the constructor; a subclass that overrides it must call
     * this method, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReceptionStartActivity target = this.target;
        // A second unbind fails here with an exception instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views, so the binding counts as released while the local
        // copy is still used for the nulling below.
        this.target = null;

        // This list must name the same fields as the constructor; a field bound above but missing
        // here keeps its view referenced after unbind.
        target.tvTitle = null;
        target.ivLeft = null;
        target.flTopDetail = null;
        target.toolbar = null;
        target.cToolbar = null;
        target.appbarLayout = null;
        target.tvPlateNumber = null;
        target.tvCar = null;
        target.tvCustomerName = null;
        target.tvMobile = null;
        target.ivSearchCustomer = null;
        target.tvCardName = null;
        target.tvAmount = null;
        target.tvCount = null;
        target.ivSearchCard = null;
        target.tvCustomerTop = null;
        target.tvCardTop = null;
        target.tvSave = null;
        target.tvSelectProject = null;
        target.tvSearchCustomer = null;
        target.tvSearchCard = null;
        target.ivShowCardProject = null;
        target.rvCardProject = null;
        target.tvRepairType = null;
        target.tvUnit = null;
        target.tvOilMeter = null;
        target.tvOldPart = null;
        target.layoutSearch = null;
        target.layoutCustomer = null;
        target.layoutCard = null;
        target.detailDivider = null;
        target.edtKMNum = null;
        target.cbOperation1 = null;
        target.cbOperation2 = null;
        target.cbOperation3 = null;
        target.edtRemark = null;
    }
}
