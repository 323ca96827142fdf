/*
 * Backs a list-style view with a list of strings, drawing each one as a padded TextView on a
 * bordered background.
 */
package com.hg.granary.module.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hg.granary.R;

import java.util.List;

/**
 * One tag per string of the list, which is shown as it is: after changing it call notifyDataSetChanged.
 */
public class TagAdapter extends BaseAdapter {
    /**
     * The caller's list is stored as given, so later edits to it show up after a refresh.
     */
    private final List<String> tags;

    public TagAdapter(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public String getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView, and every attribute is set again
        // because it may still carry another tag's text.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // 8 dp in pixels; at a density of 2 this is 16 px, giving 8 px margins, 16 px side padding
        // and 8 px top and bottom padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, -2);
        lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        tag.setLayoutParams(lp);
        tag.setPadding(pad, pad / 2, pad, pad / 2);
        tag.setBackgroundResource(R.drawable.bg_f3f3f3_border_no_corners_2dp);
        tag.setText(tags.get(position));
        return tag;
    }
}
