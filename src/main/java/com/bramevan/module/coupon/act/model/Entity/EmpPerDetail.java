/*
 * Detail row for one coupon use within an employee's performance, filled by Gson. It names the
 * customer and sharing customer, the issuing employee and group, the using store and the order,
 * with receivable and deduction as doubles. The group ids, send type and use count are primitive
 * ints, so a JSON null such as the sample's sendGroupId leaves the field at 0 rather than null.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 员工总业绩详情
 */
public class EmpPerDetail extends BaseInfo {
    @SerializedName(value = "couponNumber")
    public String mCouponNumber;// ":"1001", 优惠券号码
    @SerializedName(value = "createDate")
    public String mCreateDate;// ":"2016/6/25 11:58", 使用时间
    @SerializedName(value = "customerName")
    public String mCustomerName;// ":null, 用户名
    @SerializedName(value = "customerNickName")
    public String mCustomerNickName;// 用户昵称
    @SerializedName(value = "deduction")
    public double mDeduction;// ":100, 应该扣除的金额
    @SerializedName(value = "orderId")
    public String mOrderId;// ":"528",
    @SerializedName(value = "phone")
    public String mPhone;
    @SerializedName(value = "photo")
    public String mPhoto;
    @SerializedName(value = "receivable")
    public double mReceivable;// ":303.67, 总金额
    @SerializedName(value = "sendEpName")
    public String mSendEpName;// ":null,   发放人
    @SerializedName(value = "sendGroupId")
    public int mSendGroupId;// ":null, 发送人分组id
    @SerializedName(value = "sendGroupName")
    public String mSendGroupName;
    /**
     * An int code compared numerically, unlike the String codes carried in other entities here.
     */
    @SerializedName(value = "sendType")
    public int mSendType;// ": 1,1--分享  2--导入  3--自动分发 。。。。。。。。。。。。。
    @SerializedName(value = "shareCustomerName")
    public String mShareCustomerName;
    @SerializedName(value = "shareCustomerNickName")
    public String mShareCustomerNickName;
    @SerializedName(value = "useGroupId")
    public int mUseGroupId;// ": 77, 使用优惠券的门店
    @SerializedName(value = "useGroupName")
    public String mUseGroupName;
    @SerializedName(value = "useNum")
    public int mUseNum;// ":0, 核销数量
}
