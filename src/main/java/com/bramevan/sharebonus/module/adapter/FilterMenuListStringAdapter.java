/*
 * List adapter for the filter drawer that shows plain strings. One position, fixed when the
 * adapter is constructed, is drawn in the highlighted style and every other row in the normal
 * style. It has no click handling of its own, so a caller that wants a different selection must
 * build a new adapter.
 */
package com.bramevan.sharebonus.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevan.sharebonus.R;

import java.util.List;

public class FilterMenuListStringAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;
    /**
     * The index of the highlighted row. The constructor always overwrites the 0 default. A value
     * outside the list range leaves every row unhighlighted.
     */
    private int selectedPosition = 0;

    public FilterMenuListStringAdapter(Context context, List<String> items, int selectedPosition){
        this.items = items;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    public String getItemText(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. Both style branches below set the background
        // and text color, so no stale highlight survives reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_filter, null);
        }

        TextView v = (TextView) convertView.findViewById(R.id.item_drawer_filter_txt);
        v.setText(getItemText(position));

        //根据状态 设置背景和字体颜色
        if(position == selectedPosition){
            // Only the row whose position equals selectedPosition gets the red background and
            // white text.
            convertView.setBackgroundResource(R.mipmap.bg_red);
            v.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            convertView.setBackgroundResource(R.mipmap.bg_gray);
            v.setTextColor(context.getResources().getColor(R.color.second_txt_color));
        }
        return convertView;
    }
}
