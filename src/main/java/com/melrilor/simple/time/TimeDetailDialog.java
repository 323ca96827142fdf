/*
 * Shows a bottom dialog with a date wheel and an hour-minute wheel, and returns the combined
 * moment as epoch milliseconds. When the builder's time is not 0, initView presets both wheels
 * from it. The confirm button reads year, month, day, hour and minute from the wheels into a
 * Calendar and passes its millis to the builder's plain listener before dismissing. Cancel only
 * dismisses.
 */
package com.melrilor.simple.time;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrilor.simple.R;
import com.zt.baseapp.module.dialog.BottomDialog;

import java.util.Calendar;
import java.util.Date;

public class TimeDetailDialog extends BottomDialog implements WheelDatePicker.OnDateSelectedListener, WheelTimePicker.OnTimeSelectedListener {
    private TimePickerDialogBuild builder;
    //views
    private WheelDatePicker datePicker;
    private WheelTimePicker timePicker;
    private TextView cancelView, sureView, titleView;


    protected TimeDetailDialog(TimePickerDialogBuild builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_picker_time_detail, null);
    }

    @Override
    protected void initView(View root) {
        datePicker = root.findViewById(R.id.wheelDate);
        timePicker = root.findViewById(R.id.wheelTime);

        cancelView = root.findViewById(R.id.tvCancel);
        titleView = root.findViewById(R.id.tvTitle);
        sureView = root.findViewById(R.id.tvSure);

        titleView.setText(builder.title);
        cancelView.setText(builder.cancelText);
        sureView.setText(builder.sureText);
        //填充默认时间
        if (builder.time != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(builder.time);
            datePicker.setSelectedYear(calendar.get(Calendar.YEAR));
            // Calendar months are 0-based and the wheel is 1-based, so Calendar month 0 is shown
            // as 1.
            datePicker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
            datePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));

            // HOUR_OF_DAY yields 0 to 23, so 2 PM presets the hour wheel to 14.
            timePicker.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setSelectedMinute(calendar.get(Calendar.MINUTE));
        }
        // Cancel sends no callback in this dialog, unlike the date-only dialog.
        cancelView.setOnClickListener(view -> dismiss());

        sureView.setOnClickListener(view -> {
            // With no plain listener, nothing is computed and the dialog just closes.
            if (builder.listener != null) {
                //设置时间
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(Calendar.YEAR, datePicker.getCurrentYear());
                // Wheel month 12 becomes Calendar.MONTH 11.
                selectedCalendar.set(Calendar.MONTH, datePicker.getCurrentMonth() - 1);
                selectedCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getCurrentDay());

                // Setting HOUR_OF_DAY rather than HOUR gives a 24-hour value that does not depend
                // on the AM/PM field.
                selectedCalendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                selectedCalendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

                builder.listener.onTimeSelected(selectedCalendar.getTimeInMillis());
            }
            dismiss();
        });

    }


    @Override
    public void onDateSelected(WheelDatePicker picker, Date date) {

    }

    @Override
    public void onTimeSelected(WheelTimePicker picker, int hour, int minute) {

    }
}
