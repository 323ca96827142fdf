/*
 * Groups collection data for a list: a date, a row count and a text total, plus a Count summary
 * and a Detail payment line. The outer fields have no annotation, so Gson matches them to JSON
 * keys with the same names. They can also be set directly by code that builds list entries. Detail
 * adds two helpers that turn the payType and bizType codes into display labels.
 */
package com.hg.granary.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class GatheringRecord extends BaseInfo {
    public String date;
    public int totalRows;
    /**
     * Kept as a string, unlike the double amounts in Count and Detail, so it is shown as given and
     * not summed here.
     */
    public String totalAmount;
    public Count count;
    public Detail detail;

    /**
     * Summary for a period: the number of collections, their time and their total amount, read by
     * Gson from annotated keys.
     */
    public static class Count extends BaseInfo {
        /**
         * transNum	收款笔数	Long
         */
        @SerializedName(value = "transNum")
        public int transNum;

        /**
         * transTime	收款时间	Date
         */
        @SerializedName(value = "transTime")
        public String transTime;

        /**
         * amount	收款金额	BigDecimal
         */
        @SerializedName(value = "amount")
        public double amount;

        /**
         * delFlag	状态	String
         */
        @SerializedName(value = "delFlag")
        public String delFlag;
    }

    /**
     * One collected payment. id is a primitive long and groupId a primitive int, so absent keys
     * give 0, while billId and orderId are boxed and stay null.
     */
    public static class Detail extends BaseInfo {
        /**
         * id	主键id, 修改是必传	Long
         */
        @SerializedName(value = "id")
        public long id;

        /**
         * billId	关联结算单ID	Long
         */
        @SerializedName(value = "billId")
        public Long billId;

        /**
         * orderId	关联订单ID	Long
         */
        @SerializedName(value = "orderId")
        public Long orderId;

        /**
         * orderNo	订单号	String
         */
        @SerializedName(value = "orderNo")
        public String orderNo;

        /**
         * merchantNo	商户号	String
         */
        @SerializedName(value = "merchantNo")
        public String merchantNo;

        /**
         * transNo	流水号	String
         */
        @SerializedName(value = "transNo")
        public String transNo;

        /**
         * thirdOrderId	渠道订单号	String
         */
        @SerializedName(value = "thirdOrderId")
        public String thirdOrderId;

        /**
         * transTime	支付时间	Date
         */
        @SerializedName(value = "transTime")
        public String transTime;

        /**
         * payer	付款人	String
         */
        @SerializedName(value = "payer")
        public String payer;

        /**
         * amount	收款金额	BigDecimal
         */
        @SerializedName(value = "amount")
        public double amount;

        /**
         * payType	付款方式
         */
        @SerializedName(value = "payType")
        public String payType;

        /**
         * status	收款状态
         * （N新录入P注册H挂单A确认D提交C取消F完
         */
        @SerializedName(value = "status")
        public String status;

        /**
         * bizType	单号类型	String	设置通道的标识号
         * 开单结算(1)、会员在线充值(2)、会员办卡(3)、会员续费(4)其它收款(5)
         */
        @SerializedName(value = "bizType")
        public String bizType;

        /**
         * remarks	备注	String
         */
        @SerializedName(value = "remarks")
        public String remarks;

        /**
         * operatorName	操作人名称	String
         */
        @SerializedName(value = "operatorName")
        public String operatorName;

        /**
         * groupId	店铺ID	Long
         */
        @SerializedName(value = "groupId")
        public int groupId;

        /**
         * createDate	创建时间	Date
         */
        @SerializedName(value = "createDate")
        public String createDate;

        /**
         * updateDate	更新时间	Date
         */
        @SerializedName(value = "updateDate")
        public String updateDate;

        /**
         * delFlag	状态	String
         */
        @SerializedName(value = "delFlag")
        public String delFlag;

        /**
         * Plate number of the vehicle linked to the payment; it is null when the key is absent.
         */
        @SerializedName(value = "plateNo")
        public String plateNo;

        /**
         * payType "1" to "4" map to the WeChat, Alipay, UnionPay QR code and card-swipe labels.
         * Null or any other value yields the label for other.
         */
        public String getPayWay() {
            if (TextUtils.equals("1", payType)) return "微信";
            if (TextUtils.equals("2", payType)) return "支付宝";
            if (TextUtils.equals("3", payType)) return "银联二维码";
            if (TextUtils.equals("4", payType)) return "刷卡";
            return "其它";
        }

        /**
         * Maps bizType codes 1 to 4 to the labels for billing settlement, member online top-up,
         * member card issue and member renewal. Every other value, including "5", null and empty,
         * yields the other-collection label.
         */
        public String getBizTypeString() {
            // For example, bizType "3" fails the first two equality checks and matches the third,
            // so it returns the card-issue label.
            return TextUtils.equals("1", bizType) ? "开单结算" : TextUtils.equals("2", bizType) ? "会员在线充值" :
                    TextUtils.equals("3", bizType) ? "会员办卡" : TextUtils.equals("4", bizType) ? "会员续费" : "其它收款";
        }
    }
}
