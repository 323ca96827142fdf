package com.hg.granary.module.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.AppJob;

/** Job tests whose screens a user opens from the main menu. */
public abstract class MenuJob extends AppJob {
    protected Activity main;

    /** Logs in, clicks the main-menu item titled {@code title} and returns the screen it opens. */
    protected <A extends Activity> A fromMenu(String title) {
        main = login();
        click(withText((ViewGroup) find(main, "rvMenu"), title));
        return next(main);
    }

    protected static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View hit = child instanceof TextView && text.equals(((TextView) child).getText().toString()) ? child
                    : child instanceof ViewGroup ? withText((ViewGroup) child, text) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
