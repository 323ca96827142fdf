/*
 * Drives the date, year-month and year-month-all dialogs built by TimePickerDialogBuild on a bare
 * Robolectric activity. Tests click their confirm and cancel views and feed wheel choices straight
 * into onItemSelected instead of scrolling. Every listener appends to the shared results list in
 * call order, so each assertion indexes the call it expects.
 */
package com.melrilor.simple.time;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.melrilor.simple.R;
import com.melrilor.simple.wheel.WheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogsTest {

    private Activity activity;
    /**
     * Filled by the listeners in call order; JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * month is 1-based here and shifted to Calendar's 0-based month, and clear() zeroes seconds
     * and milliseconds so values compare exactly; for example time(y, 3, d, 0, 0) is local
     * midnight of day d of March.
     */
    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void dateDialogReturnsMidnightOfThePresetDayAndCancelTellsOnlyTheCancelListener() {
        TimeDateDialog dialog = TimePickerDialogBuild.create(activity).setTime(time(2021, 3, 15, 10, 20))
                .setOnTimeSelectListener(results::add).buildDateDialog();
        dialog.show();
        click(dialog, R.id.tvSure);
        // The preset 10:20 is dropped, and the date dialog hands back the start of the selected
        // day.
        assertEquals(time(2021, 3, 15, 0, 0), results.get(0));

        // A day past the end of the chosen month moves to its last day.
        WheelDatePicker picker = new WheelDatePicker(activity);
        // The day is set before year and month, so the clamp happens when the month changes to a
        // shorter one: day 31 in month 2 of a non-leap year becomes 28.
        picker.setSelectedDay(31);
        picker.setSelectedYear(2021);
        picker.setSelectedMonth(2);
        assertEquals(28, picker.getCurrentDay());

        TimeDateDialog cancelled = TimePickerDialogBuild.create(activity).setCancelText("不限")
                .setOnTimeSelectOrCancelListener(new TimePickerDialogBuild.OnTimeSelectOrCancelListener() {
                    public void onTimeSelected(long time) {
                        results.add(time);
                    }

                    public void onCancelled(String tips) {
                        results.add(tips);
                    }
                }).buildDateDialog();
        cancelled.show();
        click(cancelled, R.id.tvCancel);
        // The cancel text set on the builder is what onCancelled receives, landing as the second
        // entry after the first dialog's time.
        assertEquals("不限", results.get(1));
    }

    @Test
    public void yearMonthDialogReturnsTheFirstOfTheMonth() {
        TimeYearMonthDialog dialog = TimePickerDialogBuild.create(activity).setTime(time(2020, 7, 9, 8, 0))
                .setOnTimeSelectListener(results::add).buildYearMonthDialog();
        dialog.show();
        WheelMonthPicker month = dialog.findViewById(R.id.wheelMonth);
        // Calls the dialog's listener as if the month wheel had settled on data 11 at position 10.
        dialog.onItemSelected(month, 11, 10);
        click(dialog, R.id.tvSure);
        // The day resets to the first and the time to midnight, while the preset year is kept.
        assertEquals(time(2020, 11, 1, 0, 0), results.get(0));
    }

    @Test
    public void yearMonthAllDialogStartsOnAllAndResetsTheMonthWhenTheYearChanges() {
        List<String> picked = new ArrayList<>();
        TimeYearMonthAllDialog dialog = TimePickerDialogBuild.create(activity)
                .setOnTimeSelectListener2((year, month) -> picked.add(year + "/" + month)).buildYearMonthAllDialog();
        dialog.show();
        click(dialog, R.id.tvSure);
        // With no wheel moved, both start on their "all" entries, and the listener gets those
        // entry texts instead of numbers.
        assertEquals("所有年份/所有月份", picked.get(0));

        dialog.show();
        WheelPicker year = dialog.findViewById(R.id.wheelYear);
        WheelPicker month = dialog.findViewById(R.id.wheelMonth);
        dialog.onItemSelected(year, 1999, 30);
        dialog.onItemSelected(month, 5, 5);
        // Changing the year after a month was picked sends the month wheel back to position 0, its
        // "all" entry, so the confirmed result is the new year with all months.
        dialog.onItemSelected(year, 2001, 32);
        assertEquals(0, month.getCurrentItemPosition());
        click(dialog, R.id.tvSure);
        assertEquals("2001/所有月份", picked.get(1));
    }
}
