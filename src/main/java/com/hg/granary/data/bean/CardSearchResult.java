/*
 * Gson-mapped card row: amount is a boxed Double, id and projectTypeNum are boxed Long, and each
 * is null when its key is absent, while availCars, status and the flag are plain strings.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 卡片列表类
 */
public class CardSearchResult extends BaseInfo {
    @SerializedName("amount")
    public Double amount;
    @SerializedName("availCars")
    public String availCars;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("no")
    public String no;
    @SerializedName("owner")
    public String owner;
    @SerializedName("projectTypeNum")
    public Long projectTypeNum;
    @SerializedName("status")
    public String status;
}
