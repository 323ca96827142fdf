/*
 * Gson-mapped inspection record for one project. It nests the project's children, and each child
 * carries its list of details. The nested Detail compares by numeric degree so that a sorted
 * detail list starts with the highest degree.
 */
package com.hg.granary.data.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

/**
 * 项目检查记录类
 */
public class CheckRecord extends BaseInfo {
    @SerializedName("childs")
    public List<Child> childs;
    @SerializedName("filePaths")
    public List<MediaFile> filePaths;
    @SerializedName("name")
    public String name;
    @SerializedName("offerAmount")
    public String offerAmount;
    @SerializedName("offerRemark")
    public String offerRemark;
    @SerializedName("predictConstructTime")
    public String predictConstructTime;
    @SerializedName("predictConstructTimeStr")
    public String predictConstructTimeStr;
    @SerializedName("projectId")
    public Long projectId;
    @SerializedName("recordId")
    public Long recordId;
    @SerializedName("remarks")
    public String remarks;

    /**
     * 项目-子项列表类
     */
    public static class Child extends BaseInfo {
        @SerializedName("childId")
        public Long childId;
        @SerializedName("childName")
        public String childName;
        @SerializedName("details")
        public List<Detail> details;
        @SerializedName("selectedDetailId")
        public Long selectedDetailId;

        /**
         * 项目-子项-详情列表类
         */
        public static class Detail extends BaseInfo implements Comparable<Detail> {
            @SerializedName("degree")
            public String degree;
            @SerializedName("detailId")
            public Long detailId;
            @SerializedName("detailName")
            public String detailName;

            @Override
            public int compareTo(@NonNull Detail o) {
                // A null or empty degree counts as 0, and non-numeric text throws
                // NumberFormatException. Subtracting this degree from the other's gives descending
                // order: degree 3 against 1 yields -2, so 3 sorts first, the reverse of the
                // ordering in CheckPreview.Project.
                int degree = TextUtils.isEmpty(this.degree) ? 0 : Integer.parseInt(this.degree);
                int oDegree = TextUtils.isEmpty(o.degree) ? 0 : Integer.parseInt(o.degree);
                return oDegree - degree;
            }
        }
    }
}
