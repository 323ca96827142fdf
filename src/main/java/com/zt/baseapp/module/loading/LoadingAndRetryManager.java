/*
 * Swaps a content view for a FrameLayout that takes its slot, index and layout params in the
 * parent, with the content and three inflated overlay views stacked inside. Every show method goes
 * through show, which keeps exactly one of the four visible and the rest GONE. showRetry fills in
 * the retry view's image, hint and message before showing it. The retry button forwards taps to
 * the listener.
 */
package com.zt.baseapp.module.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.baseapp.R;

/**
 * Puts a loading, a retry and an empty view over a content view, in the content view's place in
 * its parent, and shows one of the four at a time.
 */
public class LoadingAndRetryManager {

    private final View contentView;
    private final View loadingView;
    private final View retryView;
    private final View emptyView;

    private LoadingAndRetryManager(View contentView, OnLoadingAndRetryListener listener) {
        this.contentView = contentView;
        // contentView must already sit in a ViewGroup parent, because the cast and indexOfChild
        // rely on it.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeView(contentView);
        FrameLayout container = new FrameLayout(contentView.getContext());
        // The container reuses the content's old index and params, so the parent's layout and
        // sibling order see no change.
        parent.addView(container, index, params);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = LayoutInflater.from(contentView.getContext());
        // Inflating against the container without attaching gives each overlay FrameLayout params
        // from its XML. Adding the overlays after the content makes them draw above it.
        loadingView = inflater.inflate(R.layout.loading_progress_base, container, false);
        retryView = inflater.inflate(R.layout.loading_retry_base, container, false);
        emptyView = inflater.inflate(R.layout.loading_empty_base, container, false);
        container.addView(loadingView);
        container.addView(retryView);
        container.addView(emptyView);
        retryView.findViewById(R.id.tvRetryButton).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
        // Starts on the content, so the three overlays just added are hidden.
        showContent();
    }

    public static LoadingAndRetryManager create(View contentView, OnLoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(contentView, listener);
    }

    public void showLoading() {
        show(loadingView);
    }

    /**
     * Code 65793 shows the no-network art, any other code the busy art and the hint; msg is the
     * message either way.
     */
    public void showRetry(int code, String msg) {
        // Every other code, from the server or HTTP, takes the busy branch. For example, code 500
        // shows the busy art with the hint visible.
        boolean noNetwork = code == 65793;
        ((ImageView) retryView.findViewById(R.id.ivRetryError)).setImageResource(noNetwork ? R.drawable.ic_load_nonetwork : R.drawable.ic_load_busy);
        retryView.findViewById(R.id.tvRetryHint).setVisibility(noNetwork ? View.INVISIBLE : View.VISIBLE);
        ((TextView) retryView.findViewById(R.id.tvRetryMessage)).setText(msg);
        show(retryView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showContent() {
        show(contentView);
    }

    private void show(View view) {
        for (View v : new View[]{contentView, loadingView, retryView, emptyView}) {
            v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        }
    }
}
