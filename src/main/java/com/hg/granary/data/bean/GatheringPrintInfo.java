/*
 * Data for printing one collection receipt: the outer object carries the shop name and image, and
 * the nested record carries the payment itself. Gson fills the outer fields and the record from
 * their JSON keys. Info is declared as an inner, non-static class, so code that creates one with
 * new needs an enclosing GatheringPrintInfo instance.
 */
package com.hg.granary.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class GatheringPrintInfo extends BaseInfo {
    /**
     * Null when the JSON has no record key, so check it before reading the payment fields.
     */
    @SerializedName(value = "record")
    public Info record;

    /**
     * Shop name printed on the receipt header, read beside the record rather than inside it.
     */
    @SerializedName(value = "groupName")
    public String groupName;

    @SerializedName(value = "groupImg")
    public String groupImg;

    /**
     * The same payment fields as the detail line of a collection record. Its ids are boxed Long
     * and stay null when their keys are absent, while amount is a primitive double that defaults
     * to 0.
     */
    public class Info extends BaseInfo {
        /**
         * id	主键id, 修改是必传	Long
         */
        @SerializedName(value = "id")
        public Long id;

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
        public Long groupId;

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
         * Uses the same code-to-label mapping as the other payment beans, except that "3" yields
         * the shorter UnionPay label without the QR code wording. Null or unknown codes give the
         * label for other.
         */
        public String getPayWay() {
            if (TextUtils.equals("1", payType)) return "微信";
            if (TextUtils.equals("2", payType)) return "支付宝";
            if (TextUtils.equals("3", payType)) return "银联";
            if (TextUtils.equals("4", payType)) return "刷卡";
            return "其它";
        }
    }
}
