/*
 * Callback that the retry view's button reaches through LoadingAndRetryManager.
 */
package com.zt.baseapp.module.loading;

/**
 * Told when the user taps retry on the retry view.
 */
public interface OnLoadingAndRetryListener {

    void onRetry();
}
