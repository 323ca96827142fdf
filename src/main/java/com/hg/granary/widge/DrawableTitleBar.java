/*
 * Fills a title bar from a TitleBarBuilder. It looks up four views in the given parent, pads the
 * toolbar below the status bar, and applies the background, left icon, title and right text with
 * their colors and click handlers. getTitleLayout names the layout whose ids those lookups expect.
 * The click handlers read the builder's listener fields when a click happens, not when they are
 * wired.
 */
package com.hg.granary.widge;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hg.granary.R;
import com.zt.baseapp.module.titlebar.ITitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;

import me.jessyan.autosize.utils.ScreenUtils;

public class DrawableTitleBar implements ITitleBar {

    private ImageView leftButton;
    private TextView titleView;
    private TextView rightButton;
    private ViewGroup toolbarView;

    @Override
    public void initTitleView(Activity activity, ViewGroup titleParent, TitleBarBuilder builder) {
        // The results are used without null checks, so the parent must contain all four ids.
        leftButton = titleParent.findViewById(R.id.ivLeft);
        titleView = titleParent.findViewById(R.id.tvTitle);
        toolbarView = titleParent.findViewById(R.id.rlToolbar);
        rightButton = titleParent.findViewById(R.id.tvRight);

        // 顶部留出状态栏高度，并设置背景
        toolbarView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        // A value of -1 means there is no background resource, and the layout's own background is
        // kept.
        if (builder.backgroundRes != -1) toolbarView.setBackgroundResource(builder.backgroundRes);

        leftButton.setVisibility(builder.leftVisibility);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored unless the builder marked the button visible. With no
                // listener set, the back action finishes the activity.
                if (builder.leftVisibility != View.VISIBLE) {
                    return;
                }

                if (null == builder.leftClickListener) {
                    if (null != activity) {
                        activity.finish();
                    }
                } else {
                    builder.leftClickListener.onClick(view);
                }
            }
        });

        titleView.setOnClickListener(view -> {
            if (builder.titleVisibility != View.VISIBLE) {
                return;
            }

            if (null == builder.titleClickListener) {
                return;
            }

            builder.titleClickListener.onClick(view);
        });

        // A zero resource id keeps the layout's own color; the same zero check applies to the left
        // icon.
        if (builder.titleColorRes != 0) {
            titleView.setTextColor(ContextCompat.getColor(activity, builder.titleColorRes));
        }
        titleView.setText(builder.title);

        if (builder.leftIconRes != 0) {
            leftButton.setImageResource(builder.leftIconRes);
        }

        // When the right text is empty, the right view keeps its layout text and gets no click
        // listener.
        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
            if (builder.rightTextColorRes != 0) {
                rightButton.setTextColor(ContextCompat.getColor(activity, builder.rightTextColorRes));
            }

            rightButton.setOnClickListener(view -> {
                if (null == builder.rightClickListener) {
                    return;
                }
                builder.rightClickListener.onClick(view);
            });
        }
    }

    @Override
    public int getTitleLayout() {
        return R.layout.titlebar_drawable;
    }
}
