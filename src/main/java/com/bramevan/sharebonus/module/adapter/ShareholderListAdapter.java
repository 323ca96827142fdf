/*
 * RecyclerView adapter for a shareholder list that uses a single row type. The row count comes
 * from the items list. Each row is a ListHolder that looks up its avatar and four text views once,
 * when the holder is created. onCreateViewHolder and onBindViewHolder delegate to createListHolder
 * and bindListHolder, which in turn calls the holder's bind method.
 */
package com.bramevan.sharebonus.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevan.sharebonus.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShareholderListAdapter extends RecyclerView.Adapter {
  /**
   * Starts as an empty list, so getItemCount returns 0 until entries are added.
   */
  private List items = new ArrayList();
  private Context context;
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because createListHolder is the only place holders are made.
    bindListHolder((ListHolder) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createListHolder(parent, viewType);
  }

  /**
   * viewType is ignored, so every row uses the same layout.
   */
  public ListHolder createListHolder(ViewGroup parent, int viewType) {
    // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
    // attaches rows itself.
    ListHolder holder =
        new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shareholder_list, parent, false));
    return holder;
  }

  public void bindListHolder(ListHolder holder, int position) {
    holder.bind(position);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Caches the row's child views so binding does not repeat findViewById for each row.
   */
  class ListHolder extends RecyclerView.ViewHolder {
    CircleImageView icon;
    TextView shareText;
    TextView tradeText;
    TextView sharebonusText;
    TextView nameText;

    public ListHolder(View itemView) {
      super(itemView);
      icon = (CircleImageView) itemView.findViewById(R.id.item_shareholder_list_icon);
      shareText = (TextView) itemView.findViewById(R.id.item_shareholder_list_share);
      tradeText = (TextView) itemView.findViewById(R.id.item_shareholder_list_trade);
      sharebonusText = (TextView) itemView.findViewById(R.id.item_shareholder_list_sharebonus);
      nameText = (TextView) itemView.findViewById(R.id.item_shareholder_list_name);
    }

    /**
     * Receives the adapter position. The holder's fields are the views a binding would fill.
     */
    public void bind(int position) {

    }
  }
}
