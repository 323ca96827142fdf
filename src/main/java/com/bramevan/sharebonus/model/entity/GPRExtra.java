/*
 * Holds one product row parsed by Gson: product and product-type identity, a price kept as text,
 * three maolilv figures and an editedGpr slot. GPR and editedGpr start at -1 and keep it until
 * JSON or a setter replaces it. The three-argument constructor fills only productName, GPR and
 * price for rows built in code, leaving every other field at its default.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class GPRExtra extends BaseInfo{

    /**
     * maolilv1 and maolilv2 are float while maolilv is double, so the same number read into both
     * kinds of field can differ in its low digits.
     */
    @SerializedName(value = "maolilv1")
    private float maolilv1;
    @SerializedName(value = "maolilv2")
    private float maolilv2;
    @SerializedName(value = "productName")
    private String productName;
    @SerializedName(value = "productId")
    private String productId;
    /**
     * Price stays a String exactly as sent, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName(value = "price")
    private String price;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "productTypeId")
    private String productTypeId;
    @SerializedName(value = "productTypeName")
    private String productTypeName;
    @SerializedName(value = "type")
    private int type;
    private double editedGpr = -1;

    @SerializedName(value = "maolilv")
    private double GPR = -1;

    public GPRExtra() {
        this.editedGpr = -1;
    }


    /**
     * editedGpr remains -1 from its initializer, id and type stay 0, and the other strings stay
     * null. For example, new GPRExtra(name, 0.35, "12.00") gives getGPR() == 0.35 and
     * getEditedGpr() == -1.
     */
    public GPRExtra(String productName, double GPR, String price) {
        this.productName = productName;
        this.GPR = GPR;
        this.price = price;
    }

    public float getMaolilv1() {
        return maolilv1;
    }

    public void setMaolilv1(float maolilv1) {
        this.maolilv1 = maolilv1;
    }

    public float getMaolilv2() {
        return maolilv2;
    }

    public void setMaolilv2(float maolilv2) {
        this.maolilv2 = maolilv2;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
