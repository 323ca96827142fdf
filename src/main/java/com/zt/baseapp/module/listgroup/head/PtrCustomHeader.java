/*
 * Shows a text pull-to-refresh header whose title, spinner and last-update line follow the refresh
 * frame's PtrUIHandler callbacks. Prepare shows the pull tip and starts a one-second ticker for
 * the relative time. Position changes swap the pull and release tips at the refresh offset. Begin
 * shows the refreshing text and stops the ticker, and complete hides the spinner and saves the
 * current time. That time lives in SharedPreferences under a key the caller sets, so without a key
 * no time is shown or saved.
 */
package com.zt.baseapp.module.listgroup.head;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zt.baseapp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PtrCustomHeader extends FrameLayout implements PtrUIHandler {

    /**
     * Shared by every header instance and used only for times more than 24 hours old.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TextView titleView;
    private View progressBar;
    /**
     * SharedPreferences key for this header's last refresh time; while it is null, the time is
     * neither shown nor saved.
     */
    private String lastUpdateKey;
    /**
     * -1 means not loaded yet; getLastUpdateTime reads preferences only while it is -1, and
     * onUIRefreshComplete overwrites it directly.
     */
    private long lastUpdateTime = -1;
    private TextView lastUpdateView;
    // whether the last update time may be shown
    private boolean refreshing;

    private LastUpdateTimeUpdater lastUpdateTimeUpdater = new LastUpdateTimeUpdater();

    private int rotateAniTime = 150;

    public PtrCustomHeader(Context context) {
        super(context);
        initView(null);
    }

    public PtrCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PtrCustomHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    protected void initView(AttributeSet attrs) {
        final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.PtrClassicHeader, 0, 0);
        if (arr != null) {
            rotateAniTime = arr.getInt(R.styleable.PtrClassicHeader_ptr_rotate_ani_time, rotateAniTime);
        }

        View header = LayoutInflater.from(getContext()).inflate(R.layout.custom_default_header, this);
        titleView = (TextView) header.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        lastUpdateView = (TextView) header.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        progressBar = header.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        // The spinner starts INVISIBLE, so it keeps its space until a pull begins.
        hideProgressBar();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the one-second repost so the runnable no longer runs once the view is detached.
        if (lastUpdateTimeUpdater != null) {
            lastUpdateTimeUpdater.stop();
        }
    }

    public void setRotateAniTime(int time) {
        // Zero is ignored, so the previous time stays.
        if (time == rotateAniTime || time == 0) {
            return;
        }
        rotateAniTime = time;
    }

    public void setLastUpdateTimeKey(String key) {
        // Null or empty keys are ignored, and the earlier key stays in effect.
        if (TextUtils.isEmpty(key)) return;
        lastUpdateKey = key;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        // Uses the class name, so every object of the same class shares one stored time; a null
        // object throws NullPointerException.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    private void hideProgressBar() {
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        hideProgressBar();
        // Sets the flag again so updateLastUpdateView can show the stored time.
        refreshing = true;
        updateLastUpdateView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        refreshing = true;
        updateLastUpdateView();
        // Renders at once, then reposts every second; returns immediately when no key is set.
        lastUpdateTimeUpdater.start();
        progressBar.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);

        // The title wording depends on whether the frame is in pull-to-refresh mode.
        if (frame.isPullToRefresh()) {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
        } else {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_down));
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // Clearing the flag before updateLastUpdateView hides the time line for the whole refresh.
        refreshing = false;
        progressBar.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(R.string.ptr_refreshing);
        updateLastUpdateView();
        lastUpdateTimeUpdater.stop();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(INVISIBLE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(getResources().getString(R.string.ptr_refresh_complete));

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("cube_ptr_classic_last_update", Context.MODE_PRIVATE);
        // The time is recorded only when a key exists; keeping it in the field as well stops
        // getLastUpdateTime from rereading preferences, and commit writes synchronously.
        if (!TextUtils.isEmpty(lastUpdateKey)) {
            lastUpdateTime = new Date().getTime();
            sharedPreferences.edit().putLong(lastUpdateKey, lastUpdateTime).commit();
        }
    }

    /**
     * Refreshes the relative time text by reposting itself through the view's message queue while
     * running is true.
     */
    private class LastUpdateTimeUpdater implements Runnable {

        private boolean running = false;

        private void start() {
            if (TextUtils.isEmpty(lastUpdateKey)) return;
            running = true;
            run();
        }

        private void stop() {
            running = false;
            // Removes any pending post, so a stopped updater makes no further calls.
            removeCallbacks(this);
        }

        @Override
        public void run() {
            updateLastUpdateView();
            if (running) {
                postDelayed(this, 1000);
            }
        }
    }

    private void updateLastUpdateView() {
        // The line is shown only when a key exists, the flag is set and a non-empty time string
        // comes back; otherwise it is GONE.
        if (!TextUtils.isEmpty(lastUpdateKey) && refreshing) {
            String time = getLastUpdateTime();
            if (TextUtils.isEmpty(time)) {
                lastUpdateView.setVisibility(View.GONE);
            } else {
                lastUpdateView.setVisibility(View.VISIBLE);
                lastUpdateView.setText(time);
            }
        } else {
            lastUpdateView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns null when no time is stored, when the stored time is ahead of the clock, or when
     * less than one second has passed; the stored value is loaded once and then kept in
     * lastUpdateTime.
     */
    private String getLastUpdateTime() {
        if (lastUpdateTime == -1 && !TextUtils.isEmpty(lastUpdateKey)) {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("cube_ptr_classic_last_update", Context.MODE_PRIVATE);
            lastUpdateTime = sharedPreferences.getLong(lastUpdateKey, -1);
        }

        if (lastUpdateTime == -1) {
            return null;
        }
        long timeDiff = new Date().getTime() - lastUpdateTime;

        int seconds = (int) (timeDiff / 1000);
        if (timeDiff < 0) {
            return null;
        } else if (seconds <= 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.cube_ptr_last_update));

        // seconds, then minutes, then hours; older than a day shows the full date
        if (seconds < 60) {
            sb.append(seconds + getContext().getString(R.string.cube_ptr_seconds_ago));
        } else {
            int minutes = seconds / 60;
            // The strict comparisons mean exactly 60 minutes still reads as minutes and exactly 24
            // hours as hours. Example: 3,725,000 ms gives 3725 seconds, then 62 minutes, then 1
            // hour, so the text ends with 1 and the hours-ago string.
            if (minutes > 60) {
                int hours = minutes / 60;
                if (hours > 24) {
                    Date date = new Date(lastUpdateTime);
                    sb.append(dateFormat.format(date));
                } else {
                    sb.append(hours + getContext().getString(R.string.cube_ptr_hours_ago));
                }
            } else {
                sb.append(minutes + getContext().getString(R.string.cube_ptr_minutes_ago));
            }
        }
        return sb.toString();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // status 2: pull is being prepared
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                showPullDownTip(frame);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                showReleaseTip(frame);
            }
        }
    }

    private void showReleaseTip(PtrFrameLayout frame) {
        // When frame.isPullToRefresh() is true, no release tip is shown and the title keeps its text.
        if (!frame.isPullToRefresh()) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.cube_ptr_release_to_refresh);
        }
    }

    /**
     * Uses the same wording as onUIRefreshPrepare, so pulling back under the offset restores the
     * tip shown when the pull began.
     */
    private void showPullDownTip(PtrFrameLayout frame) {
        titleView.setVisibility(View.VISIBLE);
        if (frame.isPullToRefresh()) {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
        } else {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_down));
        }
    }

}
