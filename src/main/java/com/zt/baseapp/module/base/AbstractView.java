/*
 * Smallest view contract that presenters use to show errors and toggle a loading indicator.
 */
package com.zt.baseapp.module.base;

/**
 * 基础View
 */

public interface AbstractView {

    void showError(Throwable ex);

    void showLoading();

    void hideLoading();
}
