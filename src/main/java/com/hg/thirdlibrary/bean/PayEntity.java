package com.hg.thirdlibrary.bean;

import com.zt.baseapp.data.BaseInfo;

/**
 * body    商品或支付单简要描述
 * subject 商品名称
 * price   商品金额
 * orderId 商品在商户平台订单系统中的订单号
 */
public class PayEntity extends BaseInfo {
    public String body;
    public String subject;
    public String price;
    public String notifyUrl;
    public String orderId;
    //微信支付字段
    public String sign;
    public String partnerId;
    /**
     * WXManager sends a payment only when prepayId or sign is non-empty.
     */
    public String prepayId;
    public String noncestr;
    public String timestamp;
}
