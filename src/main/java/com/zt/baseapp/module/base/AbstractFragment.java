/*
 * Fragment counterpart of the screen base. The layout is inflated in onCreate, not onCreateView,
 * and the init hooks run there too. Views are therefore looked up through rootView before the
 * fragment has a view hierarchy, and onCreateView simply hands back that root. Click throttling
 * and a lazily created progress dialog work as in the activity base, and the dialog is dismissed
 * in onDestroy.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.zt.baseapp.R;
import com.zt.baseapp.module.dialog.ProgressDialog;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;

import icepick.Icepick;

import java.util.concurrent.TimeUnit;

public abstract class AbstractFragment<P extends BasePresenter> extends BaseNucleusSupportFragment<P> implements AbstractView {

    private ProgressDialog progressDialog;
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);

        initBeforeLayout();

        // Inflated from the host activity with no parent. The same root is kept for the fragment's
        // whole life.
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);

        initViews();
        initListeners();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the one root built in onCreate on every call; the inflater and container are
        // ignored.
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    public void initBeforeLayout() {
    }

    public ObservableSubscribeProxy<Object> clicksById(@IdRes int resId) {
        // Resolves through this class's findViewById, which searches rootView, so it already works
        // inside initViews and initListeners.
        return clicks(findViewById(resId));
    }

    public ObservableSubscribeProxy<Object> clicks(View view) {
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                .as(RxLifecycleUtils.autoDispose(this));
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.load_loading), false);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        // The dialog is built on the host activity's context and kept until the fragment goes
        // away.
        if (progressDialog == null)
            progressDialog = ProgressDialog.newInstance(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            try {
                progressDialog.show();
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable ex) {
        // The log gets toString, which includes the exception class, while the toast shows only
        // the message.
        LogUtil.logMessage(ex.toString());
        ToastUtil.showShort(ex.getMessage());
    }

    @Override
    public void onDestroy() {
        // Only dismisses; unlike the activity base, the dialog reference is kept.
        hideLoading();
        super.onDestroy();
    }

    /**
     * The generic return lets callers assign to any View subtype without a cast; a mismatched type
     * fails at the assignment with ClassCastException.
     */
    protected <V extends View> V findViewById(@IdRes int resId) {
        return rootView.findViewById(resId);
    }
}
