/*
 * Looks up the label TextView, the value EditText and the account-type entry on SettingsActivity
 * from the source view. The entry is found with findRequiredView rather than
 * findRequiredViewAsType because the field is a plain View and needs no cast. unbind nulls all
 * three fields and the target, and throws IllegalStateException if called again.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.mTvCharPersent = Utils.findRequiredViewAsType(source, R.id.share_settings_char_persent, "field 'mTvCharPersent'", TextView.class);
    target.etPersent = Utils.findRequiredViewAsType(source, R.id.share_settings_persent, "field 'etPersent'", EditText.class);
    target.mViewAccountTypeSet = Utils.findRequiredView(source, R.id.sharebonus_settings_type_set, "field 'mViewAccountTypeSet'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail on the null check above.
    this.target = null;

    target.mTvCharPersent = null;
    target.etPersent = null;
    target.mViewAccountTypeSet = null;
  }
}
