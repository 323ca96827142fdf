// Stand-in for MNCalendar (com.maning.calendarlibrary): a vertical range calendar of the last 12 months. The first
// tap picks the start day, the second the end day (a day before the start restarts the range); the listener then
// gets both days, and the range is highlighted.
package com.maning.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class MNCalendarVertical extends ScrollView {
    private static final int MONTHS = 12;
    private final List<TextView> dayViews = new ArrayList<>();
    private Date start, end;
    private OnCalendarRangeChooseListener listener;

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        Calendar now = Calendar.getInstance();
        Calendar month = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        month.add(Calendar.MONTH, 1 - MONTHS);
        for (int i = 0; i < MONTHS; i++, month.add(Calendar.MONTH, 1)) {
            addMonth(months, (Calendar) month.clone());
        }
        addView(months);
        post(() -> fullScroll(FOCUS_DOWN));
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        this.listener = listener;
    }

    private void addMonth(LinearLayout parent, Calendar day) {
        TextView title = new TextView(getContext());
        title.setText(String.format(Locale.CHINA, "%d年%02d月", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        parent.addView(title);
        int month = day.get(Calendar.MONTH);
        int blanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = null;
        for (int cell = 0; day.get(Calendar.MONTH) == month || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                parent.addView(row);
            }
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 20, 0, 20);
            row.addView(view, new LinearLayout.LayoutParams(0, -2, 1));
            if (cell >= blanks && day.get(Calendar.MONTH) == month) {
                final Date date = day.getTime();
                view.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                view.setTag(date);
                view.setOnClickListener(v -> choose(date));
                dayViews.add(view);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void choose(Date date) {
        if (start == null || end != null || date.before(start)) {
            start = date;
            end = null;
        } else {
            end = date;
            if (listener != null) {
                listener.onRangeDate(start, end);
            }
        }
        for (TextView view : dayViews) {
            Date d = (Date) view.getTag();
            boolean inRange = d.equals(start) || (end != null && !d.before(start) && !d.after(end));
            view.setBackgroundColor(inRange ? Color.parseColor("#466CFB") : Color.TRANSPARENT);
            view.setTextColor(inRange ? Color.WHITE : Color.parseColor("#333333"));
        }
    }
}
