// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.List;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback);

    void setPartSize(long partSize);

    void setTranscodeMode(boolean transcode);

    void addFile(String filePath, VodInfo vodInfo);

    List<UploadFileInfo> listFiles();

    void start();

    void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime);
}
