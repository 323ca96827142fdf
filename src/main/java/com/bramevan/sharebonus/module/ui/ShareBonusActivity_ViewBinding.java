/*
 * Binds ShareBonusActivity's @BindView fields to views found under a source view by id. unbind
 * releases those references. The constructor fills each field with a required lookup, so a missing
 * view, or one of the wrong type, fails right away with an error naming the field. unbind nulls
 * every field and clears the target. Each field set here must be cleared there, or the activity
 * keeps holding views.
 */
package com.bramevan.sharebonus.module.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ShareBonusActivity_ViewBinding implements Unbinder {
  private ShareBonusActivity target;

  @UiThread
  public ShareBonusActivity_ViewBinding(ShareBonusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class. findRequiredView, used for the plain
    // View fields, only checks that the view exists.
    target.segment = Utils.findRequiredViewAsType(source, R.id.sharebonus_main_seg, "field 'segment'", SegmentedGroup.class);
    target.vHolderList = Utils.findRequiredView(source, R.id.sharebonus_holderlist, "field 'vHolderList'");
    target.vHolderGivenCard = Utils.findRequiredView(source, R.id.sharebonus_givencard, "field 'vHolderGivenCard'");
    target.vSharebonusSettings = Utils.findRequiredView(source, R.id.sharebonus_settings, "field 'vSharebonusSettings'");
    target.vBaseSettings = Utils.findRequiredView(source, R.id.sharebonus_base_settings, "field 'vBaseSettings'");
    target.btnFilter = Utils.findRequiredView(source, R.id.ivRight, "field 'btnFilter'");
    target.mDrawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'mDrawerMenu'", DrawerLayout.class);
    target.mFilterListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_listview, "field 'mFilterListView'", ListView.class);
    target.tvKeyuan = Utils.findRequiredViewAsType(source, R.id.tvKeyuan, "field 'tvKeyuan'", TextView.class);
    target.tvYingye = Utils.findRequiredViewAsType(source, R.id.tvYingye, "field 'tvYingye'", TextView.class);
    target.tvFenhong = Utils.findRequiredViewAsType(source, R.id.tvFenhong, "field 'tvFenhong'", TextView.class);
    target.tvMaoli = Utils.findRequiredViewAsType(source, R.id.tvMaoli, "field 'tvMaoli'", TextView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before nulling the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.segment = null;
    target.vHolderList = null;
    target.vHolderGivenCard = null;
    target.vSharebonusSettings = null;
    target.vBaseSettings = null;
    target.btnFilter = null;
    target.mDrawerMenu = null;
    target.mFilterListView = null;
    target.tvKeyuan = null;
    target.tvYingye = null;
    target.tvFenhong = null;
    target.tvMaoli = null;
    target.ptrLayout = null;
  }
}
