/*
 * Models one card record from a JSON response, mapped field by field by Gson through
 * @SerializedName. Getters and setters are its only behaviour. Besides the card and activity data,
 * it carries an isChecked flag that is read from JSON and can be toggled afterwards through
 * setChecked. That keeps selection state in the same object as the server fields.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class GdCardEntity extends BaseInfo {

    @SerializedName(value = "id")
    private int id;
    /**
     * delFlag is an int passed through as received. Nothing here interprets it, and it reads 0
     * when the key is absent.
     */
    @SerializedName(value = "delFlag")
    private int delFlag;
    /**
     * Both dates stay as the raw strings from JSON. No parsing or format check happens here, so
     * callers must parse them themselves.
     */
    @SerializedName(value = "createDate")
    private String createDate;
    @SerializedName(value = "updateDate")
    private String updateDate;
    @SerializedName(value = "activityName")
    private String activityName;
    @SerializedName(value = "cardId")
    private int cardId;
    /**
     * jkId is a String while id and cardId are ints, so the three cannot be compared to each other
     * directly.
     */
    @SerializedName(value = "jkId")
    private String jkId;
    @SerializedName(value = "sendNum")
    private int sendNum;
    @SerializedName(value = "shareNum")
    private int shareNum;
    @SerializedName(value = "describeUrl")
    private String describeUrl;
    @SerializedName(value = "cardName")
    private String cardName;
    @SerializedName(value = "couponNum")
    private int couponNum;
    /**
     * couponPrice is a double, so sums of prices carry binary floating-point rounding.
     */
    @SerializedName(value = "couponPrice")
    private double couponPrice;
    @SerializedName(value = "remarks")
    private String remarks;
    /**
     * Deserialized like any other field. If the key is absent it starts false, and setChecked
     * changes it only on this in-memory object.
     */
    @SerializedName(value = "isChecked")
    private boolean isChecked;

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getJkId() {
        return jkId;
    }

    public void setJkId(String jkId) {
        this.jkId = jkId;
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

    public String getDescribeUrl() {
        return describeUrl;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
