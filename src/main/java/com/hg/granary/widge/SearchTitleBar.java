/*
 * A title bar for the base app's ITitleBar. getTitleLayout supplies the layout; initTitleView
 * looks up the toolbar and left icon in it, pads the bar by the status-bar height, applies the
 * builder's background and left-icon visibility, and wires the left icon's click.
 */
package com.hg.granary.widge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hg.granary.R;
import com.zt.baseapp.module.titlebar.ITitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;

import me.jessyan.autosize.utils.ScreenUtils;

public class SearchTitleBar implements ITitleBar {

    private ViewGroup titleBar;
    private ImageView leftIcon;


    @Override
    public void initTitleView(Activity activity, ViewGroup viewGroup, TitleBarBuilder builder) {
        titleBar = viewGroup.findViewById(R.id.rlToolbar);
        leftIcon = viewGroup.findViewById(R.id.ivLeft);
        // The status-bar-height top padding keeps the bar's content below the status bar.
        titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);

        // A backgroundRes of -1 means the builder set no background, so the layout's own
        // background stays.
        if (builder.backgroundRes != -1) {
            titleBar.setBackgroundResource(builder.backgroundRes);
        }

        leftIcon.setVisibility(builder.leftVisibility);

        leftIcon.setOnClickListener(view -> {
            // The click handler checks the builder's visibility again when the click happens.
            if (builder.leftVisibility != View.VISIBLE) return;

            // Without a custom listener, the left icon closes the activity.
            if (builder.leftClickListener == null) {
                if (activity != null) activity.finish();
            } else {
                builder.leftClickListener.onClick(view);
            }
        });
    }

    @Override
    public int getTitleLayout() {
        return R.layout.titlebar_search;
    }
}
