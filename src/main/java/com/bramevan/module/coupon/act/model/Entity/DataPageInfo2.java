/*
 * Page wrapper for replies that use rows and total keys instead of list and paging fields; D needs
 * a Gson type token.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class DataPageInfo2<D> extends BaseInfo {

    /**
     * "rows":
     * "total":
     */
    @SerializedName(value = "rows")
    public List<D> mRows;
    @SerializedName(value = "total")
    public int mTotal;
}
