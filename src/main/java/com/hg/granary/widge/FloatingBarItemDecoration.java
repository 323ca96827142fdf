/*
 * Draws section headers for a RecyclerView from a map of adapter position to title. getItemOffsets
 * reserves headerHeight above each item whose position is a key, and onDraw paints a header bar
 * and title into that gap. onDrawOver paints a sticky header at the top for the section that
 * contains the first visible item. When the next section's header comes within headerHeight of the
 * top, the sticky header is shifted up ahead of it. onDrawOver casts the layout manager to
 * LinearLayoutManager.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 浮动栏
 */

public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final String tag = FloatingBarItemDecoration.class.getSimpleName();

    private Paint headerPaint;
    private Paint textPaint;
    private int headerHeight;
    private int textPadding;
    private Context context;

    //未被遮挡时分组首字母的paint对应的基线坐标，baseLine = y (sp2px)+ headerHeight/2 +  textHeight/2  - textDescent
    private int textDescent;
    /**
     * Full line height from font-metrics top to bottom; together with textDescent it centers the
     * title vertically in the header bar.
     */
    private int textHeight;

    /**
     * Keys are the adapter positions where a section starts. The map is read on every offset and
     * draw pass, so changes show on the next pass.
     */
    private Map<Integer,String> sectionTitles;
    public FloatingBarItemDecoration(Context context,Map<Integer,String> sectionTitles) {
        this.context = context;
        this.context.getResources();
        this.sectionTitles = sectionTitles;
        headerHeight = AutoSizeUtils.dp2px(context,20.0f);
        headerPaint = new Paint();
        headerPaint.setColor(Color.parseColor("#F9F9F9"));
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#393939"));
        textPaint.setTextSize(AutoSizeUtils.sp2px(context,12.0f));

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int)(fontMetrics.bottom - fontMetrics.top);
        textDescent = (int)fontMetrics.bottom;
        textPadding = AutoSizeUtils.dp2px(context,16.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Positions not in the map get no extra space, and neither does NO_POSITION while an item
        // is being removed, unless the map holds that key.
        int offset = sectionTitles.containsKey(position) ? headerHeight : 0;
        outRect.set(0, offset, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int layoutPosition = 0; layoutPosition < childCount; layoutPosition++) {
            View child = parent.getChildAt(layoutPosition);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewAdapterPosition();
            if (sectionTitles.containsKey(position)) {
                drawHeader(c, left, right, child, params, position);
            }
        }
    }

    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // The header fills the gap opened by getItemOffsets, directly above the child's top
        // margin.
        int bottom = child.getTop() - params.topMargin;
        // Baseline example: with headerHeight 60, textHeight 42 and textDescent 10, the title
        // baseline lands at bottom - 9 - 10, that is 19 px above the header's bottom edge.
        int top = bottom - headerHeight;

        //paint header
        c.drawRect(left, top, right, bottom, headerPaint);
        //paint header text
        c.drawText(sectionTitles.get(position), child.getPaddingLeft() + textPadding, bottom - (headerHeight - textHeight) / 2 - textDescent, textPaint);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        //只处理LinearLayoutManager
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Returns early when nothing is visible or the first visible holder is not found, and then
        // draws no sticky header.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder firstViewHolder = parent.findViewHolderForAdapterPosition(firstPosition);
        if (firstViewHolder == null) {
            return;
        }
        View itemView = firstViewHolder.itemView;
        String tag = findTitleForPosition(firstPosition);//从当前位置开始向上寻找不为空的 header
        if (tag == null) return;

        boolean flag = false;
        // The next title differs only when firstPosition + 1 is itself a section start with a
        // different title, so adjacent sections with equal titles are not pushed apart.
        String nextTag = findTitleForPosition(firstPosition + 1);//从下一个位置开始向上寻找不为空的header
        if (nextTag != null && !tag.equals(nextTag)) {  //找到下一个,并与当前 header 不同
            //如果下一个 header 距当前第一个可见的项只剩大于0小于 header 时，就应该挤压当前 header
            if (itemView.getHeight() + itemView.getTop() < headerHeight) {
                // Example: with headerHeight 60, a first item at top -50 and height 80 leaves 30
                // px visible, so the canvas shifts up by 30 and the sticky bar slides out as the
                // next header arrives. save and restore limit the shift to this bar.
                c.save();
                flag = true;
                c.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);
            }
        }

        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, headerPaint);
        c.drawText(tag, itemView.getPaddingLeft() + textPadding, parent.getPaddingTop() + headerHeight - (headerHeight - textHeight) / 2 - textDescent, textPaint);

        // restore runs only when save was called, which keeps the two calls balanced.
        if (flag) c.restore();
    }

    private String findTitleForPosition(int position) {
        // Walks backwards to the nearest section start at or before position, with one map lookup
        // per step. It returns null when no key lies at or below the position, for example before
        // the first section.
        while (position >= 0) {
            if(sectionTitles.containsKey(position)){
                return sectionTitles.get(position);
            }
            position--;
        }
        return null;
    }
}
