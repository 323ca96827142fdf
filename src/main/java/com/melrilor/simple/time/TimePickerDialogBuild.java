/*
 * Collects the labels, preset time and listeners that the picker dialogs read, and constructs
 * those dialogs. Callers start with create, chain setters that each return the same builder, and
 * then call a build method. Each dialog keeps a reference to this builder and reads its protected
 * fields directly.
 */
package com.melrilor.simple.time;

import android.content.Context;

/**
 * 时间选择器构造:
 */
public class TimePickerDialogBuild {
    /**
     * The constructor is private, so instances come only from create. The defaults are an empty
     * title plus cancel and confirm labels.
     */
    private TimePickerDialogBuild(Context context) {
        this.context = context;
        setTitle("");
        setCancelText("取消");
        setSureText("确定");
    }

    public static TimePickerDialogBuild create(Context context) {
        return new TimePickerDialogBuild(context);
    }

    protected Context context;
    protected String title;
    protected String cancelText;
    protected String sureText;

    public TimePickerDialogBuild setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Epoch milliseconds used to preset the wheels. If left at 0, the dialogs skip the preset.
     */
    protected long time;

    public TimePickerDialogBuild setTime(long time) {
        this.time = time;
        return this;
    }

    public TimePickerDialogBuild setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerDialogBuild setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public TimePickerDialogBuild setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the chosen time in epoch milliseconds from the date, date-time and year-month
     * dialogs. In the date dialog it takes priority over listenerOrCancel.
     */
    protected OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelected(long time);
    }

    /**
     * 负责处理取消,空事件
     */
    protected OnTimeSelectOrCancelListener listenerOrCancel;


    public TimePickerDialogBuild setOnTimeSelectOrCancelListener(OnTimeSelectOrCancelListener listenerOrCancel) {
        this.listenerOrCancel = listenerOrCancel;
        return this;
    }

    public interface OnTimeSelectOrCancelListener {
        void onTimeSelected(long time);

        void onCancelled(String tips);

    }

    /**
     * Called only by the year-month-all dialog, with year and month as display strings that may be
     * the all-years or all-months labels.
     */
    protected OnTimeSelectListener2 listener2; //特殊

    public TimePickerDialogBuild setOnTimeSelectListener2(OnTimeSelectListener2 listener2) {
        this.listener2 = listener2;
        return this;
    }

    public interface OnTimeSelectListener2 {
        void onTimeSelected(String year, String month);
    }


    /**
     * Each build call creates a new dialog that shares this builder. Listener changes made after
     * building are still seen by the click handlers, because they read the fields at click time.
     */
    public TimeDateDialog buildDateDialog() {
        return new TimeDateDialog(this);
    }

    public TimeYearMonthDialog buildYearMonthDialog() {
        return new TimeYearMonthDialog(this);
    }

    public TimeYearMonthAllDialog buildYearMonthAllDialog() {
        return new TimeYearMonthAllDialog(this);
    }


}
