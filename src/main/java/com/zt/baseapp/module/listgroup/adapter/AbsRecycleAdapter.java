/*
 * Holds a single load-more listener for subclasses to call when they need the next page. The
 * listener may be null, and setting a new one replaces the old.
 */
package com.zt.baseapp.module.listgroup.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the adapters that ask for more rows when the end of the list is reached.
 */
public abstract class AbsRecycleAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected OnLoadMoreListener onLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
