/*
 * Shows a bottom dialog with a year wheel and a month wheel, each headed by an all-years or
 * all-months entry, and reports the choice as two strings. Choosing a year rebuilds the month
 * wheel. While all years is chosen, it holds only the all-months entry; otherwise it holds
 * all-months followed by 1 to 12. The month resets to all-months each time. onItemSelected updates
 * the selected strings, and the confirm button passes them to listener2.
 */
package com.melrilor.simple.time;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrilor.simple.R;
import com.melrilor.simple.wheel.WheelPicker;
import com.zt.baseapp.module.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class TimeYearMonthAllDialog extends BottomDialog implements WheelPicker.OnItemSelectedListener {
    private TimePickerDialogBuild builder;
    //views
    private TextView sureView, cancelView, titleView;
    private WheelPicker yearPicker, monthPicker;
    /**
     * Each holds either the all label or a number turned into text.
     */
    private String selectedYear, selectedMonth;
    //参数
    private int startYear = 1970;
    private int endYear = 3000;

    private final String allYearText = "所有年份";
    private final String allMonthText = "所有月份";

    protected TimeYearMonthAllDialog(TimePickerDialogBuild builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_picker_yearmonth_all, null);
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
        // Both wheels share this dialog as their listener, and onItemSelected tells them apart by
        // view id.
        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);

        // year
        List years = createYears();
        // Index 0 holds the sentinel text, so the list mixes a String with Integer years.
        years.add(0, allYearText);
        yearPicker.setData(years);
        //month
        List months = new ArrayList<>();
        months.add(allMonthText);
        monthPicker.setData(months);

        yearPicker.setSelectedItemPosition(0);
        monthPicker.setSelectedItemPosition(0);

        // The fields are set directly, so confirming without scrolling sends the two all labels.
        selectedYear = allYearText;
        selectedMonth = allMonthText;

        sureView.setOnClickListener(view -> {
            dismiss();
            if (builder.listener2 != null) {
                builder.listener2.onTimeSelected(selectedYear, selectedMonth);
            }
        });
        // Cancel sends no callback.
        cancelView.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.wheelYear) {
            selectedYear = String.valueOf(data);
            //切换月列表
            if (TextUtils.equals(allYearText, data.toString())) {
                List months = new ArrayList<>();
                months.add(allMonthText);
                monthPicker.setData(months);
                monthPicker.setSelectedItemPosition(0);
                // Any earlier month choice is dropped, since the month wheel is refilled and back
                // at position 0.
                selectedMonth = allMonthText;
            } else {
                // A real year gets 13 month entries: all-months at index 0, then 1 to 12 at
                // indexes 1 to 12.
                List months = createMonths();
                months.add(0, allMonthText);
                monthPicker.setData(months);
                monthPicker.setSelectedItemPosition(0);
                selectedMonth = allMonthText;
            }
        } else if (picker.getId() == R.id.wheelMonth) {
            // Month 5 arrives as Integer 5 and is stored as "5". The all entry is stored as its
            // label.
            selectedMonth = String.valueOf(data);
        }
    }


    /**
     * Years are boxed Integers in a List<Object> so that the String sentinel can be inserted in
     * front.
     */
    private List<Object> createYears() {
        List<Object> years = new ArrayList();
        for (int i = startYear; i <= endYear; i++) {
            years.add(i);
        }
        return years;
    }

    private List<Object> createMonths() {
        List<Object> months = new ArrayList();
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
        return months;
    }
}
