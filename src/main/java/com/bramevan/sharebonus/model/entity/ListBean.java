/*
 * Generic page holder filled by Gson; callers can derive the page count from totalCount and
 * pageSize, so 45 rows at 20 per page give ceil(45/20) = 3.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a Gudong list answer: the rows, the page size and the total row count.
 */
public class ListBean<T> {
    @SerializedName(value = "list")
    private List<T> list;
    @SerializedName(value = "pageSize")
    private int pageSize;
    @SerializedName(value = "totalCount")
    private int totalCount;

    /**
     * Returns the parsed list itself, which is null when the key was absent.
     */
    public List<T> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
