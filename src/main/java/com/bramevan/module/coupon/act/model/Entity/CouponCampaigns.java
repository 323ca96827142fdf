/*
 * Coupon campaign record filled by Gson: each annotation binds a JSON key to a field, so renaming
 * a field is harmless but changing a key string stops that value from arriving. Codes and switches
 * such as couponFlag, couponType, rebateType, shareAgain, toNewUser and vaildType are kept as
 * Strings and must be compared with equals. Counts are ints, prices and limits are doubles, and
 * every date or time stays an unparsed String. Nothing is validated or defaulted here, so absent
 * keys leave reference fields null and numeric fields 0.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class CouponCampaigns extends BaseInfo {
    /**
     * {
     * "couponFlag": "1",代金券：1 满减券：2 折扣券：3
     * "couponName": "代金券",
     * "couponNum": "999",
     * "couponPrice": 800,
     * "couponTempId": "55", couponTempId
     * "couponType": "4",
     * "createDate": "2016-06-22 14:39:00",
     * "details": "12",
     * "endTime": "2016-06-28 23:59:59",
     * "groupId": "2",
     * "groupName": "帮帮都伤筋涉",
     * "id": 55,
     * "rebatePecent": "5",
     * "rebatePrice": "0",
     * "rebateShopId": "3",
     * "rebateType": "1",
     * "remarks": "帮帮都几点",
     * "remindBeforeDays": "1",
     * "remindTime": "20：00：56",
     * "shareAgain": "1",1：分享ran 2：不分享
     * "shareDesc": "多少多少多少",
     * "shareNum": "6",
     * "shareTittle": "放到几点",
     * "shopNum": "999:"适用商铺数量
     * "startTime": "2016-06-22 14:38:53",
     * "toNewUser": "1",1：新客 0：老客
     * "toNoRepeat": "1",1：可重复 0：不可
     * "toRemind": "1",
     * "updateDate": "2016-06-22 16:25:02",
     * "useAfterDiscount": "1",1：使用折扣后不使用 0：相反
     * "useDay": "3",
     * "useGetDay": "4",
     * "useLimit": "5",
     * "useTimeBegin": "14：58：00",
     * "useTimeEnd": "14：58：00",
     * "useToGroup": "1",
     * "vaildType": "v",
     * "validDays": "5",
     * }
     */
    @SerializedName(value = "address")
    public String mAddress;
    /**
     * The flag codes in the sample above arrive as quoted strings, so test them with equals, for
     * example "1".equals(mCouponFlag), which also tolerates a null flag.
     */
    @SerializedName(value = "couponFlag")
    public String mCouponFlag;// ":"券的标识码",
    @SerializedName(value = "couponName")
    public String mCouponName;// ":"券的名称",
    @SerializedName(value = "couponNum")
    public int mCouponNum;// ":5, 总发出优惠券数量
    /**
     * Face value as a double; a value of 800 prints as 800.0 through String.valueOf, so format it
     * before display.
     */
    @SerializedName(value = "couponPrice")
    public double mCouponPrice;// ":100.00 券面值
    @SerializedName(value = "couponTempId")
    public String mCouponTempId;// ":我们自己的优惠券名称",
    @SerializedName(value = "couponType")
    public String mCouponType;// ":"1"--代金券 2--折扣券 3--满减券,
    @SerializedName(value = "createDate")
    public String mCreateDate;// ":"2015-06-15 00:00:00",
    @SerializedName(value = "details")
    public String mDetails;
    @SerializedName(value = "endTime")
    public String mEndTime;// ":"2014-07-04 00:00:00",
    /**
     * Declared long, while group ids elsewhere in this package are int, so assigning it to one of
     * those needs an explicit cast.
     */
    @SerializedName(value = "groupId")
    public long mGroupId;// ":1 ,
    @SerializedName(value = "groupName")
    public String mGroupName;// ":"那些个客户",
    @SerializedName(value = "id")
    public int mId;// ":1 ,  ( 优惠券 id )
    @SerializedName(value = "imageUrl")
    public String mImageUrl;// ":"图片地址",
    /**
     * payAmount and rebateLimit lack the m prefix the other fields use; their keys still come from
     * the annotations.
     */
    @SerializedName(value = "payAmount")
    public double payAmount;// ": 22"储值金额"
    @SerializedName(value = "rebateLimit")
    public int rebateLimit;// ": 22"储值返利多少额度有效"
    /**
     * The key string must match the server letter for letter, as with shareTittle and vaildType
     * below; a changed key leaves this field at 0.0.
     */
    @SerializedName(value = "rebatePecent")
    public double mRebatePecent;// ":3.37",
    @SerializedName(value = "rebatePrice")
    public double mRebatePrice;// ":9.74",
    @SerializedName(value = "rebateShopId")
    public String mRebateShopId;// ":1 ,
    @SerializedName(value = "rebateType")
    public String mRebateType;// ":"1 ",
    @SerializedName(value = "remarks")
    public String mRemarks;// ":"备注",
    @SerializedName(value = "remindBeforeDays")
    public String mRemindBeforeDays;// ":"提前3天提醒",
    @SerializedName(value = "remindTime")
    public String mRemindTime;// ":"10:10",
    @SerializedName(value = "shareAgain")
    public String mShareAgain;// ":"奖励二次分享",
    @SerializedName(value = "shareDesc")
    public String mShareDesc;// ":"分享描述",
    @SerializedName(value = "shareNum")
    public int mShareNum;// ":0 ,
    @SerializedName(value = "shareTittle")
    public String mShareTittle;// ":"分享标题",
    @SerializedName(value = "shopName")
    public String mShopName;// ":"门店名称",
    @SerializedName(value = "shopNum")
    public int mShopNum;// ":1 ,
    @SerializedName(value = "startTime")
    public String mStartTime;// ":"2014-07-02 00:00:00",
    @SerializedName(value = "tel")
    public String mTel;// ":"电话",
    /**
     * toNewUser, toNoRepeat and toRemind are String switches; a missing key leaves them null, so
     * call equals on the literal, not on the field.
     */
    @SerializedName(value = "toNewUser")
    public String mToNewUser;// ":"新客老客拉新",
    @SerializedName(value = "toNoRepeat")
    public String mToNoRepeat;
    @SerializedName(value = "toRemind")
    public String mToRemind;
    @SerializedName(value = "updateDate")
    public String mUpdateDate;// ":"2015-06-15 00:00:00",
    @SerializedName(value = "useAfterDiscount")
    public String mUseAfterDiscount;// ":"使用之后的享受折扣",
    /**
     * Holds several day numbers in one String, comma-separated as in the sample; split on commas
     * to test a single day.
     */
    @SerializedName(value = "useDay")
    public String mUseDay;// ":"1,2,3,4,5,6,7",
    @SerializedName(value = "useGetDay")
    public String mUseGetDay;// ":"4",
    @SerializedName(value = "useLimit")
    public double mUseLimit;// ":100,
    @SerializedName(value = "useTimeBegin")
    public String mUseTimeBegin;// ":"启用时间",
    @SerializedName(value = "useTimeEnd")
    public String mUseTimeEnd;// ":"结束时间",
    @SerializedName(value = "useToGroup")
    public String mUseToGroup;// ":1,
    @SerializedName(value = "vaildType")
    public String mVaildType;// ":"V",
    @SerializedName(value = "validDays")
    public int mValidDays;// ":5,
    @SerializedName(value = "videoUrl")
    public String mVideoUrl;// ":"路径"
}
