/*
 * Wraps the list of RevisitItem rows read by Gson. getRows returns null when the JSON has no rows
 * key.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RevisitInfo {

    @SerializedName("rows")
    private List<RevisitItem> rows;

    public List<RevisitItem> getRows() {
        return rows;
    }
}
