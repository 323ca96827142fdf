/*
 * Loads the statistics and the per-employee feedback list for the revisit management screen, both
 * keyed by targetId, and passes each result to the attached activity. reload fires both requests,
 * which run independently, so either may finish first. The list is kept here, refreshed in place
 * on each load, and exposed through getFeedbacks.
 */
package com.hg.granary.module.revisit;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RevisitManagePresenter extends BasePresenter<RevisitManagerActivity> {
    public DataManager dataManager;
    public PreferenceHelper preferenceHelper;
    /**
     * Must be set before either load, since both requests pass it to DataManager.
     */
    public String targetId;
    private List feedbacks = new ArrayList();

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    public void loadFeedbackInfo() {
        add(dataManager.getFeedbackData(targetId).compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    activity.showStatistics(response.data);
                }, getErrorConsumer())));
    }

    public void loadFeedbackItems() {
        add(dataManager.getEmployeeFeedbackList(targetId).compose(deliverFirst())
                .subscribe(split((activity, response) -> {
                    // Clearing first makes the list hold only the latest response, with no
                    // duplicates across reloads.
                    feedbacks.clear();
                    feedbacks.addAll(response.data);
                    activity.refreshList();
                }, getErrorConsumer())));
    }

    public void reload() {
        loadFeedbackInfo();
        loadFeedbackItems();
    }

    public List getFeedbacks() {
        return feedbacks;
    }

    public LoginInfo getLoginInfo() {
        return preferenceHelper.getLoginInfo();
    }
}
