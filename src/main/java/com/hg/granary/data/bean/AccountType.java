/*
 * Gson fills each public field from the JSON key named in its @SerializedName. The ids are boxed
 * Long, and every other value, including the multipliers and the amount settings, is kept as a
 * string. Absent keys therefore leave null, and any numeric use needs parsing by the caller.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 贩卖方式分类类
 */
public class AccountType extends BaseInfo {
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("createGroupId")
    public Long createGroupId;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("goodsAmountSet")
    public String goodsAmountSet;
    @SerializedName("goodsMultiplier")
    public String goodsMultiplier;
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("parentId")
    public Long parentId;
    @SerializedName("printOption")
    public String printOption;
    @SerializedName("projectAmountSet")
    public String projectAmountSet;
    @SerializedName("projectMultiplier")
    public String projectMultiplier;
    @SerializedName("roleNames")
    public String roleNames;
    @SerializedName("updateDate")
    public String updateDate;
    @SerializedName("useDebts")
    public String useDebts;
}
