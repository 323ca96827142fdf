/*
 * Builds two wheels in a horizontal row, one holding the integers 0..23 and one 0..59, and starts
 * them on the current hour and minute. The item at position n of each wheel is the number n, so
 * the hour and minute setters and getters pass values straight through as wheel positions. Setting
 * a value here uses the wheel's non-animated jump, so no item listener is told.
 */
package com.melrilor.simple.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrilor.simple.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Hour (0..23) and minute (0..59) wheels side by side, starting on now. */
public class WheelTimePicker extends LinearLayout {

    public interface OnTimeSelectedListener {
        void onTimeSelected(WheelTimePicker picker, int hour, int minute);
    }

    private final WheelPicker hourPicker;
    private final WheelPicker minutePicker;

    public WheelTimePicker(Context context) {
        this(context, null);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourPicker = wheel(context, 24);
        minutePicker = wheel(context, 60);
        // Calendar.getInstance uses the default time zone, and HOUR_OF_DAY is already 0..23, so it
        // matches an hour position directly.
        Calendar now = Calendar.getInstance();
        setSelectedHour(now.get(Calendar.HOUR_OF_DAY));
        setSelectedMinute(now.get(Calendar.MINUTE));
    }

    /**
     * Fills the values 0..count-1, so for count 24 the item at position 7 is the number 7. Width 0
     * with weight 1 gives each wheel an equal share of the row.
     */
    private WheelPicker wheel(Context context, int count) {
        WheelPicker picker = new WheelPicker(context);
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < count; i++) values.add(i);
        picker.setData(values);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * The wheel clamps an hour outside 0..23, so 25 selects 23 and -1 selects 0.
     */
    public void setSelectedHour(int hour) {
        hourPicker.setSelectedItemPosition(hour);
    }

    public void setSelectedMinute(int minute) {
        minutePicker.setSelectedItemPosition(minute);
    }

    public int getCurrentHour() {
        return hourPicker.getCurrentItemPosition();
    }

    public int getCurrentMinute() {
        return minutePicker.getCurrentItemPosition();
    }
}
