/*
 * Generic page wrapper mapped by Gson: mList holds the items of type D next to page number, page
 * size, total count and total pages; D must reach Gson through a type token.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class DataPageInfo<D> extends BaseInfo {

    /**
     * "pageNo": 0,
     * "pageSize": 10,
     * "totalCount": 10,
     * "totalPage": 1,
     */
    @SerializedName(value = "list")
    public List<D> mList;
    @SerializedName(value = "pageNo")
    public int mPageNo;
    @SerializedName(value = "pageSize")
    public int mPageSize;
    @SerializedName(value = "totalCount")
    public int mTotalCount;
    @SerializedName(value = "totalPage")
    public int mTotalPage;
}
