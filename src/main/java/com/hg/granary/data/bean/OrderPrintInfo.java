/*
 * Carries what is needed to print a receipt for an order: shop header details, order and vehicle
 * lines, amounts, the billed items, the ways it was paid, any card usage and free-text notes. Gson
 * fills the top level and the nested types, each bound to the key in its annotation. Most text
 * fields start as empty strings, so a freshly constructed instance can be formatted without null
 * checks. The lists and cardInfo start null.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class OrderPrintInfo extends BaseInfo {
    @SerializedName("orderId")
    public Long orderId;
    @SerializedName("tradeNo")
    public String tradeNo;
    @SerializedName("logoImg")
    public String logoImg = "";
    @SerializedName("groupName")
    public String groupName = "";
    @SerializedName("merchantId")
    public String merchantId = "";
    @SerializedName("voucherNo")
    public String voucherNo = "";
    @SerializedName("orderNo")
    public String orderNo = "";
    @SerializedName("billNo")
    public String billNo = "";
    @SerializedName("printDate")
    public String printDate = "";
    @SerializedName("plateNo")
    public String plateNo = "";
    @SerializedName("frameNum")
    public String frameNum = "";
    @SerializedName("serviceAdvisorName")
    public String serviceAdvisorName = "";
    @SerializedName("serviceAdvisorPhone")
    public String serviceAdvisorPhone = "";
    @SerializedName("groupPhone")
    public String groupPhone = "";
    @SerializedName("groupAddress")
    public String groupAddress = "";

    @SerializedName("amount")               //应收
    public String amount = "";

    @SerializedName("payStatus")            //支付状态
    public int payStatus;
    @SerializedName("settleTime")           //结算时间
    public String settleTime = "";

    @SerializedName("enableRefund")         //退款标志
    public int enableRefund;

    /**
     * The JSON key is spelled isMobliePay while the field is isMobilePay, so the annotation must
     * keep the server's spelling even if the field is renamed.
     */
    @SerializedName("isMobliePay")
    public int isMobilePay;

    /**
     * Inside this class, Project means the nested OrderPrintInfo.Project below, not the top-level
     * Project bean, so these elements hold only a name, a quantity and a total price.
     */
    @SerializedName(value = "projects")
    public List<Project> projects;

    @SerializedName(value = "payWays")
    public List<PayWay> payWays;

    @SerializedName(value = "cardInfo")
    public CardInfo cardInfo;

    /**
     * The keys DescribeList, RemarkList and the nested Content are capitalised, unlike the other
     * keys, and must match the JSON exactly.
     */
    @SerializedName(value = "DescribeList")
    public List<DescribeListBean> describeList;

    @SerializedName(value = "RemarkList")
    public List<String> remarkList;

    public static class Project extends BaseInfo {
        @SerializedName("name")
        public String proName = "";
        @SerializedName("num")
        public String proNum = "";
        @SerializedName("totalPrice")
        public String amount = "";
    }

    public static class DescribeListBean extends BaseInfo {
        @SerializedName("Content")
        public String content = "";
    }

    public static class PayWay extends BaseInfo {
        @SerializedName("payTypeName")
        public String payTypeName = "";
        @SerializedName("amount")
        public String amount = "";
        @SerializedName("payTypeId")
        public int payTypeId;
    }

    public static class CardInfo extends BaseInfo {
        @SerializedName("no")
        public String no = "";
        @SerializedName("amount")
        public String amount = "";
        /**
         * Reads the card's own projects key into PackListBean items, a list separate from the
         * order's projects above.
         */
        @SerializedName("projects")
        public List<PackListBean> packList;

        public static class PackListBean extends BaseInfo{
            @SerializedName(value = "name")
            public String name;
            @SerializedName(value = "count")
            public String count;
            @SerializedName(value = "usageCount")
            public String usageCount;
        }
    }
}
