/*
 * Builds a pull-to-refresh container that, in each of its three constructors, installs a
 * material-style header, registers it for state callbacks and tunes the pull and close behaviour,
 * so a layout can use it with no further setup.
 */
package com.zt.baseapp.module.listgroup.head;

import android.content.Context;
import android.util.AttributeSet;

import com.zt.baseapp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

public class CommonRefreshLayout extends PtrFrameLayout {

    public CommonRefreshLayout(Context context) {
        super(context);
        initHeader(context);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader(context);
    }

    private void initHeader(Context context) {
        // Skipped in the layout editor preview, so neither the header nor the colour resource is
        // built there.
        if (isInEditMode()) return;
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.refresh_color);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the padding of 14 is in raw
        // pixels, not dp.
        LayoutParams params = new LayoutParams(-1, -2);
        header.setLayoutParams(params);
        header.setPadding(0, 14, 0, 14);

        setHeaderView(header);
        // let the header follow the refresh state
        addPtrUIHandler(header);

        setDurationToClose(300);
        setDurationToCloseHeader(500);
        setKeepHeaderWhenRefresh(true);
        setPullToRefresh(true);
        setRatioOfHeaderHeightToRefresh(1.2f); // 需要按下多少距离才能触发刷新
        setResistance(1.7f); // 按下移动距离比例
    }

}
