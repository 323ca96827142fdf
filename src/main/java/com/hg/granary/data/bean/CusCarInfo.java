/*
 * Holds one customer vehicle record as Gson fills it from JSON, each field bound to the key named
 * in its annotation, and offers one derived display label. Dates stay as raw strings, so any
 * parsing or formatting happens in callers. The ids are boxed Long and stay null when their keys
 * are absent, so a null id is distinguishable from zero.
 */
package com.hg.granary.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;
import java.util.Map;

/**
 * 会员车辆信息
 */
public class CusCarInfo extends BaseInfo {
    /**
     * id	主键id, 修改是必传	Long
     */
    @SerializedName(value = "id")
    public Long id;

    /**
     * no	客户编码
     */
    @SerializedName(value = "no")
    public String no;

    /**
     * 车辆类型	String
     */
    @SerializedName(value = "carType")
    public String carType;

    /**
     * 车辆表ID	Long
     */
    @SerializedName(value = "vehiclesId")
    public Long vehiclesId;

    /**
     * 品牌ID	Long
     */
    @SerializedName(value = "brandId")
    public Long brandId;

    /**
     * 品牌	String
     */
    @SerializedName(value = "brand")
    public String brand;

    /**
     * 车型id	Long
     */
    @SerializedName(value = "carFormId")
    public Long carFormId;

    /**
     * 车系	String
     */
    @SerializedName(value = "carForm")
    public String carForm;

    /**
     * 车型	String
     */
    @SerializedName(value = "vehicles")
    public String vehicles;

    /**
     * 牌号	String
     */
    @SerializedName(value = "plateNum")
    public String plateNum;

    /**
     * 牌照类型	String
     */
    @SerializedName(value = "plateType")
    public String plateType;

    /**
     * 车型	String
     */
    @SerializedName(value = "brandModel")
    public String brandModel;

    /**
     * 发证日期	String
     */
    @SerializedName(value = "issueDate")
    public String issueDate;

    /**
     * 车架号	String
     */
    @SerializedName(value = "frameNum")
    public String frameNum;

    /**
     * 发动机型号	String
     */
    @SerializedName(value = "engineModel")
    public String engineModel;

    /**
     * 发动机号	String
     */
    @SerializedName(value = "engineNo")
    public String engineNo;

    /**
     * 排量	String
     */
    @SerializedName(value = "displacement")
    public String displacement;

    /**
     * 原车价格	String
     */
    @SerializedName(value = "carPrice")
    public String carPrice;

    /**
     * 注册日期	String
     */
    @SerializedName(value = "registerDate")
    public String registerDate;

    /**
     * 检车日期	String
     */
    @SerializedName(value = "checkDate")
    public String checkDate;

    /**
     * 保险公司	String
     */
    @SerializedName(value = "insuranceCompany")
    public String insuranceCompany;

    /**
     * 交强险期限	String
     */
    @SerializedName(value = "insuranceDueDate")
    public String insuranceDueDate;

    /**
     * 商业险公司	String
     */
    @SerializedName(value = "compInsuranceCompany")
    public String compInsuranceCompany;

    /**
     * 商业险期限	String
     */
    @SerializedName(value = "compInsuranceDueDate")
    public String compInsuranceDueDate;

    /**
     * 使用类型	String
     */
    @SerializedName(value = "useType")
    public String useType;

    /**
     * 业务所在店铺ID	Long
     */
    @SerializedName(value = "groupId")
    public Long groupId;

    /**
     * 创建时间	Date
     */
    @SerializedName(value = "createDate")
    public String createDate;

    /**
     * 更新时间	Date
     */
    @SerializedName(value = "updateDate")
    public String updateDate;

    /**
     * 状态	String
     */
    @SerializedName(value = "delFlag")
    public String delFlag;

    /**
     * 其他证件照	String
     */
    @SerializedName(value = "otherPhoto")
    public String otherPhoto;

    /**
     * 行驶证照	String
     */
    @SerializedName(value = "drivingLicense")
    public String drivingLicense;

    /**
     * Free-form extra attributes: each list entry is one JSON object read into a map of key to
     * value. Nested values get the types Gson picks for Object, so JSON numbers arrive as Double
     * and nested objects as maps. The whole list is null when the key is missing.
     */
    @SerializedName(value = "extFields")
    public List<Map<String, Object>> extFields;

    /**
     * Picks a single model label by fallback so callers need not check three fields: the series
     * text wins, then the model text, then the brand.
     */
    public String getCarModel() {
        // TextUtils.isEmpty treats null and the empty string alike. For example, carForm "" with
        // vehicles "L2" yields "L2". When both carForm and vehicles are empty, brand is returned
        // as it is, which may itself be null or empty.
        return !TextUtils.isEmpty(carForm) ? carForm : !TextUtils.isEmpty(vehicles) ? vehicles : brand;
    }
}
