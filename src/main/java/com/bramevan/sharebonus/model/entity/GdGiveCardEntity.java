/*
 * Models one card-giving activity record parsed by Gson. It pairs the planned sendNum and shareNum
 * with the hadSendNum, hadShareNum and lastSendNum counts and the customer fields. It only stores
 * and returns values: no count is derived or checked against another here, so any totals must come
 * from the server or the caller.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class GdGiveCardEntity extends BaseInfo{

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "delFlag")
    private int delFlag;
    /**
     * updateDate is kept as the raw string received, with no date parsing.
     */
    @SerializedName(value = "updateDate")
    private String updateDate;
    @SerializedName(value = "activityName")
    private String activityName;
    @SerializedName(value = "sendNum")
    private int sendNum;
    @SerializedName(value = "shareNum")
    private int shareNum;
    /**
     * Each count is an int that reads 0 when its key is missing, so a missing count and a real
     * zero look the same.
     */
    @SerializedName(value = "hadSendNum")
    private int hadSendNum;
    @SerializedName(value = "hadShareNum")
    private int hadShareNum;
    @SerializedName(value = "lastSendNum")
    private int lastSendNum;
    /**
     * totalCustomer is a count kept separately from the single customerName string. Nothing here
     * links the two.
     */
    @SerializedName(value = "totalCustomer")
    private int totalCustomer;
    @SerializedName(value = "customerName")
    private String customerName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getHadSendNum() {
        return hadSendNum;
    }

    public void setHadSendNum(int hadSendNum) {
        this.hadSendNum = hadSendNum;
    }

    public int getHadShareNum() {
        return hadShareNum;
    }

    public void setHadShareNum(int hadShareNum) {
        this.hadShareNum = hadShareNum;
    }

    public int getLastSendNum() {
        return lastSendNum;
    }

    public void setLastSendNum(int lastSendNum) {
        this.lastSendNum = lastSendNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }
}
