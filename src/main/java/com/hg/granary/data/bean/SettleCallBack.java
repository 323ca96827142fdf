/*
 * Holds a settlement result read from JSON: plate number, amount, status, customer name, trade and
 * order identifiers, and a payment-way code. getPayWay turns that code into a display label.
 */
package com.hg.granary.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class SettleCallBack extends BaseInfo {

  @SerializedName(value = "plateNo")
  public String plateNo;

  @SerializedName(value = "amount")
  public String amount;

  @SerializedName(value = "status")
  public String status;

  @SerializedName(value = "cusName")
  public String name;

  @SerializedName(value = "tradeTime")
  public String tradeTime;

  @SerializedName(value = "tradeNo")
  public String tradeNO;

  @SerializedName(value = "payWay")
  public String payWay;

  @SerializedName(value = "orderNo")
  public String orderNo;

  @SerializedName(value = "orderId")
  public Long orderId;

  /**
   * Maps the two-digit codes "00" through "07" to fixed labels. Any other value, including null,
   * falls through to the last label, because TextUtils.equals returns false when only one side is
   * null.
   */
  public String getPayWay() {
    if (TextUtils.equals("00", payWay)) {
      return "现金";
    } else if (TextUtils.equals("01", payWay)) {
      return "微信";
    } else if (TextUtils.equals("02", payWay)) {
      return "支付宝";
    } else if (TextUtils.equals("03", payWay)) {
      return "会员卡";
    } else if (TextUtils.equals("04", payWay)) {
      return "股本";
    } else if (TextUtils.equals("05", payWay)) {
      return "银联";
    } else if (TextUtils.equals("06", payWay)) {
      return "扫码";
    } else if (TextUtils.equals("07", payWay)) {
      return "定金";
    } else {
      return "其它";
    }
  }
}
