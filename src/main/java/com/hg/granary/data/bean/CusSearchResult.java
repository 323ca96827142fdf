/*
 * One row of a customer or vehicle search, read by Gson from JSON keys. It repeats several vehicle
 * fields of the vehicle record and derives its model label with the same fallback.
 */
package com.hg.granary.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 搜索结果
 */
public class CusSearchResult extends BaseInfo {

    /**
     * id	主键id	Long
     */
    @SerializedName(value = "id")
    public Long id;

    /**
     * 客户类型	String 客户类型：0会员 1非会员,
     */
    @SerializedName(value = "cusType")
    public String cusType;

    /**
     * 会员姓名	String
     */
    @SerializedName(value = "name")
    public String name;

    /**
     * 微信identity	String
     */
    @SerializedName(value = "wechatName")
    public String wechatName;

    /**
     * 手机号	String 获取验证码值
     */
    @SerializedName(value = "phone")
    public String phone;

    /**
     * 车辆ID	String
     */
    @SerializedName(value = "carId")
    public Long carId;

    /**
     * 车型	String
     */
    @SerializedName(value = "vehicles")
    public String vehicles;

    /**
     * 品牌	String
     */
    @SerializedName(value = "brand")
    public String brand;

    /**
     * 车型	String
     */
    @SerializedName(value = "carForm")
    public String carForm;

    /**
     * 车牌号	String
     */
    @SerializedName(value = "plateNo")
    public String plateNo;

    /**
     * 车架号	String
     */
    @SerializedName(value = "frameNum")
    public String frameNum;

    /**
     * 会员id	Long
     */
    @SerializedName(value = "cusId")
    public Long cusId;

    /**
     * 0卡客，1非卡
     */
    @SerializedName(value = "type")
    public String type;

    /**
     * Returns carForm when non-empty, else vehicles when non-empty, else brand unchanged, which
     * can be null.
     */
    public String getCarModel() {
        // For example, carForm null, vehicles "" and brand "B" give "B", since both earlier fields
        // count as empty.
        return !TextUtils.isEmpty(carForm) ? carForm : !TextUtils.isEmpty(vehicles) ? vehicles : brand;
    }
}
