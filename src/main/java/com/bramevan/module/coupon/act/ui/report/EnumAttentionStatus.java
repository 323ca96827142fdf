package com.bramevan.module.coupon.act.ui.report;

/**
 * 关注状态
 * 包括 全部 已关注 已取消
 */

public enum EnumAttentionStatus {
    /**
     * These values are the tags of the status filter buttons in ActWeChatList.
     */
    all, // 全部
    has, // 已关注
    cancel // 已取消
}
