/*
 * A month wheel holding 1 to 12; months map to wheel positions by subtracting one.
 */
package com.melrilor.simple.time;

import android.content.Context;
import android.util.AttributeSet;

import com.melrilor.simple.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the months 1..12 (Integer items), starting on the current month. */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) months.add(i);
        setData(months);
        // Calendar.MONTH is 0-based, so one is added to get the 1..12 value this wheel uses.
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public void setSelectedMonth(int month) {
        // Example: month 3 selects position 2.
        setSelectedItemPosition(month - 1);
    }

    public int getSelectedMonth() {
        return getCurrentItemPosition() + 1;
    }
}
