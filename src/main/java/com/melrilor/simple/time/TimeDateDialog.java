/*
 * Shows a bottom dialog with a date wheel and reports the chosen day as epoch milliseconds.
 * initView fills the labels from the builder and presets the wheel from the builder's time. The
 * confirm button rebuilds a Calendar from the wheel's year, month and day, then hands its millis
 * to the plain listener or, failing that, to the select-or-cancel listener. The cancel button
 * notifies only the select-or-cancel listener, passing it the cancel label.
 */
package com.melrilor.simple.time;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrilor.simple.R;
import com.zt.baseapp.module.dialog.BottomDialog;

import java.util.Calendar;

public class TimeDateDialog extends BottomDialog {
    /**
     * Shared settings object. Its labels and preset time are read during view setup, and its
     * listeners are read again inside the click handlers.
     */
    private TimePickerDialogBuild builder;
    //View
    private WheelDatePicker datePicker;
    private TextView cancelView, sureView, titleView;


    protected TimeDateDialog(TimePickerDialogBuild builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_picker_date, null);
    }

    @Override
    protected void initView(View root) {
        datePicker = root.findViewById(R.id.wheelDate);
        sureView = root.findViewById(R.id.tvSure);
        cancelView = root.findViewById(R.id.tvCancel);
        titleView = root.findViewById(R.id.tvTitle);

        sureView.setText(builder.sureText);
        cancelView.setText(builder.cancelText);
        titleView.setText(builder.title);
        //填充默认时间
        if (builder.time != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(builder.time);
            datePicker.setSelectedYear(calendar.get(Calendar.YEAR));
            // Calendar months run 0 to 11 while the wheel uses 1 to 12, so Calendar month 2 is
            // shown as 3.
            datePicker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
            datePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
        }

        //sure
        sureView.setOnClickListener(view -> {
            dismiss();
            //将回调时间结构化
            Calendar selectedCalendar = Calendar.getInstance();
            // Clearing drops the current hour, minute, second and millisecond, so the result is
            // local midnight of the chosen day.
            selectedCalendar.clear();
            selectedCalendar.set(Calendar.YEAR, datePicker.getCurrentYear());
            // Converts back from the 1-based wheel: wheel month 3 becomes Calendar.MONTH 2.
            selectedCalendar.set(Calendar.MONTH, datePicker.getCurrentMonth() - 1);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getCurrentDay());

            // The plain listener wins. The select-or-cancel listener hears about a confirm only
            // when no plain listener is set.
            if (builder.listener != null) {
                builder.listener.onTimeSelected(selectedCalendar.getTimeInMillis());
            } else if (builder.listenerOrCancel != null) {
                builder.listenerOrCancel.onTimeSelected(selectedCalendar.getTimeInMillis());
            }
        });

        //cancel
        cancelView.setOnClickListener(view -> {
            dismiss();
            if (builder.listenerOrCancel != null) {
                // The visible cancel label text is what arrives as the tip string.
                builder.listenerOrCancel.onCancelled(cancelView.getText().toString());
            }
        });

    }
}
