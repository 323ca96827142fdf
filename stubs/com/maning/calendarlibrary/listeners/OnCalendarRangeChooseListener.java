// Stand-in for MNCalendar (com.maning.calendarlibrary): told the chosen range once its end day is tapped.
package com.maning.calendarlibrary.listeners;

import java.util.Date;

public interface OnCalendarRangeChooseListener {
    void onRangeDate(Date startDate, Date endDate);
}
