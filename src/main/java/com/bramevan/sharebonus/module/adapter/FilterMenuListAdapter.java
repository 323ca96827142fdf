/*
 * Backs the drawer's shop filter list and keeps exactly one Shop marked checked for single-choice
 * highlighting. Each row shows the shop's group name, with red or gray styling taken from the
 * Shop's checked flag. A row click first reports the shop's group id to the registered listener
 * and then, if the row was not already checked, moves the checked mark and redraws. The adapter
 * changes the caller's list in place, so the Shop objects it holds carry the selection state.
 */
package com.bramevan.sharebonus.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.Shop;

import java.util.List;

public class FilterMenuListAdapter extends BaseAdapter {

    private List<Shop> shops;
    private Context context;

    /**
     * Callback that receives the group id of the tapped shop. It fires even when the tapped row is
     * already selected.
     */
    public interface OnItemClickListener {
        void onItemClick(String groupId);
    }

    private OnItemClickListener itemClickListener = null;

    public FilterMenuListAdapter(Context context, List<Shop> shops){
        this.shops = shops;
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public List<Shop> getShops() {
        return shops;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of failing.
        return shops != null ? shops.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getShop(position);
    }

    public Shop getShop(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the ListView offers no recycled row. Recycled rows are restyled
        // below, so no old highlight is carried over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_filter, null);
        }

        TextView v = (TextView) convertView.findViewById(R.id.item_drawer_filter_txt);
        v.setText(getShop(position).getGroupName());

        //根据状态 设置背景和字体颜色
        if(getShop(position).isChecked()){
            // Colors follow the Shop's checked flag. Because the click handler updates that flag
            // and calls notifyDataSetChanged, every visible row is redrawn to match.
            convertView.setBackgroundResource(R.mipmap.bg_red);
            v.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            convertView.setBackgroundResource(R.mipmap.bg_gray);
            v.setTextColor(context.getResources().getColor(R.color.second_txt_color));
        }
        // Each bind replaces the row's click listener, so the captured position always matches the
        // row's current data.
        convertView.setOnClickListener(v1 -> {
            if(itemClickListener != null){
                itemClickListener.onItemClick(getShop(position).getGroupId());
            }
            // An already-checked row needs no state change. The listener above has still been told
            // about it.
            if (getShop(position).isChecked()) return;
            Shop shop;
            //设置每个选项都是未选中状态
            for(int i = 0 ; i < shops.size() ; i ++){
                // Clears every shop's flag first, so only the tapped shop ends up checked.
                shop = getShop(i);
                shop.setChecked(false);
                shops.set(i, shop);
            }

            //设置当前点击的选项为已选择状态
            shop = getShop(position);
            // Marks the tapped shop. For example, tapping position 2 in a list of 4 leaves only
            // index 2 checked.
            shop.setChecked(true);
            shops.set(position, shop);
            // Triggers getView for the visible rows so their colors reflect the new selection.
            this.notifyDataSetChanged();
        });
        return convertView;
    }

}
