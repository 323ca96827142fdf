/*
 * Gson-mapped vehicle record. Ids are boxed Long, dates, numbers and plate details are kept as
 * plain strings, and any missing key leaves its field null.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 卡内车辆信息
 */
public class CarInfo extends BaseInfo {
    /**
     * carPrice is a boxed Double, so a missing price is null rather than 0 and must be checked
     * before unboxing.
     */
    @SerializedName("carPrice")
    public Double carPrice;
    @SerializedName("checkDate")
    public String checkDate;
    @SerializedName("compInsuranceDueDate")
    public String compInsuranceDueDate;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("engineModel")
    public String engineModel;
    @SerializedName("engineNo")
    public String engineNo;
    @SerializedName("groupId")
    public Long groupId;
    @SerializedName("id")
    public Long id;
    @SerializedName("insuranceCompany")
    public String insuranceCompany;
    @SerializedName("insuranceDueDate")
    public String insuranceDueDate;
    @SerializedName("no")
    public String no;
    @SerializedName("plateNum")
    public String plateNum;
    @SerializedName("plateType")
    public String plateType;
    @SerializedName("updateDate")
    public String updateDate;
}
