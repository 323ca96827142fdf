package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 奖励方案
 */
public class AwardScheme extends BaseInfo {
    @SerializedName(value = "groupId")
    public int mGroupId;// ":1, 分组
    @SerializedName(value = "id")
    public int mId;// ":2,
    @SerializedName(value = "rewardKind")
    public String mRewardKind;// ":"F",奖励类型 F首次   C:累计   M:满减   E:员工
    /**
     * Both codes are Strings, so compare with equals("2") rather than as numbers.
     */
    @SerializedName(value = "rewardType")
    public String mRewardType;// ":2, 奖励方式   1:金额   2:百分比  3:核销优惠券返利   4:核销优惠券抵扣
    @SerializedName(value = "value")
    public double mValue;// ":4.00 对应的奖励的额度
    /**
     * When the key is absent or null, Gson leaves the int at its default 0.
     */
    @SerializedName(value = "valueMax")
    public int mValueMax;// ":3,只有员工奖励的时候  才有值 , 对应的维度
    @SerializedName(value = "valueMin")
    public int mValueMin;// ":6.00 只有员工奖励的时候  才有值  , 对应的额度
}
