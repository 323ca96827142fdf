/*
 * Implements share, pay and login for the WX platform through the IWXAPI SDK. The constructor
 * creates and registers the API for an activity; each action either emits an error on
 * responseSubject or sends a request through the API, and returns that subject. In this class the
 * subject only ever receives errors, so results arriving later must come through another channel,
 * such as the EventBus path in TResultFragment.
 */
package com.hg.thirdlibrary.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.hg.thirdlibrary.bean.EnumPlatform;
import com.hg.thirdlibrary.bean.PayEntity;
import com.hg.thirdlibrary.bean.ShareEntity;
import com.hg.thirdlibrary.util.PayHelper;
import com.hg.thirdlibrary.util.SocialUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.SoftReference;

public class WXManager extends AbstractComponent {

    private IWXAPI api;

    private SoftReference<Activity> activityRef;

    private PublishSubject<Response> responseSubject = PublishSubject.create();

    public WXManager(Activity activity){
        activityRef = new SoftReference<>(activity);
        // TResultFragment builds a new WXManager for each request, so this creates and registers a
        // fresh API object every time.
        if (api == null){
            api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
        }
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public PublishSubject<Response> share(EnumPlatform.Method method, ShareEntity shareEntity) {
        // Checks run in order: not installed gives error code -1, a null entity gives code 1000,
        // and only otherwise is a request built and sent.
        if (!api.isWXAppInstalled()){
            responseSubject.onError(new ErrorThrowable(-1,"未安装微信"));
        } else if (shareEntity == null){
            responseSubject.onError(new ErrorThrowable(1000,"分享内容为空"));
        } else {
            //初始化一个WXMediaMessage对象
            WXMediaMessage wxMsg = new WXMediaMessage();
            wxMsg.title = SocialUtil.toSafeString(shareEntity.getTitle());
            wxMsg.description = SocialUtil.toSafeString(shareEntity.getContent());
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The media type is the first non-empty field in the order webpage, video, music,
            // bitmap, falling back to plain text from the content; for example, an entity with
            // both a video URL and a bitmap shares a video with the bitmap as its thumbnail.
            if (!TextUtils.isEmpty(shareEntity.getWebpageUrl())) {
                final WXWebpageObject textObj = new WXWebpageObject();
                textObj.webpageUrl = SocialUtil.toSafeString(shareEntity.getWebpageUrl());
                SocialUtil.setThumbImage(wxMsg, shareEntity.getBitmap(), false);
                wxMsg.mediaObject = textObj;
            }else if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                final WXVideoObject videoObj = new WXVideoObject();
                videoObj.videoUrl = SocialUtil.toSafeString(shareEntity.getVideoUrl());
                SocialUtil.setThumbImage(wxMsg, shareEntity.getBitmap(), false);
                wxMsg.mediaObject = videoObj;
            }else if (!TextUtils.isEmpty(shareEntity.getMusicUrl())) {
                final WXMusicObject musicObj = new WXMusicObject();
                musicObj.musicUrl = SocialUtil.toSafeString(shareEntity.getMusicUrl());
                SocialUtil.setThumbImage(wxMsg, shareEntity.getBitmap(), false);
                wxMsg.mediaObject = musicObj;
            }else if (shareEntity.getBitmap() != null) {
                Bitmap bmp = shareEntity.getBitmap();
                final WXImageObject imgObj = new WXImageObject(bmp);
                SocialUtil.setThumbImage(wxMsg, bmp, false);
                wxMsg.mediaObject = imgObj;
            }else {
                WXTextObject textObj = new WXTextObject();
                textObj.text = SocialUtil.toSafeString(shareEntity.getContent());
                wxMsg.mediaObject = textObj;
            }
            // The current time in milliseconds is used as the transaction id, which the SDK echoes
            // back in its response to pair it with this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMsg;

            // Friend and mini-app methods both go to the session scene and timeline goes to the
            // timeline scene; any other method leaves the scene unset.
            switch (method) {
                case SHARE_WX_FRIEND:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case SHARE_WX_TIMELINE:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                case SHARE_WX_MINI_APP:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
            }
            api.sendReq(req);
        }
        return responseSubject;
    }

    @Override
    public PublishSubject<Response> pay(EnumPlatform.Method method, PayEntity entity) {
        if (!api.isWXAppInstalled()){
            responseSubject.onError(new ErrorThrowable(-1,"未安装微信"));
        }
        // A null entity throws rather than emitting on the subject.
        if (entity == null)
            throw new RuntimeException("PayEntity不能为空");
        // A request is sent only when the entity carries a prepay id or a sign; PayHelper fills
        // the PayReq fields from the entity.
        if (!TextUtils.isEmpty(entity.prepayId) || !TextUtils.isEmpty(entity.sign)) {
            api.sendReq(PayHelper.getInstance().fillPayReq(new PayReq(), entity));
        }
        return responseSubject;
    }

    @Override
    public PublishSubject<Response> login(EnumPlatform.Method method) {
        if (!api.isWXAppInstalled()){
            responseSubject.onError(new ErrorThrowable(-1,"未安装微信"));
        }
        final SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; the authorization result comes back through the SDK
        // callback, not through this subject.
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
        return responseSubject;
    }
}
