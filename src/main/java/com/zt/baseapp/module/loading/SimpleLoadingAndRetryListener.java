package com.zt.baseapp.module.loading;

/**
 * Base for anonymous listeners: override onRetry.
 */
public abstract class SimpleLoadingAndRetryListener implements OnLoadingAndRetryListener {
}
