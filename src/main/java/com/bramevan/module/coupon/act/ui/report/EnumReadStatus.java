package com.bramevan.module.coupon.act.ui.report;

/**
 * 阅读状态
 * 包括 全部 已阅读 未阅读
 */

public enum EnumReadStatus {
    /**
     * ordinal() follows declaration order, so reordering these changes every ordinal.
     */
    all, // 全部
    hasRead, // 已阅读
    notRead // 未阅读
}
