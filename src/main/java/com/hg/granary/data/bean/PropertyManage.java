/*
 * Holds an asset summary of seven monetary totals, read by Gson from JSON.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

//资产管理
public class PropertyManage extends BaseInfo {
    /**
     * All totals are primitive doubles, so a missing key reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    @SerializedName(value = "assetsAmt")
    public double assetsAmt;            //资产总额
    @SerializedName(value = "inventoryAmt")
    public double inventoryAmt;         //存货
    @SerializedName(value = "cashAmt")
    public double cashAmt;              //现金及银行存款
    @SerializedName(value = "accountReceivableAmt")
    public double accountReceivableAmt;       //应收账款
    @SerializedName(value = "advancesReceivedAmt")
    public double advancesReceivedAmt;        //预收款
    @SerializedName(value = "advancePaymentAmt")
    public double advancePaymentAmt;          //预付款
    @SerializedName(value = "accountPayableAmt")
    public double accountPayableAmt;          //应付账款
}
