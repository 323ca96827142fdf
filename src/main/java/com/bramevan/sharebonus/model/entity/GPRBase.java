/*
 * Carries one product-type record parsed by Gson. The record has the maolilv value in GPR and a
 * separate editedGpr slot that can be set locally. Both start at -1 and keep that value until JSON
 * or a setter supplies another.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class GPRBase extends BaseInfo{
    // ID,
    // 产品类别ID?,
    // 产品类别名称?,
    // 毛利率?

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "productTypeId")
    private String productTypeId;
    @SerializedName(value = "productTypeName")
    private String productTypeName;
    /**
     * Stays 0 when the JSON has no type key, because the initializer runs through the no-argument
     * constructor.
     */
    @SerializedName(value = "type")
    private int type = 0;
    private double editedGpr = -1;

    @SerializedName(value = "maolilv")
    private double GPR = -1;

    public GPRBase() {
        this.editedGpr = -1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getGPR() {
        return GPR;
    }

    public void setGPR(double GPR) {
        this.GPR = GPR;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public double getEditedGpr() {
        return editedGpr;
    }

    public void setEditedGpr(double editedGpr) {
        this.editedGpr = editedGpr;
    }
}
