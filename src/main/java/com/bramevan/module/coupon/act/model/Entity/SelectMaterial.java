/*
 * Material entry; only title and createTime carry annotations, while imgUrl, detail and id rely on
 * their plain field names.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 选择素材
 */
public class SelectMaterial extends BaseInfo {
    /**
     * {
     * "createTime": "2016-06-14 13:30:30",  创建时间
     * "detail": "<p>63636343</p>",
     * "id": 15,
     * "title": "ajdkoiei"      图文标题
     * }
     */
    @SerializedName(value = "title")
    public String title;
    public String imgUrl;
    public String detail;
    public int id;
    @SerializedName(value = "createTime")
    public String createTime;
}
