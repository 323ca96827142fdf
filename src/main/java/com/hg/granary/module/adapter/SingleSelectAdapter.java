/*
 * Tracks at most one selected position in an int, where -1 means nothing is selected. Position 0
 * starts selected unless the second constructor passes another position. Selecting or toggling
 * redraws the whole list, so the previously selected row is also repainted.
 */
package com.hg.granary.module.adapter;

import android.content.Context;

import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import java.util.List;

public class SingleSelectAdapter<D> extends CommonAdapter<D> {
    private int selectedPosition = 0;

    public SingleSelectAdapter(Context context, int layoutId, List<D> datas) {
        super(context, layoutId, datas);
    }

    public SingleSelectAdapter(Context context, int layoutId, List<D> datas, int selectedPosition) {
        super(context, layoutId, datas);
        this.selectedPosition = selectedPosition;

    }

    @Override
    protected void convert(ViewHolder holder, D item, int position) { }

    public boolean isItemSelected(int position) {
        return selectedPosition == position;
    }

    public void selectItem(int position) {
        setItemSelected(position, true);
    }

    public void setItemSelected(int position, boolean selected) {
        if (selected) {
            selectedPosition = position;
        } else {
            // Deselecting any position clears the whole selection, even if that position was not
            // the selected one. For example, setItemSelected(5, false) while 2 is selected leaves
            // -1.
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }

    public void toggleItem(int position) {
        // Toggling the selected row clears the selection; toggling any other row selects that row
        // instead.
        setItemSelected(position, !isItemSelected(position));
    }

    public void clearSelection() {
        int preClearPosition = selectedPosition;
        // When nothing is selected there is nothing to clear. Otherwise only the previously
        // selected row is redrawn.
        if (preClearPosition < 0) return;
        selectedPosition = -1;
        notifyItemChanged(preClearPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
