/*
 * Pairs the parsed gpr with two transient edit fields, which Gson skips both when reading and when
 * writing.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A top-level category's gross margin rate (gdTopMaoli). The edit fields hold the screen's
 * unsaved input and are not sent; an untouched row's edited rate is its current rate.
 */
public class ShopGPR {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "typeName")
    private String typeName;
    @SerializedName(value = "gpr")
    private double gpr;
    private transient String editText;
    /**
     * Boxed, so null can mean not edited yet; getEditGpr falls back to gpr in that case.
     */
    private transient Double editGpr;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public double getGpr() {
        return gpr;
    }

    /**
     * Overwrites the parsed rate; editGpr, once set, still wins in getEditGpr.
     */
    public void setGpr(double gpr) {
        this.gpr = gpr;
    }

    public String getEditText() {
        return editText;
    }

    public void setEditText(String editText) {
        this.editText = editText;
    }

    public double getEditGpr() {
        // With gpr 30.0 and no edit this returns 30.0; after setEditGpr(25.5) it returns 25.5 for
        // as long as this object lives.
        return editGpr != null ? editGpr : gpr;
    }

    public void setEditGpr(double editGpr) {
        this.editGpr = editGpr;
    }
}
