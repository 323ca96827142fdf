// Stand-in for com.libq.widgets.SwitchButton (libq switch-button widget): an on/off toggle whose state is "opened".
package com.libq.widgets;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void setOpened(boolean opened) {
        setChecked(opened);
    }

    /** A disabled switch ignores taps and keeps its state. */
    public void setEnable(boolean enable) {
        setEnabled(enable);
    }
}
