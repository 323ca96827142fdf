/*
 * Builds the screen in a fixed order during creation. It restores Icepick fields, runs the
 * pre-layout hook, lets the subclass configure a title bar, inflates getLayoutId and wraps it with
 * the title view, then calls initViews, initListeners and initData. It also offers throttled click
 * streams bound to the lifecycle, and one lazily created progress dialog that showLoading,
 * showProgressMessage and showProgressDialog all share. onDestroy dismisses that dialog and
 * releases the title bar before the superclass tears down the presenter.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.zt.baseapp.R;
import com.zt.baseapp.module.dialog.ProgressDialog;
import com.zt.baseapp.module.titlebar.BaseTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;

import icepick.Icepick;

import java.util.concurrent.TimeUnit;

public abstract class AbstractActivity<P extends BasePresenter> extends BaseNucleusSupportActivity<P> implements AbstractView {

    /**
     * The inflated layout before the title bar wraps it; getContentView returns this, not the
     * wrapper.
     */
    private View contentView;
    private ProgressDialog progressDialog;
    private BaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before every hook below, so annotated fields already hold their saved values inside
        // initBeforeLayout and the init methods.
        Icepick.restoreInstanceState(this, savedInstanceState);

        initBeforeLayout();

        // The title bar is configured and attached before inflation because setContentView needs
        // titleBar to build the wrapper.
        TitleBarBuilder builder = new TitleBarBuilder(getApplicationContext());
        configTitleBar(builder);
        titleBar = new BaseTitleBar();
        titleBar.attach(this, builder);

        contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(contentView);
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void setContentView(View view) {
        // Every setContentView(View) call goes through this wrap, including the one in onCreate; a
        // call made before onCreate has created titleBar would dereference null.
        super.setContentView(TitleBarCompat.wrap(this, view, titleBar.getTitleView()));
    }

    public BaseTitleBar getTitleBar() {
        return titleBar;
    }

    protected abstract int getLayoutId();

    protected void configTitleBar(TitleBarBuilder builder) {
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    public void initBeforeLayout() {
    }

    public ObservableSubscribeProxy<Object> clicksById(@IdRes int resId) {
        return clicks(findViewById(resId));
    }

    public ObservableSubscribeProxy<Object> clicks(View view) {
        // Only the first tap in each 500 ms window passes: taps at 0, 200 and 600 ms emit at 0 and
        // 600. autoDispose ends the subscription with the lifecycle.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                .as(RxLifecycleUtils.autoDispose(this));
    }

    public void updateProgressMessage(String message) {
        if (progressDialog != null)
            progressDialog.setMessage(message);
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.load_loading), false);
    }

    public void showProgressMessage(String message) {
        showProgressDialog(message, false);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        // Created on first use and reused afterwards; later calls only change the message and the
        // cancelable flag.
        if (progressDialog == null)
            progressDialog = ProgressDialog.newInstance(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        // A dialog that is already showing just takes the new message, with no second show.
        if (!progressDialog.isShowing()) {
            try {
                // Any exception from show is dropped, so a dialog that fails to display does not
                // crash the caller.
                progressDialog.show();
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void showError(Throwable ex) {
        LogUtil.logMessage(ex.getMessage());
        ToastUtil.showShort(ex.getMessage());
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    protected View getContentView() {
        return contentView;
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // Dropping the reference means a later showProgressDialog would build a fresh dialog.
        progressDialog = null;
        titleBar.release();
        super.onDestroy();
    }
}
