/*
 * Holds one detail record that Gson parses from JSON and Android passes between components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same fields in one fixed order,
 * which is not the field declaration order. The nested fenhongGroupList travels as a typed list
 * through ShopShareCase.CREATOR. isGubenBuy and isReturnGuben are int flags with boolean views
 * that treat only 1 as true. Unlike the other entities here, it does not extend BaseInfo.
 */
package com.bramevan.sharebonus.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareHolderDetail implements Parcelable, Cloneable {
    @SerializedName(value = "id")
    private
    int id;
    @SerializedName(value = "customerId")
    private
    String customerId;
    @SerializedName(value = "customerName")
    private
    String customerName;
    @SerializedName(value = "imgUrl")
    private
    String imgUrl;
    @SerializedName(value = "mobile")
    private
    String mobile;
    @SerializedName(value = "wxNickName")
    private
    String wxNickName;
    @SerializedName(value = "groupId")
    private
    String groupId;
    @SerializedName(value = "joinAmount")
    private
    String joinAmount;
    @SerializedName(value = "jieShaoRen")
    private
    int jieShaoRen;
    @SerializedName(value = "jieShaoRenName")
    private
    String jieShaoRenName;
    @SerializedName(value = "isGubenBuy")
    private
    int isGubenBuy;
    @SerializedName(value = "isStop")
    private
    int isStop;
    @SerializedName(value = "isDelete")
    private
    int isDelete;
    @SerializedName(value = "isReturnGuben")
    private
    int isReturnGuben;
    /**
     * remark starts as an empty string. Gson keeps that value unless the JSON supplies a remark,
     * and an explicit JSON null replaces it with null.
     */
    @SerializedName(value = "remark")
    private
    String remark = "";
    //分红结构列表
    @SerializedName(value = "fenhongGroupList")
    private
    List<ShopShareCase> fenhongGroupList;


    /**
     * Gson uses this no-argument constructor, so jieShaoRenName starts empty and stays so when the
     * key is absent. An explicit JSON null still replaces it.
     */
    public ShareHolderDetail() {
        this.jieShaoRenName = "";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one without the other shifts every later read and corrupts the object. Here
     * customerName, mobile, wxNickName and imgUrl come after remark.
     */
    protected ShareHolderDetail(Parcel in) {
        id = in.readInt();
        customerId = in.readString();
        groupId = in.readString();
        joinAmount = in.readString();
        jieShaoRen = in.readInt();
        jieShaoRenName = in.readString();
        isGubenBuy = in.readInt();
        isStop = in.readInt();
        isDelete = in.readInt();
        isReturnGuben = in.readInt();
        remark = in.readString();
        customerName = in.readString();
        mobile = in.readString();
        wxNickName = in.readString();
        imgUrl = in.readString();
        // createTypedArrayList rebuilds each element with ShopShareCase.CREATOR, and returns null
        // when a null list was written.
        fenhongGroupList = in.createTypedArrayList(ShopShareCase.CREATOR);
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getJoinAmount() {
        return joinAmount;
    }

    public void setJoinAmount(String joinAmount) {
        this.joinAmount = joinAmount;
    }

    public int getJieShaoRen() {
        return jieShaoRen;
    }

    public void setJieShaoRen(int jieShaoRen) {
        this.jieShaoRen = jieShaoRen;
    }

    public String getJieShaoRenName() {
        return jieShaoRenName;
    }

    public void setJieShaoRenName(String jieShaoRenName) {
        this.jieShaoRenName = jieShaoRenName;
    }

    public int getIsGubenBuy() {
        return isGubenBuy;
    }

    public void setIsGubenBuy(int isGubenBuy) {
        this.isGubenBuy = isGubenBuy;
    }

    /**
     * Only the value 1 counts as true: 0, 2 or any other int read from JSON gives false.
     * setGubenBuy only ever stores 1 or 0.
     */
    public boolean isGubenBuy() {
        return isGubenBuy == 1;
    }

    public void setGubenBuy(boolean gubenBuy) {
        isGubenBuy = gubenBuy ? 1 : 0;
    }

    public int getIsReturnGuben() {
        return isReturnGuben;
    }

    public void setIsReturnGuben(int isReturnGuben) {
        this.isReturnGuben = isReturnGuben;
    }

    /**
     * Same rule as isGubenBuy: true only for the stored value 1.
     */
    public boolean isReturnGuben() {
        return isReturnGuben == 1;
    }

    public void setReturnGuben(boolean returnGuben) {
        isReturnGuben = returnGuben ? 1 : 0;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<ShopShareCase> getFenhongGroupList() {
        return fenhongGroupList;
    }

    public void setFenhongGroupList(List<ShopShareCase> fenhongGroupList) {
        this.fenhongGroupList = fenhongGroupList;
    }


    /**
     * isStop and isDelete have getters but no setters, so they change only through JSON parsing or
     * the Parcel constructor.
     */
    public int getIsStop() {
        return isStop;
    }

    public int getIsDelete() {
        return isDelete;
    }

    /**
     * Write order must mirror the Parcel constructor field for field. wxNickName and imgUrl are
     * included, so they survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(customerId);
        dest.writeString(groupId);
        dest.writeString(joinAmount);
        dest.writeInt(jieShaoRen);
        dest.writeString(jieShaoRenName);
        dest.writeInt(isGubenBuy);
        dest.writeInt(isStop);
        dest.writeInt(isDelete);
        dest.writeInt(isReturnGuben);
        dest.writeString(remark);
        dest.writeString(customerName);
        dest.writeString(mobile);
        dest.writeString(wxNickName);
        dest.writeString(imgUrl);
        // writeTypedList accepts a null list and marks it, so the reader gets null back. Each
        // element is written through its own writeToParcel.
        dest.writeTypedList(fenhongGroupList);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data contains no file descriptors.
        return 0;
    }


    /**
     * Required by the Parcelable contract. Android looks this field up by the name CREATOR, so it
     * must stay public static final.
     */
    public static final Creator<ShareHolderDetail> CREATOR = new Creator<ShareHolderDetail>() {
        @Override
        public ShareHolderDetail createFromParcel(Parcel in) {
            return new ShareHolderDetail(in);
        }

        @Override
        public ShareHolderDetail[] newArray(int size) {
            return new ShareHolderDetail[size];
        }
    };

    public boolean isSameHolder(ShareHolderDetail holderDetail){
        if (
                this.getJieShaoRenName().equals(holderDetail.getJieShaoRenName())
                        &&this.isGubenBuy==holderDetail.isGubenBuy
                        &&this.getIsReturnGuben()==holderDetail.getIsReturnGuben()
                        &&this.getRemark().equals(holderDetail.getRemark())
                        &&this.getCustomerName().equals(holderDetail.getCustomerName())
                ){
            return true;
        }
        return true;
    }

}
