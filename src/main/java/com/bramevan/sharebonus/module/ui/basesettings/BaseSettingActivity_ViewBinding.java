/*
 * Wires BaseSettingActivity's two view fields. The constructor looks up each required view by id
 * inside the source view and assigns it to the target, and unbind sets both fields back to null. A
 * second unbind throws, because the first call clears the stored target.
 */
package com.bramevan.sharebonus.module.ui.basesettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevan.sharebonus.R;

public class BaseSettingActivity_ViewBinding implements Unbinder {
  private BaseSettingActivity target;

  @UiThread
  public BaseSettingActivity_ViewBinding(BaseSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, and the
    // quoted field name goes into that error message.
    target.mEtGPR = Utils.findRequiredViewAsType(source, R.id.baseset_et, "field 'mEtGPR'", EditText.class);
    target.mTvCharPersent = Utils.findRequiredViewAsType(source, R.id.base_settings_char_persent, "field 'mTvCharPersent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtGPR = null;
    target.mTvCharPersent = null;
  }
}
