/*
 * Gson-mapped customer profile whose identity, contact, address, birthday and membership values
 * are all strings, with boxed Long ids that are null when absent. extFields holds free-form extra
 * fields as a list of string-keyed maps. Gson fills their Object values with its default types, so
 * JSON numbers arrive as Double.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;
import java.util.Map;

/**
 * 客户基本信息
 */
public class CusBaseInfo extends BaseInfo {
    @SerializedName("address")
    public String address;
    @SerializedName("addressDetail")
    public String addressDetail;
    @SerializedName("addressLocation")
    public String addressLocation;
    @SerializedName("birthDay")
    public String birthDay;
    @SerializedName("birthType")
    public String birthType;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("cusCall")
    public String cusCall;
    @SerializedName("cusOri")
    public String cusOri;
    @SerializedName("cusType")
    public String cusType;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("driverLicense")
    public String driverLicense;
    /**
     * Each map holds one extra field as returned; reading a value needs a cast or type check,
     * since its type depends on the JSON.
     */
    @SerializedName("extFields")
    public List<Map<String,Object>> extFields;
    @SerializedName("groupId")
    public Long groupId;
    @SerializedName("id")
    public Long id;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("isMember")
    public String isMember;
    @SerializedName("name")
    public String name;
    @SerializedName("no")
    public String no;
    @SerializedName("phone")
    public String phone;
    @SerializedName("phoneAndName")
    public String phoneAndName;
    @SerializedName("photo")
    public String photo;
    @SerializedName("wechatName")
    public String wechatName;
}
