package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 概览
 */
public class OldComp extends BaseInfo {

    /**
     * name	集团名称	String
     */
    @SerializedName(value = "name")
    public String name;

    /**
     * isDefault	是否作为默认集团	Boolean
     */
    @SerializedName(value = "isDefault")
    public Boolean isDefault;
}
