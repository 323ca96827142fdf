/*
 * Base class for the sharebonus job tests, built on AppJob. Before each test it swaps in a new
 * EventBus default. It also answers paged lists with one page, enters a tile from the main menu,
 * builds intents for opening screens directly, and finds text views and RecyclerView rows. The row
 * helpers measure and lay out the list at 1080x1920 first, because a RecyclerView that has not
 * been laid out has no child views to find.
 */
package com.bramevan.sharebonus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hg.granary.AppJob;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;


/** What the sharebonus job tests share: the way in from the main menu and the list rows. */
public abstract class ShareBonusJobs extends AppJob {
    /**
     * Code 1 with an empty list; onePage gives it as the answer after the first page.
     */
    protected static final String EMPTY = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[]}}";

    /** Screens left open by earlier tests stay registered on the process-wide EventBus; each test starts with a new one, as a new process does. */
    @Before
    public void newEventBus() throws ReflectiveOperationException {
        // Clears EventBus's static defaultInstance by reflection, so the next getDefault() builds
        // a new bus with no subscribers from earlier tests.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Answers a list path with one page: the lists ask for the next page as soon as they are laid out, so later
     * requests get an empty page, as the server answers past the last page.
     */
    protected void onePage(String hostAndPath, String json) {
        backend.answer(hostAndPath, json, EMPTY);
    }

    /** Main menu 共享店铺 -> ShareBonusActivity -> the tile with the given id; returns the screen it opens. */
    protected Activity fromHome(String tile) {
        Activity main = login();
        click(byText(main, "Shared store"));
        Activity home = next(main);
        click(find(home, tile));
        return next(home);
    }

    /** The intent a caller starts the screen with, carrying the caller's extras. */
    protected static Intent with(Class<? extends Activity> type, Bundle extras) {
        // Binds the intent to the Robolectric application and copies the caller's extras into it;
        // tests pass it to open() to start a screen without going through the screen that normally
        // starts it.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
    }

    protected static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    /**
     * A depth-first search in child order that returns the first TextView whose whole text equals
     * text, or null if none matches; only ViewGroups are descended into, since the loop condition
     * fails for other views.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's row at index, laid out as on screen. */
    protected static View row(Activity activity, int index) {
        // The lists use either groupRecycle or layout_recycler; if a screen has neither, list
        // stays null and measure throws.
        View list = find(activity, "groupRecycle");
        list = list != null ? list : find(activity, "layout_recycler");
        // A forced measure and layout make the adapter bind its visible rows; index counts
        // laid-out children, not adapter positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).getChildAt(index);
    }

    protected static View rowView(Activity activity, int index, String idName) {
        return row(activity, index).findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** Texts shown once the list is laid out. */
    protected static List<String> listed(Activity activity) {
        // row() is called only for its layout, so that texts() sees the bound rows.
        row(activity, 0);
        return texts(activity);
    }

    protected static boolean checked(Activity activity, int index) {
        // Each row must have an item_circle_cb CheckBox, or the cast fails on null.
        return ((CheckBox) rowView(activity, index, "item_circle_cb")).isChecked();
    }
}
