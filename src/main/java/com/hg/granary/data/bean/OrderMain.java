/*
 * Holds one order's data as Gson maps it to and from JSON, with each field bound to the key named
 * in its annotation. Car and customer details arrive as nested CusCarInfo and CusBaseInfo objects,
 * and the other fields are flat values. Ids are boxed Long, so an id the JSON leaves out stays
 * null rather than zero.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class OrderMain extends BaseInfo {

    /**
     * Nested object that is null when the JSON has no cusCar key, so check it before reading its
     * fields.
     */
    @SerializedName(value = "cusCar")
    public CusCarInfo cusCar;
    @SerializedName(value = "marchIntoTime")
    public String marchIntoTime;
    @SerializedName(value = "expectedDeliveryTime")
    public String expectedDeliveryTime;
    @SerializedName(value = "cusId")
    public Long cusId;
    @SerializedName(value = "serviceAdvisorId")
    public Long serviceAdvisorId;
    @SerializedName(value = "orderNo")
    public String orderNo;
    @SerializedName(value = "oilMeter")
    public String oilMeter;
    @SerializedName(value = "kmNum")
    public String kmNum;
    @SerializedName(value = "visitorRemarks")
    public String visitorRemarks;   //来访备注
    @SerializedName(value = "oldComp")
    public String oldComp;  //旧件处理
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "cardId")
    public Long cardId;

    @SerializedName(value = "openid")
    public String openid;
    @SerializedName(value = "cusBaseInfo")
    public CusBaseInfo cusBaseInfo;

    @SerializedName(value = "operationType")
    public String operationType;

    @SerializedName(value = "id")
    public Long id;

    @SerializedName(value = "groupId")
    public Long groupId;

    @SerializedName(value = "carId")
    public Long carId;

    @SerializedName(value = "repairKindId")
    public Long repairKindId;

    @SerializedName(value = "repairKindName")
    public String repairKindName;

    @SerializedName(value = "status")
    public String status;

    /**
     * The order, settled and unsettled amounts are kept as text. Callers must parse them before
     * doing arithmetic, and a blank or malformed value fails at that parse, not here.
     */
    @SerializedName(value = "orderAmt")
    public String orderAmt;

    @SerializedName(value = "settleAmt")
    public String settleAmt;

    @SerializedName(value = "unsettleAmt")
    public String unsettleAmt;

    @SerializedName(value = "enableOnlinePay")
    public String enableOnlinePay;

    @SerializedName(value = "createDate")
    public String createDate;

    @SerializedName(value = "updateDate")
    public String updateDate;

    @SerializedName(value = "delFlag")
    public String delFlag;

    @SerializedName(value = "version")
    public String version;

    @SerializedName(value = "roleType")
    public String roleType;

}
