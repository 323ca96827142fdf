// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

/** Uploads one video with its cover on the calling thread; an expired token waits for refreshSTSToken. */
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private VodSessionCreateInfo pending;
    private VODSVideoUploadCallback callback;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        this.callback = callback;
        if (VodServer.expired(info.expriedTime)) {
            pending = info;
            callback.onSTSTokenExpried();
            return;
        }
        String error = VodServer.check(new String[]{info.accessKeyId, info.accessKeySecret, info.securityToken}, info.videoPath, info.imagePath);
        if (error != null) {
            callback.onUploadFailed("UploadFailed", error);
            return;
        }
        long size = new File(info.videoPath).length();
        // Progress is reported once, already complete, before any result; the Aliyun SDK reports
        // it repeatedly while the upload runs.
        callback.onUploadProgress(size, size);
        VodUploadResult video = VodServer.upload(info.videoPath), image = VodServer.upload(info.imagePath);
        callback.onUploadSucceed(video.getVideoid(), image.getImageUrl());
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
        if (pending == null) return;
        VodSessionCreateInfo info = pending;
        pending = null;
        info.accessKeyId = accessKeyId;
        info.accessKeySecret = accessKeySecret;
        info.securityToken = securityToken;
        info.expriedTime = expireTime;
        uploadWithVideoAndImg(info, callback);
    }
}
