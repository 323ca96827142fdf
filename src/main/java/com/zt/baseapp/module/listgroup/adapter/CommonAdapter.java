/*
 * Turns MultiItemTypeAdapter into a one-layout adapter by registering a single delegate that
 * accepts every item. Every row therefore has view type 0 and binds through the subclass's
 * convert.
 */
package com.zt.baseapp.module.listgroup.adapter;

import android.content.Context;

import com.zt.baseapp.module.listgroup.ItemViewDelegate;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import java.util.List;

/**
 * Single-layout adapter: every row uses layoutId and is bound in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
        // This delegate matches every item, so any delegate added later is never chosen.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                // Read when a holder is created, so a later change to mLayoutId affects only
                // holders created afterwards.
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T item, int position) {
                CommonAdapter.this.convert(holder, item, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, int position);
}
