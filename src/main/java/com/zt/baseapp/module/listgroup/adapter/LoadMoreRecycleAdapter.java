/*
 * Wraps another adapter, passing its rows and change notifications through at the same positions
 * and appending one footer row while load-more is on and the inner list is not empty. A state
 * field goes from IDLE to LOADING when the footer is bound, and back to IDLE when the list gets
 * new or reset rows. The show methods move it to ERROR or NO_MORE, and a tap on an ERROR footer
 * returns it to IDLE.
 */
package com.zt.baseapp.module.listgroup.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zt.baseapp.R;

/**
 * Wraps an adapter and adds a footer row while load-more is on. Binding the footer asks for the
 * next page once; the footer then shows loading, no more data, or an error that retries on tap.
 */
public class LoadMoreRecycleAdapter extends AbsRecycleAdapter<RecyclerView.ViewHolder> {

    /**
     * The smallest int, kept apart from the inner adapter's view types.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int STATE_IDLE = 0, STATE_LOADING = 1, STATE_ERROR = 2, STATE_NO_MORE = 3;

    private final RecyclerView.Adapter inner;
    private final boolean loadMoreEnabled;
    private int state = STATE_IDLE;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoadMoreRecycleAdapter(RecyclerView.Adapter inner, boolean loadMoreEnabled) {
        this.inner = inner;
        this.loadMoreEnabled = loadMoreEnabled;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // The footer appears together with the first rows. If the inner list went from
                // empty to 10 rows, its count equals the 10 inserted, so 11 rows are reported
                // inserted at positionStart.
                boolean footerAdded = loadMoreEnabled && inner.getItemCount() == itemCount && itemCount > 0;
                notifyItemRangeInserted(positionStart, itemCount + (footerAdded ? 1 : 0));
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // The footer goes when the inner list becomes empty, so removing 10 of 10 rows
                // reports 11 removed.
                boolean footerRemoved = loadMoreEnabled && inner.getItemCount() == 0 && itemCount > 0;
                notifyItemRangeRemoved(positionStart, itemCount + (footerRemoved ? 1 : 0));
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
        // New rows end a pending load, so the footer may ask for the next page again.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged and onItemRangeInserted end a load. The item-changed
                // notifications sent by the show methods and the retry tap leave state untouched.
                if (state == STATE_LOADING) state = STATE_IDLE;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (state == STATE_LOADING) state = STATE_IDLE;
            }
        });
    }

    private boolean hasFooter() {
        // There is no footer over an empty list, so an empty list never triggers a load.
        return loadMoreEnabled && inner.getItemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions run up to getItemCount() - 1, so this index is reached only when the footer
        // exists.
        if (position == inner.getItemCount()) return TYPE_FOOTER;
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_load_more, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Inner rows keep their own positions, since the footer always sits last.
        if (getItemViewType(position) != TYPE_FOOTER) {
            inner.onBindViewHolder(holder, position);
            return;
        }
        // Switching to LOADING before posting means re-binding the footer while a page loads does
        // not ask again.
        if (state == STATE_IDLE) {
            state = STATE_LOADING;
            // Posted, since the listener may change the list while RecyclerView lays out.
            if (onLoadMoreListener != null) handler.post(() -> onLoadMoreListener.onLoadMore());
        }
        View progress = holder.itemView.findViewById(R.id.pbLoadMore);
        TextView text = holder.itemView.findViewById(R.id.tvLoadMore);
        // An IDLE footer never shows as idle, because binding turns it into LOADING just above.
        progress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        text.setText(state == STATE_NO_MORE ? R.string.load_no_more : state == STATE_ERROR ? R.string.load_more_error : R.string.load_loading);
        // Clearing the listener outside ERROR stops a recycled footer holder from keeping an old
        // retry action.
        holder.itemView.setOnClickListener(state != STATE_ERROR ? null : v -> {
            // Returning to IDLE and re-binding the footer makes the bind above ask for the page
            // again.
            state = STATE_IDLE;
            notifyItemChanged(inner.getItemCount());
        });
    }

    public void setNoMoreData(boolean noMoreData) {
        // Changes only the state without notifying, so the footer shows it the next time it is
        // bound. Passing false returns to IDLE, so loading can resume.
        state = noMoreData ? STATE_NO_MORE : STATE_IDLE;
    }

    public void showNoMoreData() {
        state = STATE_NO_MORE;
        // Without a footer, position inner.getItemCount() does not exist, so nothing is notified.
        if (hasFooter()) notifyItemChanged(inner.getItemCount());
    }

    public void showLoadMoreError() {
        state = STATE_ERROR;
        if (hasFooter()) notifyItemChanged(inner.getItemCount());
    }
}
