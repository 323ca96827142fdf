/*
 * Lays out three equal-width wheels and keeps the day wheel in step with the year and month.
 * Changes on the year or month wheel, or through their setters, rebuild the day list for that
 * month and clamp the kept day to its length. Months and days are 1-based here and map to wheel
 * positions by subtracting one.
 */
package com.melrilor.simple.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrilor.simple.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year, month and day wheels side by side, starting on today. The day wheel always holds the days
 * of the chosen month; a day past its end moves to the last one.
 */
public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelYearPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelPicker dayPicker;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = new WheelYearPicker(context);
        monthPicker = new WheelMonthPicker(context);
        dayPicker = new WheelPicker(context);
        for (WheelPicker picker : new WheelPicker[]{yearPicker, monthPicker, dayPicker}) {
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Only the year and month wheels trigger a rebuild; turning the day wheel needs none.
        WheelPicker.OnItemSelectedListener updateDays = (picker, data, position) -> updateDays();
        yearPicker.setOnItemSelectedListener(updateDays);
        monthPicker.setOnItemSelectedListener(updateDays);
        // The day list must exist before today's day can be selected on it.
        updateDays();
        setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    private void updateDays() {
        // The current day is read before setData replaces the list.
        int day = dayPicker.getCurrentItemPosition() + 1;
        Calendar calendar = Calendar.getInstance();
        // clear() drops leftover time fields, and day 1 keeps the date valid. The month is shifted
        // to Calendar's 0-based form. Example: February 2024 gives a max of 29, February 2023
        // gives 28.
        calendar.clear();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= max; i++) days.add(i);
        dayPicker.setData(days);
        // Example: day 31 with the month set to April gives max 30, so 30 is selected.
        setSelectedDay(Math.min(day, max));
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedYear(year);
        updateDays();
    }

    public void setSelectedMonth(int month) {
        monthPicker.setSelectedMonth(month);
        updateDays();
    }

    public void setSelectedDay(int day) {
        // Day 1 is position 0.
        dayPicker.setSelectedItemPosition(day - 1);
    }

    public int getCurrentYear() {
        return yearPicker.getSelectedYear();
    }

    public int getCurrentMonth() {
        return monthPicker.getSelectedMonth();
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentItemPosition() + 1;
    }
}
