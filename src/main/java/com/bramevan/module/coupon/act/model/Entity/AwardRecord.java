/*
 * Reward record for one coupon redemption, filled by Gson, where each annotation binds a JSON key
 * to the field with the m prefix. It carries the redeeming customer and the sharing customer
 * (name, nickname, phone) beside order, shop and money figures. Only mCouponName has a default, an
 * empty string, so it is non-null when its key is absent, while every other reference field stays
 * null in that case.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 奖励记录
 */
public class AwardRecord extends BaseInfo {
    @SerializedName(value = "couponName")
    public String mCouponName = "";// ": "550元代金券",
    @SerializedName(value = "couponNumber")
    public String mCouponNumber;// ": "做工",
    @SerializedName(value = "createDate")
    public String mCreateDate;// ": "做工",
    @SerializedName(value = "customerName")
    public String mCustomerName;// ": "做工",
    @SerializedName(value = "customerNickName")
    public String mCustomerNickName;// ": "做工",
    @SerializedName(value = "customerPhone")
    public String mCustomerPhone;
    @SerializedName(value = "kind")
    public String mKind;// ": "F" 奖励类型 F: 首次核销  , C: 累计核销 、 M:满减核销、 E:员工核销
    @SerializedName(value = "orderId")
    public String mOrderId;// ": "537", 订单编号
    @SerializedName(value = "photo")
    public String mPhoto;
    /**
     * Rebate and receivable are doubles, so sums of them carry binary floating-point rounding and
     * should be formatted before display.
     */
    @SerializedName(value = "rebateMoney")
    public double mRebateMoney;// ": 1.58, 返利金额
    @SerializedName(value = "receivable")
    public double mReceivable;// ": 89.9   应付金额
    @SerializedName(value = "shareCustomerName")
    public String mShareCustomerName;
    @SerializedName(value = "shareCustomerNickName")
    public String mShareCustomerNickName;
    @SerializedName(value = "shareCustomerPhone")
    public String mShareCustomerPhone;
    @SerializedName(value = "shopName")
    public String mShopName;// 门店名称
    @SerializedName(value = "shopNum")
    public int mShopNum;// ": 999, 员工奖励是, 返回当前员工的总的有效奖励金额
    @SerializedName(value = "useGroupName")
    public String mUseGroupName;// 使用群体
}
