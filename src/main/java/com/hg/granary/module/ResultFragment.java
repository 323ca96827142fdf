/*
 * Starts an activity for result from a headless fragment and exposes the returned Intent as an
 * Observable. launchForResult finds or adds one fragment per target class and waits on
 * attachedSubject until that fragment is attached. It then starts the activity and returns
 * resultSubject, which onActivityResult fills and completes.
 */
package com.hg.granary.module;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zt.baseapp.module.base.AbstractActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ResultFragment extends Fragment {

    public static Observable<Intent> launchForResult(FragmentManager fm, Class<? extends AbstractActivity> clazz) {
        return launchForResult(fm, clazz, null);
    }

    public static Observable<Intent> launchForResult(FragmentManager fm, Class<? extends AbstractActivity> clazz, Bundle bundle) {
        // The tag joins this class's simple name with the target's, so each target class reuses
        // one fragment.
        Fragment fragment = fm.findFragmentByTag(ResultFragment.class.getSimpleName() + clazz.getSimpleName());
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, fragment.getClass().getSimpleName() + clazz.getSimpleName()).commit();
        } else if (fragment.isDetached()) {
            fm.beginTransaction().attach(fragment).commit();
        }
        ResultFragment finalFragment = (ResultFragment) fragment;
        // commit is asynchronous, so waiting for attach keeps getActivity from being null. The
        // BehaviorSubject replays true when the fragment is already attached, and take(1) ends the
        // stream after one Intent.
        return ((ResultFragment) fragment).getAttachedSubject().filter(b -> b)
                .flatMap(o -> {
                    Intent intent = new Intent(finalFragment.getActivity(), clazz);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    finalFragment.startActivityForResult(intent, 0x111);
                    return finalFragment.getResultSubject();
                }).take(1);
    }

    private PublishSubject<Intent> resultSubject = PublishSubject.create();
    private BehaviorSubject<Boolean> attachedSubject = BehaviorSubject.create();

    public PublishSubject<Intent> getResultSubject() {
        // A completed subject is replaced, so the next launch gets a subject that can still emit.
        if (resultSubject == null || resultSubject.hasComplete()) {
            resultSubject = PublishSubject.create();
        }
        return resultSubject;
    }

    public BehaviorSubject<Boolean> getAttachedSubject() {
        return attachedSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is emitted only for request code 0x111 with non-null data, whatever the result
        // code. Completion always follows, so a result without data ends the stream empty.
        if (requestCode == 0x111 && data != null) {
            resultSubject.onNext(data);
        }

        resultSubject.onComplete();
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedSubject.onNext(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Skipped from API 23 up, where the Context overload emits instead.
        if (Build.VERSION.SDK_INT < 23) {
            attachedSubject.onNext(true);
        }
    }

}
