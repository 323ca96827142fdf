/*
 * A Dialog base that builds its content once, in onCreate, which the platform runs on the first
 * show. createView supplies the view, setContentView installs it, and initView then wires it, so
 * views found in initView already belong to the dialog. The click listener fields are only held
 * here, for subclasses to read.
 */
package com.zt.baseapp.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zt.baseapp.R;

/**
 * Dialog whose content comes from createView and is wired in initView when it is first shown.
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;
    protected View.OnClickListener clickListener;
    protected View.OnClickListener leftClickListener;
    protected View.OnClickListener rightClickListener;

    public BaseDialog(Context context) {
        this(context, true);
    }

    /**
     * One flag governs both the back key and a touch outside the window; the one-argument
     * constructor passes true.
     */
    public BaseDialog(Context context, boolean cancelable) {
        super(context, R.style.BaseDialog);
        this.context = context;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = createView(LayoutInflater.from(getContext()));
        setContentView(contentView);
        initView(contentView);
    }

    protected abstract View createView(LayoutInflater inflater);

    protected abstract void initView(View view);

    /**
     * Returns this for chaining, unlike the left and right setters.
     */
    public BaseDialog setConfirmListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }
}
