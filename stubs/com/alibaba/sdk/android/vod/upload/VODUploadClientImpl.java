// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

/** Uploads the queued files that are not done yet, in order, on the thread that calls start(). */
public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final List<UploadFileInfo> done = new ArrayList<>();
    private String[] token;
    private VODUploadCallback callback;
    long partSize;
    boolean transcode;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback) {
        this.token = new String[]{accessKeyId, accessKeySecret, securityToken, expireTime};
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        // The part size is only stored here and nothing in this stub reads it, whereas the Aliyun
        // SDK sends the file in parts of this size.
        this.partSize = partSize;
    }

    @Override
    public void setTranscodeMode(boolean transcode) {
        this.transcode = transcode;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public List<UploadFileInfo> listFiles() {
        return files;
    }

    @Override
    public void start() {
        for (UploadFileInfo file : new ArrayList<>(files)) {
            if (done.contains(file)) continue;
            if (VodServer.expired(token[3])) {
                callback.onUploadTokenExpired();
                return;
            }
            done.add(file);
            String error = VodServer.check(token, file.getFilePath());
            if (error == null) callback.onUploadFinished(file, VodServer.upload(file.getFilePath()));
            else callback.onUploadFailed(file, "UploadFailed", error);
        }
    }

    @Override
    public void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
        token = new String[]{accessKeyId, accessKeySecret, securityToken, expireTime};
        start();
    }
}
