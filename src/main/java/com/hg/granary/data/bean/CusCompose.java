package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

/**
 * 搜索结果
 */
public class CusCompose extends BaseInfo {

    /**
     * 会员信息
     */
    @SerializedName(value = "cusBaseInfo")
    public CusSearchResult cusBaseInfo;

    /**
     * 车辆信息
     */
    @SerializedName(value = "cusCars")
    public List<CusSearchResult> cusCars;
}
