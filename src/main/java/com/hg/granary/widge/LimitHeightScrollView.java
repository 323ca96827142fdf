/*
 * A ScrollView whose height is capped at half the screen height. It replaces the parent's height
 * spec with an AT_MOST spec of that size, so shorter content still measures to its own height.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 最多为屏幕高度的一半，高度小于屏幕一半高度时正常展示。
 */
public class LimitHeightScrollView extends ScrollView {

    public LimitHeightScrollView(Context context) {
        super(context);
    }

    public LimitHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The parent's height spec is discarded, so even an EXACTLY height from the parent
            // becomes this cap, e.g. a 1920 px screen allows at most 960. If the screen lookup
            // throws, the original spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenSize(getContext())[1] / 2, MeasureSpec.AT_MOST);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
