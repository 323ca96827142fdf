package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * One configurable extra field. Flags such as isExt and required arrive as strings, not booleans,
 * so compare them as text. A missing id reads as 0.
 */
public class ExtField extends BaseInfo {
    @SerializedName(value = "id")
    public int id;

    /**
     * fieldComboItem	自定义下拉框选择项(,逗号隔开)(如：a,b,c)
     * <p>
     * fieldLabel	字段标题（）	是
     * fieldName	字段名称（英文）	是
     * fieldType		否
     * isExt	是否额外字段	否
     * required	必填	否
     * type	字段类型	是
     * value	字段值
     */
    @SerializedName(value = "fieldComboItem")
    public String fieldComboItem;
    @SerializedName(value = "fieldLabel")
    public String fieldLabel;
    @SerializedName(value = "fieldName")
    public String fieldName;
    @SerializedName(value = "fieldType")
    public String fieldType;
    @SerializedName(value = "isExt")
    public String isExt;
    @SerializedName(value = "required")
    public String required;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "value")
    public String value;
    @SerializedName(value = "delFlag")
    public String delFlag;
}
