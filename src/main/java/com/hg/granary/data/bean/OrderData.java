package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 开单入账信息
 * <p>
 * 数据
 * 预收定金取总余额，非预收定金
 * 其它收款取总余额，总余额减去预收定金
 */
public class OrderData extends BaseInfo {

    /**
     * 订单账户余额
     */
    @SerializedName(value = "unsettleAmt")
    public double totalAmount;

    /**
     * 预收定金账户余额
     */
    @SerializedName(value = "earnestBalance")
    public double earnestBalance;

    /**
     * 累入账户余额
     */
    @SerializedName(value = "partnerBalance")
    public double partnerBalance;

    /**
     * 批量收款二维码
     */
    @SerializedName(value = "qrCode")
    public String qrcode;

    /**
     * 会员卡号
     */
    @SerializedName(value = "cardNo")
    public String cardCode;

    /**
     * 会员卡类型名称
     */
    @SerializedName(value = "cardName")
    public String cardName;

    /**
     * 会员卡余额
     */
    @SerializedName(value = "cardBalance")
    public double cardBalance;

    /**
     * 车牌号
     */
    @SerializedName(value = "plateNo")
    public String carCode;

    /**
     * 密码,4否，1是
     */
    @SerializedName(value = "password")
    public String cardPwd;

}
