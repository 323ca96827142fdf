/*
 * Gson model pairing an activity id with its name; both have setters, so a screen can build or
 * change one without parsing.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The give-card activity bound to shareholder QR codes (gdSysParams/getGuDongActivity).
 */
public class GdGiveAct {
    @SerializedName(value = "activityId")
    private String activityId;
    @SerializedName(value = "activityName")
    private String activityName;

    public String getActivityId() {
        return activityId;
    }

    /**
     * No checks; null or empty ids are stored as given.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
