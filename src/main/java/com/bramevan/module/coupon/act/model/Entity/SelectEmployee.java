/*
 * Employee list reply mapped by Gson: mList holds EntityEmployee rows, and mTotalPage is a String,
 * unlike the int page counts in DataPageInfo.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

/**
 * 选择员工
 */
public class SelectEmployee extends BaseInfo {
    @SerializedName(value = "list")
    public List<EntityEmployee> mList;
    @SerializedName(value = "totalPage")
    public String mTotalPage;


    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new EntityEmployee().
     */
    public class EntityEmployee extends BaseInfo {

        public boolean isSelect = false;
        @SerializedName(value = "delFlag")
        public boolean mDelFlag;// ": true,
        @SerializedName(value = "groupId")
        public int mGroupId;// ": 77,
        @SerializedName(value = "groupName")
        public String mGroupName;
        @SerializedName(value = "id")
        public int mId;// ": 2871,
        @SerializedName(value = "name")
        public String mName;// ": "测试用户1",
        @SerializedName(value = "photo")
        public String mPhoto;
        @SerializedName(value = "staffNo")
        public String mStaffNo;
        @SerializedName(value = "weiXin")
        public String mWeiXin;
    }
}
