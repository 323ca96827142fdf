/*
 * Pins a BaseDialog's window to the bottom edge at full screen width, with a height that fits the
 * content. This is applied after BaseDialog.onCreate has installed the content view.
 */
package com.zt.baseapp.module.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * BaseDialog that sits full width at the bottom of the screen.
 */
public abstract class BottomDialog extends BaseDialog {

    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
