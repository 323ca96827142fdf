/*
 * Generic page of rows read by Gson, with an emptiness check.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class ListData<T> extends BaseInfo {
    @SerializedName(value = "rows")
    public List<T> mList;

    @SerializedName(value = "total")
    public int mTotal;

    /**
     * True when the row list is null or has size zero, whatever mTotal holds.
     */
    public boolean isEmptyList() {
        return mList == null || mList.size() == 0;
    }

}
