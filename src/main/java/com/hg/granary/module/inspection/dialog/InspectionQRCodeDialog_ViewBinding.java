/*
 * Assigns the greeting text, QR image, content layout and close icon of an InspectionQRCodeDialog
 * from its inflated layout, and clears them on unbind. The dialog receives this object from
 * ButterKnife.bind as its Unbinder.
 */
package com.hg.granary.module.inspection.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class InspectionQRCodeDialog_ViewBinding implements Unbinder {
  private InspectionQRCodeDialog target;

  @UiThread
  public InspectionQRCodeDialog_ViewBinding(InspectionQRCodeDialog target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException when the id is absent or the view has another
    // class. Each of the four ids must therefore exist in dialog_inspection_qrcode.
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionQRCodeDialog target = this.target;
    // A repeated unbind throws. target is cleared first so that this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomer = null;
    target.ivQRCode = null;
    target.llContent = null;
    target.ivClose = null;
  }
}
