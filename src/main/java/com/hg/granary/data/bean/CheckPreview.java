/*
 * Gson-mapped inspection preview holding counts, a score and a list of projects. Each nested
 * Project is an expandable list group that can be cloned and ordered by its numeric degree. It
 * also keeps a local selected flag beside the server fields.
 */
package com.hg.granary.data.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

/**
 * 检查账单
 */
public class CheckPreview extends BaseInfo {
    @SerializedName("attentionNum")
    public Long attentionNum;
    @SerializedName("groupTel")
    public String groupTel;
    @SerializedName("normalNum")
    public Long normalNum;
    @SerializedName("plateNumber")
    public String plateNumber;
    @SerializedName("projects")
    public List<Project> projects;
    @SerializedName("score")
    public Long score;
    @SerializedName("severityNum")
    public Long severityNum;
    @SerializedName("unCheckNum")
    public Long unCheckNum;

    public static class Project extends ExpandableGroup<Project> implements Cloneable, Comparable {
        @SerializedName("checkTime")
        public String checkTime;
        @SerializedName("checkUser")
        public String checkUser;
        @SerializedName("childDetailNames")
        public List<String> childDetailNames;
        @SerializedName("constructTime")
        public String constructTime;
        @SerializedName("degree")
        public String degree;
        @SerializedName("explain")
        public String explain;
        @SerializedName("filePaths")
        public List<MediaFile> filePaths;
        @SerializedName("offerAmount")
        public String offerAmount;
        @SerializedName("production")
        public String production;
        @SerializedName("projectId")
        public Long projectId;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("recordId")
        public Long recordId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("status")
        public String status;
        @SerializedName("videoSize")
        public String videoSize;
        @SerializedName("videoUrl")
        public String videoUrl;
        /**
         * 是否选中
         */
        public boolean selected;

        public Project(String title, List<Project> items) {
            super(title, items);
        }

        /**
         * Returns whatever super.clone() produces; if that throws, the exception is swallowed and
         * null is returned, so callers must check for null.
         */
        public Project copy() {
            Project copy = null;
            try {
                copy = (Project) super.clone();
            } catch (Exception e) {
            }
            return copy;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Delegates to copy(), so callers of clone() also get null instead of an exception on
            // failure.
            return copy();
        }

        /**
         * Degrees are parsed as integers, with a null or empty degree counted as 0; non-numeric
         * text throws NumberFormatException. For degree 3 against 1 the result is 2, so sorting
         * places lower degrees first.
         */
        public int compareDegree(@NonNull Project o) {
            int degree = TextUtils.isEmpty(this.degree) ? 0 : Integer.parseInt(this.degree);
            int oDegree = TextUtils.isEmpty(o.degree) ? 0 : Integer.parseInt(o.degree);
            return degree - oDegree;
        }

        @Override
        public int compareTo(@NonNull Object o) {
            // Raw Comparable: the argument is cast to Project, so comparing against any other type
            // throws ClassCastException.
            return compareDegree((Project) o);
        }
    }
}
