// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    public String imagePath, videoPath, accessKeyId, accessKeySecret, securityToken, expriedTime;
    /**
     * The stub's upload reads only the two paths and the token fields, so part size, transcoding,
     * video info and client config change nothing here.
     */
    public long partSize;
    public boolean isTranscode;
    public SvideoInfo svideoInfo;
    public VodHttpClientConfig config;

    public static class Builder {
        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setPartSize(long size) { info.partSize = size; return this; }
        public Builder setImagePath(String path) { info.imagePath = path; return this; }
        public Builder setVideoPath(String path) { info.videoPath = path; return this; }
        public Builder setAccessKeyId(String id) { info.accessKeyId = id; return this; }
        public Builder setAccessKeySecret(String secret) { info.accessKeySecret = secret; return this; }
        public Builder setSecurityToken(String token) { info.securityToken = token; return this; }
        public Builder setExpriedTime(String time) { info.expriedTime = time; return this; }
        public Builder setIsTranscode(boolean transcode) { info.isTranscode = transcode; return this; }
        public Builder setSvideoInfo(SvideoInfo svideoInfo) { info.svideoInfo = svideoInfo; return this; }
        public Builder setVodHttpClientConfig(VodHttpClientConfig config) { info.config = config; return this; }
        public VodSessionCreateInfo build() { return info; }
    }
}
