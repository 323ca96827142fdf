/*
 * A wheel whose items are the years START_YEAR through END_YEAR, 201 entries in all, started on
 * the current year. Year 1900 + n sits at position n, so converting between a year and a position
 * only adds or subtracts START_YEAR.
 */
package com.melrilor.simple.time;

import android.content.Context;
import android.util.AttributeSet;

import com.melrilor.simple.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the years 1900..2100 (Integer items), starting on the current year. */
public class WheelYearPicker extends WheelPicker {

    static final int START_YEAR = 1900;
    static final int END_YEAR = 2100;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int i = START_YEAR; i <= END_YEAR; i++) years.add(i);
        setData(years);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * The wheel clamps a year outside the range to the first or last item, so 1850 selects 1900.
     */
    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - START_YEAR);
    }

    public int getSelectedYear() {
        return START_YEAR + getCurrentItemPosition();
    }
}
