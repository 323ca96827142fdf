/*
 * Fluent entry point that stores a method and share entity in the RxParamManager singleton, then
 * finds or adds a headless TResultFragment on the activity and returns an Observable of its first
 * Response. Call withMethod, and withEntity for shares, before observe, because the fragment reads
 * those values from the singleton when it sends the request. A later builder call overwrites them
 * for any request not yet sent.
 */
package com.hg.thirdlibrary;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.hg.thirdlibrary.bean.EnumPlatform;
import com.hg.thirdlibrary.bean.RxParamManager;
import com.hg.thirdlibrary.bean.ShareEntity;
import com.hg.thirdlibrary.manager.TResultFragment;
import com.zt.baseapp.data.Response;

import io.reactivex.Observable;

public class RxShare{

    public static RxShare create(){
        return new RxShare();
    }

    public RxShare()  {
    }

    public RxShare withMethod(EnumPlatform.Method method){
        RxParamManager.getInstance().setMethod(method);
        return this;
    }

    public RxShare withEntity(ShareEntity shareEntity){
        RxParamManager.getInstance().setShareEntity(shareEntity);
        return this;
    }

    public Observable<Response> observe(FragmentActivity activity){
        return obtainFragment(activity.getSupportFragmentManager());
    }

    private Observable<Response> obtainFragment(FragmentManager fragmentManager){
        // The tag is the fragment's simple class name plus "share", so repeated calls on one
        // activity reuse the same fragment and its subjects.
        TResultFragment fragment = (TResultFragment) fragmentManager.findFragmentByTag(TResultFragment.class.getSimpleName() + "share");
        if (fragment == null) {
            fragment = TResultFragment.newInstance();
            fragmentManager.beginTransaction().add(fragment, fragment.getClass().getSimpleName() + "share").commit();

        } else if (fragment.isDetached()) {
            fragmentManager.beginTransaction().attach(fragment).commit();
        }
        return listenResults(fragment);
    }

    // Sends the request once the fragment is attached and emits its first result
    private Observable<Response> listenResults(TResultFragment fragment){
        return fragment
                .getAttachSubject()
                .filter(value -> value)
                .flatMap(o -> {
                    fragment.sendRequest();
                    return fragment.getResponseSubject();
                })
                .take(1);
    }

}
