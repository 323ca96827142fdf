/*
 * Holds one account summary record, parsed by Gson, made of identity fields, contact data and a
 * set of money figures. Every amount is kept as a String, so the class does no arithmetic. Values
 * come back exactly as the JSON sent them, or null when a key is missing. customerId is text while
 * gudongId is an int, so the two cannot be used interchangeably.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class ShareHolderAccount extends BaseInfo {

    @SerializedName(value = "customerId")
    private String customerId;
    @SerializedName(value = "customerName")
    private String customerName;
    /**
     * mobile and imgUrl are stored as given, with no format check.
     */
    @SerializedName(value = "mobile")
    private String mobile;
    @SerializedName(value = "imgUrl")
    private String imgUrl;
    /**
     * The guben, fenhong and related amounts are independent strings. Nothing here checks that any
     * one equals a sum or difference of the others.
     */
    @SerializedName(value = "gubenAmountLast")
    private String gubenAmountLast;
    @SerializedName(value = "fenhongLast")
    private String fenhongLast;
    @SerializedName(value = "gubenAmountAll")
    private String gubenAmountAll;
    @SerializedName(value = "gubenConsume")
    private String gubenConsume;
    @SerializedName(value = "fanGuben")
    private String fanGuben;
    @SerializedName(value = "fenhongAmount")
    private String fenhongAmount;
    @SerializedName(value = "gudongShouyi")
    private String gudongShouyi;
    @SerializedName(value = "yiTixian")
    private String yiTixian;
    /**
     * Filled from the JSON key isDelete, not isStop. getIsStop and setIsStop read and write this
     * one value, and it reads 0 when the key is absent.
     */
    @SerializedName(value = "isDelete")
    private int isStop;
    /**
     * gudongId defaults to 0 when missing, which cannot be told apart from a real id of 0.
     */
    @SerializedName(value = "gudongId")
    private int gudongId;

    public int getGudongId() {
        return gudongId;
    }

    public void setGudongId(int gudongId) {
        this.gudongId = gudongId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGubenAmountLast() {
        return gubenAmountLast;
    }

    public void setGubenAmountLast(String gubenAmountLast) {
        this.gubenAmountLast = gubenAmountLast;
    }

    public String getFenhongLast() {
        return fenhongLast;
    }

    public void setFenhongLast(String fenhongLast) {
        this.fenhongLast = fenhongLast;
    }

    public String getGubenAmountAll() {
        return gubenAmountAll;
    }

    public void setGubenAmountAll(String gubenAmountAll) {
        this.gubenAmountAll = gubenAmountAll;
    }

    public String getGubenConsume() {
        return gubenConsume;
    }

    public void setGubenConsume(String gubenConsume) {
        this.gubenConsume = gubenConsume;
    }

    public String getFanGuben() {
        return fanGuben;
    }

    public void setFanGuben(String fanGuben) {
        this.fanGuben = fanGuben;
    }

    public String getFenhongAmount() {
        return fenhongAmount;
    }

    public void setFenhongAmount(String fenhongAmount) {
        this.fenhongAmount = fenhongAmount;
    }

    public String getGudongShouyi() {
        return gudongShouyi;
    }

    public void setGudongShouyi(String gudongShouyi) {
        this.gudongShouyi = gudongShouyi;
    }

    public String getYiTixian() {
        return yiTixian;
    }

    public void setYiTixian(String yiTixian) {
        this.yiTixian = yiTixian;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }
}
