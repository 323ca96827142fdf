/*
 * Maps one TimingSend entry from JSON through Gson. Each annotation key has to match the JSON
 * character for character, and "tittle" is included in that rule, or the field stays null. The ids
 * and send count are ints. All times, the status, the remarks and the sqlWhere text are kept as
 * the raw strings received.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class TimingSend extends BaseInfo {
    @SerializedName("couponId")
    public int mCouponId;
    @SerializedName("type")
    public String mType;
    @SerializedName("sendNum")
    public int mSendNum;
    @SerializedName("names")
    public String mNames;
    @SerializedName("sqlWhere")
    public String mSqlWhere;
    @SerializedName("lastExecuteTime")
    public String mLastExecuteTime;
    @SerializedName("id")
    public int mId;
    @SerializedName("startTime")
    public String mStartTime;
    @SerializedName("endTime")
    public String mEndTime;
    @SerializedName("remarks")
    public String mRemarks;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("tittle")
    public String mTittle;
    @SerializedName("time1")
    public String mTime1;
    @SerializedName("time2")
    public String mTime2;
}
