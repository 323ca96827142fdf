// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
package com.alibaba.sdk.android.vod.upload;

public class ResumableVODUploadCallback extends VODUploadCallback {
}
