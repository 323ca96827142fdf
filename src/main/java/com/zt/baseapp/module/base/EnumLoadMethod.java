package com.zt.baseapp.module.base;

import java.io.Serializable;

/**
 * 刷新的形式，下拉还是加载更多
 */

public enum EnumLoadMethod implements Serializable {
    /**
     * 下拉刷新
     */
    ONLY_PULL_DOWN,
    /**
     * 加载更多
     */
    ONLY_LOAD_MORE,
    /**
     * 两者都有
     */
    ALL,
    /**
     * 都没有
     */
    NONE
}
