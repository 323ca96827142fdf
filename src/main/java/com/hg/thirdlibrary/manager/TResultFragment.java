/*
 * Headless fragment that bridges a request and its asynchronous result. Once attached it emits
 * true on attachSubject; sendRequest then reads the method and entities from RxParamManager, picks
 * a manager by the method's platform and forwards that manager's responses and errors to
 * responseSubject. Responses posted on the default EventBus reach onResult on the main thread and
 * go to the same subject while the fragment is registered, from onCreate to onDestroy.
 */
package com.hg.thirdlibrary.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.hg.thirdlibrary.bean.RxParamManager;
import com.zt.baseapp.data.Response;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TResultFragment extends Fragment {
    PublishSubject<Response> responseSubject = PublishSubject.create();
    /**
     * A BehaviorSubject replays the latest value to late subscribers, so RxShare's listener still
     * fires if attach happened before it subscribed.
     */
    BehaviorSubject<Boolean> attachSubject = BehaviorSubject.create();

    public static TResultFragment newInstance(){
        return new TResultFragment();
    }

    public PublishSubject<Response> getResponseSubject() {
        return responseSubject;
    }

    public BehaviorSubject<Boolean> getAttachSubject() {
        return attachSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public void sendRequest() {
        AbstractComponent manager = null;
        // Only the WX platform yields a manager; for any other platform the method returns without
        // emitting anything.
        switch (RxParamManager.getInstance().getMethod().belong()) {
            case WX:
                manager = new WXManager(getActivity());
                break;
            default:
                break;
        }
        if (manager == null)
            return;
        // The share methods pass the stored share entity, login passes only the method and pay
        // passes the stored pay entity; each subscription copies responses and errors into
        // responseSubject.
        switch (RxParamManager.getInstance().getMethod()) {
            case SHARE_WX_FRIEND:
            case SHARE_WX_TIMELINE:
            case SHARE_WX_FAVORITE:
            case SHARE_WX_MINI_APP:
                manager.share(RxParamManager.getInstance().getMethod(), RxParamManager.getInstance().getShareEntity()).subscribe(
                        response -> responseSubject.onNext(response), e -> responseSubject.onError(e));
                break;
            case LOGIN_WX:
                manager.login(RxParamManager.getInstance().getMethod()).subscribe(
                        response -> responseSubject.onNext(response), e -> responseSubject.onError(e));
                break;
            case PAY_WX:
                manager.pay(RxParamManager.getInstance().getMethod(), RxParamManager.getInstance().getPayEntity()).subscribe(
                        response -> responseSubject.onNext(response), e -> responseSubject.onError(e));
                break;
            default:
                break;
        }
    }

    /**
     * Delivers any Response posted on the default EventBus to this fragment's subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(Response response){
        responseSubject.onNext(response);
    }

    /**
     * One attach can reach both overloads, since the Context version's super call may call the
     * Activity version; the SDK checks let only one of them emit true.
     */
    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            attachSubject.onNext(true);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            attachSubject.onNext(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
