/*
 * Connects ReceptionProjectActivity's view fields to the views of a layout, and later disconnects
 * them. The constructor looks up each view by resource id under the given source view and stores
 * it, already cast, in the matching field of the target. unbind clears the same fields and drops
 * the target. The constructor must run on the UI thread before the activity touches any of these
 * fields. unbind works once per instance: a second call finds the target already null and throws.
 */
package com.hg.granary.module.reception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class ReceptionProjectActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views. It is set to null once unbind has run, and unbind
     * uses that to detect a repeated call.
     */
    private ReceptionProjectActivity target;

    /**
     * Each lookup uses the required variant. If an id is missing under source, or the view is not
     * of the field's class, binding stops with an error that carries the quoted field description,
     * instead of leaving a null field behind. The lookups only read source, so their order carries
     * no meaning.
     */
    @UiThread
    public ReceptionProjectActivity_ViewBinding(ReceptionProjectActivity target, View source) {
        this.target = target;

        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", TextView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tvCar, "field 'tvCar'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.ivSearchCard = Utils.findRequiredViewAsType(source, R.id.ivSearchCard, "field 'ivSearchCard'", ImageView.class);
        target.flTopDetail = Utils.findRequiredViewAsType(source, R.id.flTopDetail, "field 'flTopDetail'", FrameLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCustomerTop = Utils.findRequiredViewAsType(source, R.id.tvCustomerTop, "field 'tvCustomerTop'", TextView.class);
        target.tvCardTop = Utils.findRequiredViewAsType(source, R.id.tvCardTop, "field 'tvCardTop'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cToolbar = Utils.findRequiredViewAsType(source, R.id.cToolbar, "field 'cToolbar'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tvPredictTime, "field 'tvPredictTime'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
        target.tvExtraProject = Utils.findRequiredViewAsType(source, R.id.tvExtraProject, "field 'tvExtraProject'", TextView.class);
        target.tvCardProject = Utils.findRequiredViewAsType(source, R.id.tvCardProject, "field 'tvCardProject'", TextView.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'vpContainer'", ViewPager.class);
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
        target.ivShowCardProject = Utils.findRequiredViewAsType(source, R.id.ivShowCardProject, "field 'ivShowCardProject'", ImageView.class);
        target.rvCardProject = Utils.findRequiredViewAsType(source, R.id.rvCardProject, "field 'rvCardProject'", RecyclerView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
        target.llShowProject = Utils.findRequiredViewAsType(source, R.id.llShowProject, "field 'llShowProject'", LinearLayout.class);
        target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tvHandle, "field 'tvHandle'", TextView.class);
        target.ivShowMenu = Utils.findRequiredViewAsType(source, R.id.ivShowMenu, "field 'ivShowMenu'", ImageView.class);
        target.ivPredictTimeMark = Utils.findRequiredViewAsType(source, R.id.ivPredictTimeMark, "field 'ivPredictTimeMark'", ImageView.class);
        target.llPredictTime = Utils.findRequiredViewAsType(source, R.id.llPredictTime, "field 'llPredictTime'", LinearLayout.class);
        // detailDivider is looked up without a cast, so the field is a plain View and any view
        // type at that id is accepted.
        target.detailDivider = Utils.findRequiredView(source, R.id.detailDivider, "field 'detailDivider'");
        target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", RelativeLayout.class);
        target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCount, "field 'tvSelectedCount'", TextView.class);
        target.tvSelectedAmount = Utils.findRequiredViewAsType(source, R.id.tvSelectedAmount, "field 'tvSelectedAmount'", TextView.class);
    }

    /**
     * Copies the target into a local first, so the null check and the clearing below both work on
     * the same reference after this.target has been reset.
     */
    @CallSuper
    @Override
    public void unbind() {
        ReceptionProjectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the fields makes any later unbind call hit the exception
        // above, so the fields are cleared only once.
        this.target = null;

        // Nulling each field drops the activity's references to its views. Any code that reads
        // these fields after unbind gets null.
        target.tvPlateNumber = null;
        target.tvCar = null;
        target.tvCustomerName = null;
        target.tvMobile = null;
        target.tvCardName = null;
        target.tvAmount = null;
        target.tvCount = null;
        target.ivSearchCard = null;
        target.flTopDetail = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvCustomerTop = null;
        target.tvCardTop = null;
        target.toolbar = null;
        target.cToolbar = null;
        target.appbarLayout = null;
        target.tvPredictTime = null;
        target.edtSearch = null;
        target.tvGoods = null;
        target.tvServer = null;
        target.tvExtraProject = null;
        target.tvCardProject = null;
        target.vpContainer = null;
        target.nestScrollView = null;
        target.ivShowCardProject = null;
        target.rvCardProject = null;
        target.llMenu = null;
        target.llShowProject = null;
        target.tvHandle = null;
        target.ivShowMenu = null;
        target.ivPredictTimeMark = null;
        target.llPredictTime = null;
        target.detailDivider = null;
        target.layoutCard = null;
        target.tvSelectedCount = null;
        target.tvSelectedAmount = null;
    }
}
