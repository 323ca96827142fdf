/*
 * Grabs a frame from a local or remote video with FFmpegMediaMetadataRetriever, rotates it by the
 * video's rotate metadata, and returns it as a Bitmap, or null on failure.
 * createVideoThumbnailObservable wraps this blocking call in an RxJava Observable that emits the
 * bitmap and completes, or signals NullPointerException when no frame was obtained.
 */
package com.hg.granary.utils;

import android.graphics.Bitmap;

import com.zt.baseapp.utils.FileUtils;
import com.zt.baseapp.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class ThumbnailUtil {
    public static Bitmap getVideoThumbnail(final String url) {
        //视频缩略图
        Bitmap source = null;
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            if (FileUtils.isFileExists(url)){
                retriever.setDataSource(url);
            }else {
                // Paths that are not existing files are opened as network sources with an empty
                // header map.
                retriever.setDataSource(url, new HashMap<>());
            }
            source = retriever.getFrameAtTime();
            //视频旋转判断
            int rotate = Integer.parseInt(retriever.extractMetadata("rotate"));
            // Missing or non-numeric rotate metadata makes parseInt throw, and the unrotated frame
            // already in source is returned; rotation pivots on the image centre.
            source = ImageUtils.rotate(source, rotate, source.getWidth() / 2, source.getHeight() / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The retriever is released on every path, success or failure.
            retriever.release();
        }
        return source == null ? null : source;
    }

    public static Observable<Bitmap> createVideoThumbnailObservable(final String url) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // No scheduler is set here, so extraction blocks the thread that subscribes.
                Bitmap bitmap = getVideoThumbnail(url);
                if (bitmap == null) {
                    emitter.onError(new NullPointerException());
                } else {
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                }
            }
        });
    }
}
