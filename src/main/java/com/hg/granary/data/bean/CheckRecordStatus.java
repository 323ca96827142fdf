/*
 * Gson-mapped status summary with total, checked and unchecked counts plus the projects and their
 * detail lines. The counts are primitive ints, so missing keys read as 0, and the nested Project
 * and Detail holders, unlike the outer class, do not extend BaseInfo.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

/**
 * 检查记录状态类
 */
public class CheckRecordStatus extends BaseInfo {
    @SerializedName("allNum")
    public int allNum;
    @SerializedName("checkedNum")
    public int checkedNum;
    @SerializedName("projects")
    public List<Project> projects;
    @SerializedName("unCheckNum")
    public int unCheckNum;

    /**
     * 检查项
     */
    public static class Project {
        @SerializedName("recordId")
        public Long recordId;
        /**
         * recordId and projectId are boxed Long and stay null when absent.
         */
        @SerializedName("projectId")
        public Long projectId;
        @SerializedName("name")
        public String name; // 检查项名称
        @SerializedName("details")
        public List<Detail> details; // 子项列表

        /**
         * 子项列表
         */
        public static class Detail {
            @SerializedName("childName")
            public String childName;
            @SerializedName("detailContent")
            public String detailContent; // 子项
            @SerializedName("degree")
            public String degree; // 程度
        }
    }
}
