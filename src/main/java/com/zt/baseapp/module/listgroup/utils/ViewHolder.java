/*
 * Wraps a RecyclerView item view and caches each child it looks up by id in a SparseArray, so
 * repeated binds avoid findViewById. Every setter resolves its view through getView, applies one
 * property and returns this, so calls chain, for example holder.setText2(a, s).setVisible(b,
 * false).
 */
package com.zt.baseapp.module.listgroup.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    /**
     * Maps a view id to its child view; filled lazily by getView.
     */
    private SparseArray<View> views;
    private Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<>();

    }

    public static ViewHolder of(Context context, View itemView) {

        return new ViewHolder(context, itemView);

    }

    /**
     * attachToRoot is false: root only supplies layout params, and the RecyclerView attaches the
     * view itself later.
     */
    public static ViewHolder inflate2(Context context, ViewGroup root, int layoutId) {

        View itemView = LayoutInflater.from(context).inflate(layoutId, root, false);

        return new ViewHolder(context, itemView);

    }

    /**
     * The cast is unchecked, so a type mismatch shows up as a ClassCastException where the caller
     * assigns the result.
     */
    public <T extends View> T getView(int viewId) {

        View view = this.views.get(viewId);

        // An id missing from the item view caches null, which reads as a miss, so it is searched
        // again on every call.
        if (view == null) {

            view = this.itemView.findViewById(viewId);

            this.views.put(viewId, view);

        }

        return (T) view;

    }

    public View getItemView() {

        return this.itemView;

    }

    /**
     * Like every setter below, this throws NullPointerException when the id is not found, because
     * getView then returns null.
     */
    public ViewHolder setText2(int viewId, String text) {

        TextView textView = getView(viewId);

        textView.setText(text);

        return this;

    }

    public ViewHolder setTextSequence(int viewId, CharSequence charSequence) {

        TextView textView = getView(viewId);

        textView.setText(charSequence);

        return this;

    }

    public ViewHolder setImageResource2(int viewId, int resId) {

        ImageView imageView = getView(viewId);

        imageView.setImageResource(resId);

        return this;

    }

    public ViewHolder setImageDrawable2(int viewId, Drawable drawable) {

        ImageView imageView = getView(viewId);

        imageView.setImageDrawable(drawable);

        return this;

    }

    public ViewHolder setBackgroundColor2(int viewId, int color) {

        View view = getView(viewId);

        view.setBackgroundColor(color);

        return this;

    }

    public ViewHolder setBackgroundResource2(int viewId, int resId) {

        View view = getView(viewId);

        view.setBackgroundResource(resId);

        return this;

    }

    public ViewHolder setTextColor2(int viewId, int textColor) {

        TextView textView = getView(viewId);

        textView.setTextColor(textColor);

        return this;

    }

    public ViewHolder setVisible(int viewId, boolean visible) {

        View view = getView(viewId);

        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);

        return this;

    }

    /**
     * ProgressBar clamps progress to its current max, so when raising both, call setMax2 before
     * setProgress2.
     */
    public ViewHolder setProgress2(int viewId, int progress) {

        ProgressBar progressBar = getView(viewId);

        progressBar.setProgress(progress);

        return this;

    }

    public ViewHolder setMax2(int viewId, int max) {

        ProgressBar progressBar = getView(viewId);

        progressBar.setMax(max);

        return this;

    }

    public ViewHolder setSelected2(int viewId, boolean selected) {

        View view = getView(viewId);

        view.setSelected(selected);

        return this;

    }

    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {

        View view = getView(viewId);

        view.setOnClickListener(listener);

        return this;

    }

}
