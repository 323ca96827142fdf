/*
 * Each implementation is asked, per item and position, whether it owns that item. The owner's
 * layout is inflated for the row, and its convert fills the holder each time the row is bound.
 */
package com.zt.baseapp.module.listgroup;

import com.zt.baseapp.module.listgroup.utils.ViewHolder;

/**
 * One row type of a MultiItemTypeAdapter: its layout, which items it takes, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
