package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 客户结果
 */
public class IsExistCus extends BaseInfo {

    /**
     * isExistCus	是否存在	Boolean
     */
    @SerializedName(value = "isExistCus")
    public String isExistCus;

    /**
     * openid	String
     */
    @SerializedName(value = "openid")
    public String openid;

    /**
     * isShow	是否展示解绑	Boolean
     */
    @SerializedName(value = "isShow")
    public String isShow;
}
