/*
 * Holds a QR code string and a related lookRecordId, read by Gson from JSON.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

//二维码
public class QRCode extends BaseInfo {

    @SerializedName("qrcode")
    public String qrcode;
    @SerializedName("lookRecordId")
    public Long lookRecordId;

}
