/*
 * Hosts a BannerViewPager that fills this layout and shows one picture per drawable resource id
 * from setViewRes. A new PagerAdapter is built on each call, so the pager always reads the current
 * pictures list. Each page view forwards taps, with its index, to the listener stored here.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pictures paged sideways; a tap on a picture reports its position.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final BannerViewPager pager;
    /**
     * The pager's data; setViewRes copies the caller's ids into it, so later changes to the
     * caller's list do not affect the banner.
     */
    private final List<Integer> pictures = new ArrayList<>();
    private OnBannerItemClickListener onBannerItemClickListener;

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is created once with this layout passed in and fills it completely.
        pager = new BannerViewPager(context, this);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewRes(List<Integer> resIds) {
        pictures.clear();
        pictures.addAll(resIds);
        // Installing a fresh adapter makes the pager rebuild its pages from the new list; an empty
        // list gives no pages.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView picture = new ImageView(getContext());
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The page index is used directly as an index into pictures.
                picture.setImageResource(pictures.get(position));
                // The listener field is read at tap time, so a listener set after setViewRes still
                // receives taps.
                picture.setOnClickListener(v -> {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(position);
                    }
                });
                // The view that is added must also be returned, because isViewFromObject matches
                // pages by identity.
                container.addView(picture);
                return picture;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, since the returned object is that
                // view.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }
}
