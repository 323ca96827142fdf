/*
 * Lets the user pick a date range on a vertical calendar and hands it back through a static
 * callback. start launches the screen and stores the listener. initData records each range the
 * calendar reports. The title bar's confirm button shows a toast while no range exists, or passes
 * both dates to the listener and closes.
 */
package com.hg.granary.module;

import android.content.Context;
import android.content.Intent;

import com.hg.granary.R;
import com.maning.calendarlibrary.MNCalendarVertical;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.Date;

public class CalendarSelectActivity extends AbstractActivity {

    private MNCalendarVertical calendarView;
    private Date startDate,endDate;

    /**
     * Static, so every instance shares it, and it keeps the last listener given to start until
     * another start call replaces it.
     */
    private static OnConfirmListener confirmListener;

    public interface OnConfirmListener{
        void onDatesSelected(Date startDate, Date endDate);
    }

    public static void start(Context context,OnConfirmListener listener){
        context.startActivity(new Intent(context,CalendarSelectActivity.class));
        // Set after startActivity returns, which is early enough because the confirm click that
        // reads it can only happen once the new screen is showing.
        confirmListener = listener;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("选择时间").setRightText("确认").setRightClickListener(v -> {
            // Confirm is refused until the range listener in initData has supplied both dates.
            if (startDate==null||endDate==null){
                ToastUtil.showShort("请选择时间段");
            }else {
                if (confirmListener != null) {
                    confirmListener.onDatesSelected(startDate,endDate);
                }
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.TextColor_FF080920);
        calendarView = findViewById(R.id.calendar);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        calendarView.setOnCalendarRangeChooseListener((start, end) -> {
            this.startDate = start;
            this.endDate = end;
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_select;
    }
}
