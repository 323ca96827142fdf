/*
 * Holds four summary figures from one JSON response: keyuan, yingye, fenhong and maoli. Each is
 * kept as a String, so the server's formatting is preserved and any arithmetic needs parsing
 * first.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class MainStatistics extends BaseInfo {

    /**
     * A missing key leaves its field null, so code that shows or parses these values must handle
     * null.
     */
    @SerializedName(value = "keyuan")
    private String keyuan;
    @SerializedName(value = "yingye")
    private String yingye;
    @SerializedName(value = "fenhong")
    private String fenhong;
    @SerializedName(value = "maoli")
    private String maoli;

    public String getKeyuan() {
        return keyuan;
    }

    public void setKeyuan(String keyuan) {
        this.keyuan = keyuan;
    }

    public String getYingye() {
        return yingye;
    }

    public void setYingye(String yingye) {
        this.yingye = yingye;
    }

    public String getFenhong() {
        return fenhong;
    }

    public void setFenhong(String fenhong) {
        this.fenhong = fenhong;
    }

    public String getMaoli() {
        return maoli;
    }

    public void setMaoli(String maoli) {
        this.maoli = maoli;
    }

}
