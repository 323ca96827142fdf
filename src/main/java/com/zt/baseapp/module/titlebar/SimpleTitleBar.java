/*
 * Fills the simple title layout from a TitleBarBuilder: background, back button, title and an
 * optional right text button. Values left at their builder defaults keep the layout's own look.
 * The back button finishes the activity unless the builder supplies a left listener.
 */
package com.zt.baseapp.module.titlebar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.baseapp.R;

/**
 * Back icon, title and an optional right text button.
 */
public class SimpleTitleBar implements ITitleBar {

    @Override
    public void initTitleView(Activity activity, ViewGroup titleParent, TitleBarBuilder builder) {
        ImageView leftButton = titleParent.findViewById(R.id.ivLeft);
        TextView titleView = titleParent.findViewById(R.id.tvTitle);
        TextView rightButton = titleParent.findViewById(R.id.tvRight);

        // -1 is the builder's default, so the layout background survives unless setBackgroundColor
        // was called.
        if (builder.backgroundRes != -1) titleParent.setBackgroundResource(builder.backgroundRes);
        leftButton.setVisibility(builder.leftVisibility);
        // 0 keeps the icon set in the layout.
        if (builder.leftIconRes != 0) leftButton.setImageResource(builder.leftIconRes);
        leftButton.setOnClickListener(v -> {
            if (builder.leftClickListener != null) builder.leftClickListener.onClick(v);
            else activity.finish();
        });

        titleView.setVisibility(builder.titleVisibility);
        titleView.setText(builder.title);
        // The colour resource is resolved against the activity; 0 keeps the layout's colour.
        if (builder.titleColorRes != 0) titleView.setTextColor(ContextCompat.getColor(activity, builder.titleColorRes));
        if (builder.titleClickListener != null) titleView.setOnClickListener(builder.titleClickListener);

        // With no right text, the button gets neither text nor a click listener and keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
            if (builder.rightTextColorRes != 0) rightButton.setTextColor(ContextCompat.getColor(activity, builder.rightTextColorRes));
            rightButton.setOnClickListener(v -> {
                if (builder.rightClickListener != null) builder.rightClickListener.onClick(v);
            });
        }
    }

    @Override
    public int getTitleLayout() {
        return R.layout.titlebar_simple;
    }
}
