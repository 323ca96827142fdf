/*
 * Reads the device media store into the folder list that PickerFragment shows. loadImageFolders
 * turns every external image row into a MediaItem, adds it to one catch-all folder and to a folder
 * per bucket name, and sorts each folder. loadAllMedia runs that on the io scheduler. When videos
 * are wanted it chains loadVideoFolder to put a combined folder and an all-videos folder in front.
 * Results arrive on the main thread, are appended to the public folders field, and the view is
 * told through onMediaLoaded, while errors go to showError.
 */
package com.melrilor.simple.rxpicture.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.bean.MediaFolder;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.CameraHelper;
import com.zt.baseapp.module.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view type is PickerFragment; deliverFirst and split from BasePresenter hand that view to the
 * callbacks together with each result or error.
 */
public class PickerPresenter extends BasePresenter<PickerFragment> {

    /**
     * Column order matters here: loadImageFolders reads the cursor by the fixed positions 0 to 5,
     * so reordering or inserting a column shifts every read.
     */
    private static final String[] imageProjection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };
    /**
     * Columns for the video query; loadVideoFolder looks each one up by name with getColumnIndex,
     * so their order here has no effect.
     */
    private static final String[] videoProjection = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA
    };


    /**
     * Filled on the main thread by loadAllMedia; each call appends without clearing, and the
     * folder at index 0 is the one that starts checked.
     */
    public List<MediaFolder> folders = new ArrayList<>();

    /**
     * Emits one list whose first entry is the all-images folder and whose remaining entries are
     * one folder per bucket name.
     */
    private Observable<List<MediaFolder>> loadImageFolders(Context context) {
        return Observable.create(e -> {
            // No selection or sort order is passed, so rows arrive in the provider's order; each
            // folder is sorted after the loop instead.
            Cursor cursor = MediaStore.Images.Media.query(
                    context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageProjection);

            // Keyed by bucket display name, not bucket id, so two buckets that share a name merge
            // into one folder that keeps the first bucket's id.
            Map<String, MediaFolder> map = new HashMap<>();
            MediaFolder allImageFolder = new MediaFolder();
            allImageFolder.setName(context.getString(R.string.all_phone_album));
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                String name = cursor.getString(2);
                long dataTime = cursor.getLong(3);
                int bucketId = cursor.getInt(4);
                String bucketName = cursor.getString(5);

                MediaItem mediaItem = new MediaItem();
                mediaItem.setId(id);
                mediaItem.setPath(path);
                mediaItem.setName(name);
                mediaItem.setAddTime(dataTime);
                mediaItem.setType(MediaItem.Type.IMAGE);
                // Every image goes into the catch-all folder as well as its bucket folder, so the
                // same MediaItem instance is shared by two folders.
                allImageFolder.addMedia(mediaItem);

                MediaFolder mediaFolder = map.get(bucketName);
                if (mediaFolder != null) {
                    mediaFolder.addMedia(mediaItem);
                } else {
                    mediaFolder = new MediaFolder(bucketId, bucketName);
                    mediaFolder.addMedia(mediaItem);
                    map.put(bucketName, mediaFolder);
                }
            }
            cursor.close();
            List<MediaFolder> tempFolders = new ArrayList<>();
            // Sorted by MediaItem's natural ordering, as each bucket folder is below.
            Collections.sort(allImageFolder.getMediaItems());
            tempFolders.add(allImageFolder);

            // Bucket folders follow HashMap iteration order, which is neither by name nor by date;
            // only the first position in the list is fixed.
            for (Map.Entry<String, MediaFolder> entry : map.entrySet()) {
                MediaFolder mediaFolder = entry.getValue();
                Collections.sort(mediaFolder.getMediaItems());
                tempFolders.add(mediaFolder);
            }
            e.onNext(tempFolders);

        });
    }


    /**
     * Emits a single folder holding every MP4 video on external storage, newest modified first.
     */
    private Observable<MediaFolder> loadVideoFolder(Context context) {
        return Observable.create(e -> {
            // ==========================文件夹================================
            MediaFolder videoFolder = new MediaFolder();
            videoFolder.setName("全部视频");
            // ==========================获取所有视频================================
            Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            final String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc";
            // Only rows whose mime_type equals video/mp4 are returned, so other video formats are
            // left out.
            Cursor allVideosCursor = context.getContentResolver().query(videoUri, videoProjection, "mime_type=?", new String[]{"video/mp4"}, sortOrder);

            // A null cursor skips the loop, and an empty folder is still emitted.
            if (allVideosCursor != null) {
                //遍历，取出结果
                while (allVideosCursor.moveToNext()) {


                    int videoId = allVideosCursor.getInt(allVideosCursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String fileAbsolutePath = allVideosCursor.getString(allVideosCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    int duration = allVideosCursor.getInt(allVideosCursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    long size = allVideosCursor.getLong(allVideosCursor.getColumnIndex(MediaStore.Video.Media.SIZE)) / 1024; // 1kb = 1024b

                    if (size < 0) {
                        Log.e("dml", "this video size < 0 " + fileAbsolutePath);
                        size = new File(fileAbsolutePath).length() / 1024;
                    }

                    String displayName = allVideosCursor.getString(allVideosCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    long dateModify = allVideosCursor.getLong(allVideosCursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));

                    MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoId, MediaStore.Video.Thumbnails.MICRO_KIND, null);


                    String[] thumbColumns = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};
                    String selections = MediaStore.Video.Thumbnails.VIDEO_ID + "=?";

                    // Looks up the thumbnail rows stored for this video id.
                    Cursor thumbCursor
                            = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, selections, new String[]{videoId + ""}, null
                    );

                    // Stays the empty string when no thumbnail row exists; if there are several
                    // rows, the last row's path is kept.
                    String thumbFileAbsolutePath = "";
                    while (thumbCursor.moveToNext()) {
                        thumbFileAbsolutePath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));

                        // Each thumbnail file found is passed to CameraHelper.scanFile.
                        CameraHelper.scanFile(context
                                , new File(thumbFileAbsolutePath));
                    }
                    thumbCursor.close();

                    String toBePlayFileParentAbsolutePath = new File(fileAbsolutePath).getParentFile().getAbsolutePath();

                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setId(videoId);
                    mediaItem.setPath(fileAbsolutePath);
                    mediaItem.setName(displayName);
                    mediaItem.setThumbnail(thumbFileAbsolutePath);
                    mediaItem.setAddTime(dateModify);
                    mediaItem.setType(MediaItem.Type.VIDEO);
                    videoFolder.addMedia(mediaItem);

                }
                allVideosCursor.close();
            }

            e.onNext(videoFolder);

        });
    }

    /**
     * With isVideo true the final order is: images and videos, all videos, all images, then the
     * bucket folders. With isVideo false the image list passes through unchanged. For example,
     * photos in 3 buckets give 4 folders, or 6 folders with videos.
     */
    public void loadAllMedia(Context context, boolean isVideo) {
        add(loadImageFolders(context)
                .flatMap(itemList -> {
                    return isVideo ? loadVideoFolder(context).map(folder -> {
                        // Index 0 is the catch-all image folder built by loadImageFolders.
                        MediaFolder mediaFolder = itemList.get(0);
                        MediaFolder imageAndVideoFolder = new MediaFolder();
                        imageAndVideoFolder.setName("图片和视频");
                        imageAndVideoFolder.addMediaAll(mediaFolder.getMediaItems());
                        imageAndVideoFolder.addMediaAll(folder.getMediaItems());
                        // Images and videos are merged, then sorted together by MediaItem's
                        // natural ordering.
                        Collections.sort(imageAndVideoFolder.getMediaItems());
                        // Inserting at 0 and then at 1 pushes the all-images folder down to index
                        // 2.
                        itemList.add(0, imageAndVideoFolder);
                        itemList.add(1, folder);
                        return itemList;
                    }) : Observable.just(itemList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverFirst())
                .subscribe(split((v, mediaFolders) -> {
                            // Marks the first folder as selected before the view reads the list;
                            // an empty list leaves no folder checked.
                            if (mediaFolders != null && mediaFolders.size() > 0) {
                                mediaFolders.get(0).setChecked(true);
                            }

                            v.hideLoading();

                            // Appends rather than replaces, so folders must be empty beforehand
                            // for the view to see each folder only once.
                            folders.addAll(mediaFolders);
                            v.onMediaLoaded();
                        },
                        (v, t) -> {
                            v.hideLoading();
                            v.showError(t);
                        })));
    }
}
