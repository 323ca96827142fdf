/*
 * A full-screen pager that previews a list of media items passed in through an Intent. start puts
 * the list in the preview_list extra, initBeforeLayout reads it back, and the title bar shows the
 * current page as position over total. Each page is a zoomable PhotoView for an image or a JzvdStd
 * player for a video. Tapping an image closes the screen, and playback is released when a video
 * page is destroyed or the activity ends.
 */
package com.melrilor.simple.rxpicture.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PreviewActivity extends AbstractActivity {

    public static void start(Context context, ArrayList<MediaItem> mediaList) {
        Intent intent = new Intent(context, PreviewActivity.class);
        // The list travels as a Serializable extra, so MediaItem has to be serializable.
        intent.putExtra("preview_list", mediaList);
        context.startActivity(intent);
    }

    private ViewPager viewPager;
    private List<MediaItem> mediaItems;


    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Read before layout so that configTitleBar can use the list size; a missing extra leaves
        // mediaItems null.
        mediaItems = (List<MediaItem>) getIntent().getSerializableExtra("preview_list");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        // Starts at page 1, matching setCurrentItem(0) in initListeners.
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("1/" + mediaItems.size());
        BarUtils.setStatusBarColor(this, R.color.colorPrimary);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rxpicker_activity_preview;
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TextView tvTitle = (TextView) getTitleBar().findView(R.id.tvTitle);
                // Positions are zero-based, so page index 2 of 5 items shows 3/5.
                tvTitle.setText(position + 1 + "/" + mediaItems.size());
            }
        });
    }

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.vpPreview);
    }

    @Override
    protected void initListeners() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mediaItems.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MediaItem item = mediaItems.get(position);
                View itemView;
                // Any type other than VIDEO, images included, gets an image page.
                if (item.getType() == MediaItem.Type.VIDEO) {
                    itemView = createVideoView(item);
                } else {
                    itemView = createImageView(item);
                }
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // releaseAllVideos is static and stops every player, not only the one on the page
                // being removed.
                if (object instanceof JzvdStd) {
                    JzvdStd.releaseAllVideos();
                }
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its view itself, as returned by instantiateItem.
                return view == object;
            }
        });

        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }

    protected View createImageView(MediaItem pathList) {
        PhotoView photoView = new PhotoView(this);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        UiUtil.loadImage(photoView, pathList.getPath());
        // A single tap on the image closes the preview.
        photoView.setOnViewTapListener((view, x, y) -> finish());
        return photoView;
    }

    protected View createVideoView(MediaItem item) {
        JzvdStd jzVideo = new JzvdStd(this);
        jzVideo.setUp(item.getPath()
                , "", 0);
        // Loads the item's thumbnail path into the player's preview image; for videos from
        // loadVideoFolder this path can be empty.
        Glide.with(this).load(item.getThumbnail()).into(jzVideo.thumbImageView);
        jzVideo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return jzVideo;
    }
}
