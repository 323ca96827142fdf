/*
 * Base class for coupon job tests; it adds to AppJob the steps that reach the coupon home and move
 * between screens. home() stubs the store list and summary, logs in, taps the menu entry and
 * returns ActCouponMain. next waits for layout after each navigation, and back delivers a child's
 * result to the parent that started it. row and withText find views by their exact text.
 */
package com.bramevan.module.coupon.act.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.AppJob;

/** Coupon jobs start at the main menu's 获客策划 entry ("Customer campaigns" in the menu data). */
public abstract class CouponJob extends AppJob {

    protected ActCouponMain home() {
        // The stubs must be in place before login, because the home screen loads both as it opens;
        // a test that registers a later answer for the same path gets that answer instead.
        backend.answer(COUPON + "jkComm/getGroupList", "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"一店\"}]}");
        backend.answer(COUPON + "jkCouponReport/getSummaryReportData",
                "{\"code\":1,\"data\":{\"sendNumber\":12,\"shareNumber\":5,\"receiveNumber\":7,\"receivable\":1234.5}}");
        Activity main = login();
        click(withText(main.getWindow().getDecorView(), "Customer campaigns"));
        return next(main);
    }

    /** As AppJob.next, then lets the new screen lay out its lists. */
    @Override
    protected <A extends Activity> A next(Activity from) {
        A activity = super.next(from);
        // This runs on every navigation, so list rows exist before row or withText search for
        // them.
        advance(100);
        return activity;
    }

    /** Finishes the child screen and hands its result to the parent that started it for a result. */
    protected static void back(Activity parent, Activity child) {
        child.finish();
        // The child's starting intent is what the parent's pending request is matched against, so
        // the parent's onActivityResult gets the code and data the child set before finishing.
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(),
                org.robolectric.Shadows.shadowOf(child).getResultCode(), org.robolectric.Shadows.shadowOf(child).getResultIntent());
        // idle lets any reload that the parent starts on the result run before the test continues.
        idle();
    }

    /** The list row (RecyclerView child) that shows the given text. */
    protected static View row(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // Climbs from the matched text view until its parent is the RecyclerView; if the text is
        // not found, view is null and this throws NullPointerException.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view whose text is exactly the given one. */
    protected static View withText(View view, String text) {
        // The search is exact and depth-first, so when several views show the same text, the first
        // TextView in child order wins; Buttons match because they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A null return means no match in this subtree, so the caller's loop goes on to the next
        // child.
        return null;
    }
}
