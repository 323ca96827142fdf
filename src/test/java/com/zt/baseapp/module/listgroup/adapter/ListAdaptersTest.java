/*
 * Checks LoadMoreRecycleAdapter wrapped around a CommonAdapter. It adds a footer row and calls its
 * load-more listener when that footer is bound. The footer switches between loading, error and
 * no-more-data states. Rows are bound by hand with a bare FrameLayout as parent, and the main
 * looper is drained after each bind before the listener count is read.
 */
package com.zt.baseapp.module.listgroup.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zt.baseapp.R;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Creates and binds a holder the way RecyclerView would, using the view type the adapter
     * reports for that position, so the footer gets its own holder type.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void loadMoreFooterAsksOnceAndStopsAtNoMoreDataOrRetriesAfterError() {
        List<String> data = new ArrayList<>(Arrays.asList("a"));
        CommonAdapter<String> inner = new CommonAdapter<String>(context, R.layout.item_dialog_bottom_choice, data) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) { }
        };
        LoadMoreRecycleAdapter adapter = new LoadMoreRecycleAdapter(inner, true);
        int[] loads = {0};
        adapter.setOnLoadMoreListener(() -> loads[0]++);
        // One data row plus the footer.
        assertEquals(2, adapter.getItemCount());

        RecyclerView.ViewHolder footer = bind(adapter, 1);
        // A second bind of the same footer does not ask again; the count stays at one load.
        bind(adapter, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);

        data.add("b");
        // Once the inner data grows, the footer moves to position 2, and binding it asks for the
        // next load.
        inner.notifyDataSetChanged();
        assertEquals(3, adapter.getItemCount());
        bind(adapter, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loads[0]);

        adapter.showLoadMoreError();
        footer = bind(adapter, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // In the error state, binding the footer asks for nothing; clicking the footer re-arms it,
        // and the next bind loads again.
        assertEquals(2, loads[0]);
        assertEquals(context.getString(R.string.load_more_error), ((TextView) footer.itemView.findViewById(R.id.tvLoadMore)).getText().toString());
        footer.itemView.performClick();
        bind(adapter, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, loads[0]);

        adapter.showNoMoreData();
        footer = bind(adapter, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // No-more-data stops any further load and changes the footer text.
        assertEquals(3, loads[0]);
        assertEquals(context.getString(R.string.load_no_more), ((TextView) footer.itemView.findViewById(R.id.tvLoadMore)).getText().toString());

        // With false, no footer is added, so the count is just the two data rows.
        assertEquals(2, new LoadMoreRecycleAdapter(inner, false).getItemCount());
    }
}
