/*
 * A headless fragment that turns onActivityResult and attach events into RxJava streams.
 * resultSubject emits the picked items for request code 256 and then completes on any result.
 * attachSubject replays the latest attach signal, so a caller can wait until the fragment is
 * attached.
 */
package com.melrilor.simple.rxpicture.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.RxPickerManager;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 用于捕获 onActivityResult 返回的数据
 */

public class ResultHandlerFragment extends Fragment {

    /**
     * Completed after every onActivityResult, so callers should obtain it through getResultSubject
     * to get a fresh subject.
     */
    PublishSubject<List<MediaItem>> resultSubject = PublishSubject.create();
    /**
     * A BehaviorSubject, so a subscriber that arrives after attach still receives true.
     */
    BehaviorSubject<Boolean> attachSubject = BehaviorSubject.create();

    public static ResultHandlerFragment newInstance() {
        return new ResultHandlerFragment();
    }

    /**
     * Returns a new subject when resultSubject is null or resultSubject has completed.
     */
    public PublishSubject<List<MediaItem>> getResultSubject() {
        if (resultSubject == null || resultSubject.hasComplete()) {
            resultSubject = PublishSubject.create();
        }
        return resultSubject;
    }

    public BehaviorSubject<Boolean> getAttachSubject() {
        return attachSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 256) {
            if (data != null) {
                resultSubject.onNext(RxPickerManager.getInstance().getResult(data));
            }
        }
        // Completes even for other request codes or null data, so a cancelled pick ends the stream
        // without emitting any items.
        resultSubject.onComplete();
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        attachSubject.onNext(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 this overload emits, while the Context overload emits at every API level.
        if (Build.VERSION.SDK_INT < 23) {
            attachSubject.onNext(true);
        }
    }
}
