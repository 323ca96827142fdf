/*
 * Adds multi-selection to CommonAdapter, storing a true/false state per list position in a
 * SparseBooleanArray. convert binds nothing, so subclasses must draw the selected state themselves
 * by calling isItemSelected. Because states are keyed by index, they stay with the position rather
 * than the item when the list changes.
 */
package com.hg.granary.module.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter<T> extends CommonAdapter<T> {

    private SparseBooleanArray selectedStates = new SparseBooleanArray();

    public MultiSelectAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {

    }

    public ArrayList<T> getSelectedItems() {
        ArrayList<T> items = new ArrayList<>();
        // For example, states {0: true, 2: true} over four items return items 0 and 2, in list
        // order.
        for (int i=0; i<datas.size(); i++) {
            if (isItemSelected(i)) {
                items.add(datas.get(i));
            }
        }
        return items;
    }

    public void selectAll(boolean selected) {
        for (int i=0; i<datas.size(); i++) {
            selectedStates.put(i, selected);
        }
        notifyDataSetChanged();
    }

    public void setItemSelected(int position, boolean selected) {
        selectedStates.put(position, selected);
        notifyItemChanged(position);
    }

    public boolean isItemSelected(int position) {
        // A position that was never set reads as false.
        return selectedStates.get(position);
    }
}
