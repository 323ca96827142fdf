/*
 * Describes one billable project line with pricing, quantity, card and type fields bound to JSON
 * keys by Gson, and it can nest further projects under children. The type code chooses both the
 * text from getDetail or getCompleteDetail and the icon from getDrawableResId. equals treats a
 * project as matching the entry it was created from, linked through typeProjectId, so Java list
 * lookups such as contains or indexOf, which call equals, find either side.
 */
package com.hg.granary.data.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.hg.granary.R;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;
import java.util.Objects;

public class Project extends BaseInfo {
    @SerializedName(value = "orderId")
    public Long orderId;
    @SerializedName(value = "cusId")
    public Long cusId;
    @SerializedName(value = "carId")
    public Long carId;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "name")
    public String name;
    /**
     * Fields with initializers hold those values on a freshly constructed project: discount is
     * "10", num is 1.0 and the flags are "1". A JSON payload that carries the key overwrites them.
     */
    @SerializedName(value = "discount")
    public String discount = "10";
    @SerializedName(value = "discountPrice")
    public String discountPrice;
    @SerializedName(value = "salePrice")
    public String salePrice; //原项目价
    @SerializedName(value = "unitPrice")
    public String unitPrice; //折扣后 单价
    @SerializedName(value = "totalPrice")
    public String totalPrice;
    @SerializedName(value = "num")
    public Double num = 1.0;
    @SerializedName(value = "originId")
    public Long originId;
    @SerializedName(value = "repairTypeId")
    public Long repairTypeId;
    @SerializedName(value = "repairTypeName")
    public String repairTypeName;
    @SerializedName(value = "spec")
    public String spec;
    @SerializedName(value = "cardProjectGroupNo")
    public String cardProjectGroupNo;
    @SerializedName(value = "printSet")
    public String printSet = "1";
    @SerializedName(value = "allowCardPay")
    public String allowCardPay = "1";
    @SerializedName(value = "allowDebt")
    public String allowDebt = "1";
    @SerializedName(value = "constructerName")
    public String constructerName;
    @SerializedName(value = "constructer")
    public String constructer;

    /**
     * This field has no annotation, so Gson matches it by its field name under whatever naming
     * policy it is configured with.
     */
    public String minDiscount;

    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "projectDuration")
    public String projectDuration;
    @SerializedName(value = "typeProjectId")
    public Long typeProjectId;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "defaultCost")
    public String defaultCost;
    @SerializedName(value = "type")
    public String type;         //关联类型
    @SerializedName(value = "accountTypeId")
    public Long accountTypeId;
    @SerializedName(value = "accountTypeName")
    public String accountTypeName;
    @SerializedName(value = "origin")
    public String origin = "1";
    @SerializedName(value = "roleType")
    public String roleType;
    @SerializedName(value = "useAfterDiscount")
    public String useAfterDiscount;
    @SerializedName(value = "leftNum")
    public String leftNum;
    @SerializedName(value = "serialNo")
    public String serialNo;
    @SerializedName(value = "cardId")
    public Long cardId;
    @SerializedName(value = "planId")
    public Long planId;
    @SerializedName(value = "splitBill")
    public String splitBill;
    @SerializedName(value = "sysNo")
    public String sysNo;
    @SerializedName(value = "usable")
    public String usable;
    @SerializedName(value = "oriUnitPrice")
    public String oriUnitPrice;
    @SerializedName(value = "delFlag")
    public String delFlag;
    @SerializedName(value = "useLimit")
    public String useLimit;
    /**
     * Has the same type as its parent, so a project can contain sub-projects to any depth. It is
     * null when the key is absent.
     */
    @SerializedName(value = "children")
    public List<Project> children;

    /**
     * Returns text for types "02", "03" and "04" and null for any other type, including a null
     * type. String.format prints a null spec or code as the word null. Example: type "04" with
     * code "A1" gives 编码：A1.
     */
    public String getDetail() {
        if (TextUtils.equals("02", type)) {
            return String.format("规格：%s，编码：%s", spec, code);
        } else if (TextUtils.equals("03", type)) {
            return String.format("规格：%s，零件号：%s", spec, code);
        } else if (TextUtils.equals("04", type)) {
            return String.format("编码：%s", code);
        }
        return null;
    }

    /**
     * Matches getDetail except for type "03", which also appends sysNo as the system number.
     */
    public String getCompleteDetail() {
        if (TextUtils.equals("02", type)) {
            return String.format("规格：%s，编码：%s", spec, code);
        } else if (TextUtils.equals("03", type)) {
            return String.format("规格：%s，零件号：%s，系统编号：%s", spec, code, sysNo);
        } else if (TextUtils.equals("04", type)) {
            return String.format("编码：%s", code);
        }
        return null;
    }

    /**
     * Falls through the ternary chain to ic_qita when type is null or not one of "02" to "05".
     * Type "05" gets its own icon, but both detail methods return null for it.
     */
    public int getDrawableResId() {
        return TextUtils.equals("02", type) ? R.drawable.ic_fuwu :
                TextUtils.equals("03", type) ? R.drawable.ic_shangpin :
                        TextUtils.equals("04", type) ? R.drawable.ic_fujia :
                                TextUtils.equals("05", type) ? R.drawable.ic_zujian : R.drawable.ic_qita;
    }

    /**
     * The argument must be non-null, because getClass() is called on it without a null check. Any
     * one of three id links makes two projects equal.
     */
    @Override
    public boolean equals(@NonNull Object o) {
        if (this == o)  // 同一个对象，一定相等
            return true;
        // Compares exact classes, so an instance of a subclass never equals a Project.
        if (getClass() != o.getClass())
            return false;
        // Example: if this.typeProjectId is 7 and p.id is 7, the first branch returns true. The
        // second branch checks the same link in the other direction.
        Project p = (Project) o;
        // a project also matches the entry it was created from via typeProjectId
        if (typeProjectId != null && Objects.equals(p.id, typeProjectId)) {
            return true;
        } else if (p.typeProjectId != null && Objects.equals(p.typeProjectId, id)) {
            return true;
        } else if (Objects.equals(p.id, id)) {
            // Also reached when both ids are null, so two projects that have no id compare equal.
            return true;
        }
        return false;
    }
}
