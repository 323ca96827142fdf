package com.bramevan.module.coupon.act.ui.coupon;

/**
 * List filter. Server codes are assigned in PresnterCouponCampaigns.getStatusCode.
 */
public enum  EnumCouponStatus {
    all,//全部
    start,//发布中
    stop,//已停用
    cancel //已取消
}
