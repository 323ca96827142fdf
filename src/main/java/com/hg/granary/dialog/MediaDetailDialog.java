/*
 * Full-screen pager over a list of media files, where each page is a zoomable photo or a video
 * player. open copies the list and start index into a new dialog and shows it. onCreate then
 * builds the content through createView and initView and stretches the window to the whole screen.
 * Swiping to another page and dismissing both call JzvdStd.releaseAllVideos, so a video stops when
 * it leaves the screen or the dialog closes. Tapping a photo or the player's back button dismisses
 * the dialog.
 */
package com.hg.granary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.hg.granary.R;
import com.hg.granary.data.bean.MediaFile;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MediaDetailDialog extends BaseDialog {
    private List<MediaFile> mediaFiles = new ArrayList<>();
    private int position = 0;

    private MediaDetailDialog(Context context) {
        super(context);
    }


    public static MediaDetailDialog open(Context context, int position, List<MediaFile> fileEntities) {
        MediaDetailDialog mediaDetailDialog = new MediaDetailDialog(context);
        // The files are copied into the dialog's own list, so later changes to the caller's list
        // do not change the pages.
        mediaDetailDialog.mediaFiles.addAll(fileEntities);
        mediaDetailDialog.position = position;
        // position must be assigned before show(), because show() leads to onCreate and then
        // initView, which reads it to pick the first page.
        mediaDetailDialog.show();
        return mediaDetailDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = createView(LayoutInflater.from(getContext()));
        initView(contentView);
        setContentView(contentView, lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // The decor view's default padding is cleared so the pages reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_media_detail, null);
    }

    @Override
    protected void initView(View view) {
        ViewPager vp = view.findViewById(R.id.vp);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mediaFiles.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MediaFile entity = mediaFiles.get(position);
                View view;
                // type 2 is a video, everything else is shown as a photo
                if (entity.type == 2) {
                    view = createVideoView(entity);
                } else {
                    view = createPhotoView(entity);
                }
                // The page view itself is the key object returned to the pager, which is why
                // isViewFromObject compares by identity and destroyItem casts it back to View.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Called after setAdapter so the pager already has pages to move to.
        vp.setCurrentItem(position);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                JzvdStd.releaseAllVideos();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        JzvdStd.releaseAllVideos();
    }

    protected View createPhotoView(MediaFile entity) {
        PhotoView view = new PhotoView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        UiUtil.loadImage(view, entity.path);
        // A single tap anywhere on the photo closes the whole dialog, not just this page.
        view.setOnViewTapListener((view1, x, y) -> dismiss());
        return view;
    }

    protected View createVideoView(MediaFile entity) {
        JzvdStd videoPlayer = new JzvdStd(getContext());
        videoPlayer.setUp(entity.path, "", 2);
        videoPlayer.fullscreenButton.setVisibility(View.GONE);
        videoPlayer.batteryLevel.setVisibility(View.GONE);
        videoPlayer.batteryTimeLayout.setVisibility(View.GONE);
        videoPlayer.backButton.setOnClickListener(view -> dismiss());
        // The thumbnail shown before playback is loaded from videoPath, while playback itself uses
        // path.
        Glide.with(getContext()).load(entity.videoPath).into(videoPlayer.thumbImageView);
        videoPlayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return videoPlayer;
    }
}
