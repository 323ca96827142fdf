/*
 * Generic paged result with a main list, a footer list of the same element type, and paging
 * counters, all filled by Gson.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class MulListData<T> extends BaseInfo {
    @SerializedName(value = "list")
    public List<T> list;

    @SerializedName(value = "footer")
    public List<T> footer;
    /**
     * totalCount":1,"pageNo":0,"pageSize":20,"totalPage":1
     */
    @SerializedName(value = "totalCount")
    public int totalCount;

    @SerializedName(value = "pageNo")
    public int pageNo;

    /**
     * The paging counters are primitive ints, so a missing key reads as 0 and cannot be told apart
     * from a real zero.
     */
    @SerializedName(value = "pageSize")
    public int pageSize;

    @SerializedName(value = "totalPage")
    public int totalPage;


}
