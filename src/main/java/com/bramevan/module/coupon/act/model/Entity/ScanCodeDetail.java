/*
 * Scan-to-receive detail for one coupon, filled by Gson: coupon identity, face value, total and
 * received counts, issuing employee and group, and validity. Validity is split between the String
 * code mVaildType and the int mValidDays beside start and end times kept as unparsed Strings.
 * Counts are ints, so remaining stock is mCouponTotal - mRecevieNum, for example 10 - 1 = 9.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 扫码接领取详情
 */
public class ScanCodeDetail extends BaseInfo{
    @SerializedName(value = "checkState")
    public String mCheckState;
    @SerializedName(value = "couponFlag")
    public String mCouponFlag;
    @SerializedName(value = "couponName")
    public String mCouponName;// ":"萨达多",优惠券名称
    @SerializedName(value = "couponPrice")
    public double mCouponPrice;// ":400.00,优惠券面值
    @SerializedName(value = "couponSetId")
    public int mCouponSetId;// ":21, 优惠券id
    @SerializedName(value = "couponTotal")
    public int mCouponTotal;// ": 10 优惠券总量
    @SerializedName(value = "employeeName")
    public String mEmployeeName;// ":"测试用户1",
    @SerializedName(value = "endTime")
    public String mEndTime;// ":"2016/5/30 0:00:00",
    @SerializedName(value = "groupId")
    public int mGroupId;// ":1111,
    @SerializedName(value = "groupName")
    public String mGroupName;
    @SerializedName(value = "id")
    public int mId;// ":4536
    @SerializedName(value = "imageUrl")
    public String mImageUrl;
    /**
     * The key recevieNum must match the server letter for letter; a changed key leaves this count
     * at 0.
     */
    @SerializedName(value = "recevieNum")
    public int mRecevieNum;// 领取数 ": 1,
    @SerializedName(value = "startTime")
    public String mStartTime;// ":"2016/5/24 0:00:00",
    @SerializedName(value = "supperId")
    public int mSupperId;// ": 1
    @SerializedName(value = "vaildType")
    public String mVaildType;// ":"T",
    @SerializedName(value = "validDays")
    public int mValidDays;// ":2

}
