/*
 * Gson-mapped report summary in which only checkTypeId, groupId and id are boxed Long. The
 * attention, exception, normal and severity counts and the score arrive as strings, unlike the
 * numeric counts in CheckPreview, so arithmetic on them needs parsing. Missing keys leave null.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 检查报告
 */
public class CheckReport extends BaseInfo {
    @SerializedName("attentionNum")
    public String attentionNum;
    @SerializedName("checkTypeId")
    public Long checkTypeId;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("exceptionNum")
    public String exceptionNum;
    @SerializedName("groupId")
    public Long groupId;
    @SerializedName("id")
    public Long id;
    @SerializedName("lastConstructTime")
    public String lastConstructTime;
    @SerializedName("lastRecordTime")
    public String lastRecordTime;
    @SerializedName("normalNum")
    public String normalNum;
    @SerializedName("plateNumber")
    public String plateNumber;
    @SerializedName("production")
    public String production;
    @SerializedName("score")
    public String score;
    @SerializedName("severityNum")
    public String severityNum;
    @SerializedName("updateDate")
    public String updateDate;
}
