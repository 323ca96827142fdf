/*
 * Holds the time range for the asset summary and fetches it as request 1; the activity's start(1)
 * calls use the same id. The range defaults to the first through last second of the current month
 * until the activity's setters replace it.
 */
package com.hg.granary.module.property;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;

public class PropertyManagePresenter extends BasePresenter<PropertyManageActivity> {

    DataManager dataManager;
    /**
     * Defaults to the first day of the current month at 00:00:00.
     */
    private String startTime = TimeUtils.formatNow("yyyy-MM") + "-01 00:00:00";
    /**
     * An instance method is called from a field initializer here; it only uses TimeUtils, not
     * other fields.
     */
    private String endTime = buildMonthEndTime();

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // The lambda reads startTime and endTime when it runs, not when it is set up, so values
        // set before each start(1) are the ones sent.
        requestWithLoading(1,
                () -> dataManager.getPropertyManages(startTime, endTime),
                (v, response) -> {
                    v.hideLoading();
                    // Only the first row is shown. A null or empty list instead shows a "data
                    // request failed" toast, after the loading indicator has been hidden.
                    if (response.data != null && response.data.size() >= 1) {
                        v.showPropertyManage(response.data.get(0));
                    } else
                        ToastUtil.showShort("数据请求失败");
                });

    }

    private String buildMonthEndTime() {
        return TimeUtils.getMonthEndDate(Integer.parseInt(TimeUtils.formatNow("yyyy")), Integer.parseInt(TimeUtils.formatNow("MM"))) + " 23:59:59";
    }
}
