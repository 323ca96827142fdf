/*
 * Shows a bottom dialog with year and month wheels and reports the start of the chosen month as
 * epoch milliseconds. initView presets the wheels from the builder's time and copies their current
 * values into two fields. It registers onItemSelected on both wheels to keep those fields in step.
 * The confirm button builds a Calendar from the fields and passes its millis to the builder's
 * plain listener.
 */
package com.melrilor.simple.time;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrilor.simple.R;
import com.melrilor.simple.wheel.WheelPicker;
import com.zt.baseapp.module.dialog.BottomDialog;

import java.util.Calendar;

public class TimeYearMonthDialog extends BottomDialog implements WheelPicker.OnItemSelectedListener {
    private TimePickerDialogBuild builder;
    //views
    private TextView sureView, cancelView, titleView;
    private WheelYearPicker yearPicker;
    private WheelMonthPicker monthPicker;
    //参数
    private int selectedYear, selectedMonth;

    protected TimeYearMonthDialog(TimePickerDialogBuild builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_picker_yearmonth, null);
    }

    @Override
    protected void initView(View root) {
        sureView = root.findViewById(R.id.tvSure);
        cancelView = root.findViewById(R.id.tvCancel);
        titleView = root.findViewById(R.id.tvTitle);
        yearPicker = root.findViewById(R.id.wheelYear);
        monthPicker = root.findViewById(R.id.wheelMonth);

        sureView.setText(builder.sureText);
        cancelView.setText(builder.cancelText);
        titleView.setText(builder.title);
        //填充默认时间
        if (builder.time != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(builder.time);
            yearPicker.setSelectedYear(calendar.get(Calendar.YEAR));
            monthPicker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
        }

        // Read after the preset, so confirming without touching the wheels returns what is shown.
        selectedYear = yearPicker.getSelectedYear();
        selectedMonth = monthPicker.getSelectedMonth();

        // The method reference behaves like passing this, since this class implements the
        // listener.
        yearPicker.setOnItemSelectedListener(this::onItemSelected);
        monthPicker.setOnItemSelectedListener(this::onItemSelected);

        cancelView.setOnClickListener(view -> {
            dismiss();
        });
        sureView.setOnClickListener(view -> {
            dismiss();
            //将回调时间结构化
            Calendar selectedCalendar = Calendar.getInstance();
            // After clear, the unset day of month is 1 and the time is midnight. Wheel month 7
            // therefore gives local midnight on the 1st with MONTH 6.
            selectedCalendar.clear();
            selectedCalendar.set(Calendar.YEAR, selectedYear);
            selectedCalendar.set(Calendar.MONTH, selectedMonth - 1);

            // Without a listener, the choice is dropped once the dialog closes.
            if (builder.listener != null) {
                builder.listener.onTimeSelected(selectedCalendar.getTimeInMillis());
            }
        });

    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.wheelYear) {
            // The cast relies on these wheels delivering Integer data, so a month item of 7 sets
            // selectedMonth to 7.
            selectedYear = (int) data;
        } else if (picker.getId() == R.id.wheelMonth) {
            selectedMonth = (int) data;
        }
    }

}
