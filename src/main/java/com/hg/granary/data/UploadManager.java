/*
 * Uploads images and videos to a VOD service and turns each upload into a stream of
 * VodUploadResult. upload() compresses image paths through CompressManager and queues every path
 * on the shared upload client. It then fetches one STS token from DataManager, starts the client
 * and emits one result per finished file, replacing raw video ids with a play URL looked up
 * through DataManager. uploadVideo() sends a single video with a cover image through the
 * short-video client and resolves its play URL the same way. Both methods refresh expired
 * credentials through fetchStsToken and the shared disposable field.
 */
package com.hg.granary.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.hg.granary.data.bean.StsToken;
import com.zt.baseapp.utils.ImageUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UploadManager {

    /**
     * Both clients are static and are replaced each time an UploadManager is constructed, so every
     * instance drives the most recently created pair.
     */
    private static VODUploadClient uploadClient;
    private static VODSVideoUploadClient videoUploadClient;
    private DataManager dataManager;
    private CompressManager compressManager;

    /**
     * Holds the token-refresh subscription started from an expiry callback in either upload
     * method; the refresh disposes it once the new credentials are applied or the fetch fails.
     */
    private Disposable disposable;

    /**
     * Creates both SDK clients from the given context; the upload client is configured here but
     * only receives its credentials and callback later, inside upload().
     */
    public UploadManager(Context context, DataManager dataManager, CompressManager compressManager) {
        this.dataManager = dataManager;
        this.compressManager = compressManager;
        //点播
        uploadClient = new VODUploadClientImpl(context);
        // Each file is sent in parts of 200 * 1024 = 204,800 bytes.
        uploadClient.setPartSize(200 * 1024);//分片大小
        uploadClient.setTranscodeMode(false);//是否转码
        //短视频
        videoUploadClient = new VODSVideoUploadClientImpl(context);
        // init() runs once here, before any uploadWithVideoAndImg call made by uploadVideo().
        videoUploadClient.init();
    }

    /**
     * Emits one result per successfully uploaded path, in the order files finish. Image results
     * carry only an image URL, and video results carry a play URL in the video id field. The token
     * is fetched and the upload started only after every path has been compressed and queued,
     * because toList waits for all of them.
     */
    public Observable<VodUploadResult> upload(String... paths) {
        return Observable.fromArray(paths)
                .observeOn(Schedulers.io())
                //图片压缩
                .concatMap(path -> {
                    // Images are compressed first and the compressed file's absolute path replaces
                    // the original, while other paths pass through unchanged; concatMap keeps
                    // argument order, so queue order follows the order of the paths.
                    if (ImageUtils.isImage(path)) {
                        return compressManager.compress(path).map(File::getAbsolutePath);
                    }
                    return Observable.just(path);
                })
                //添加任务
                .map(path -> {
                    // The category tags the queued file so onUploadFinished can tell which field
                    // to copy back: 1 for an image, 2 for anything else, with a matching title and
                    // description.
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setCateId(ImageUtils.isImage(path) ? 1 : 2);
                    vodInfo.setTitle(ImageUtils.isImage(path) ? "图片" : "视频");
                    vodInfo.setDesc(ImageUtils.isImage(path) ? "图片" : "视频");
                    // This only queues the file; nothing is sent until init and start run after
                    // the token arrives.
                    uploadClient.addFile(path, vodInfo);
                    return vodInfo;
                })
                .toList().toObservable()
                //获取凭证
                .flatMap(vodInfos -> fetchStsToken())
                //开始上传
                .flatMap(stsToken -> Observable.<VodUploadResult>create(emitter -> {
                    // Credentials go in the order accessKeyId, accessKeySecret, securityToken,
                    // expiration, the same order used by resumeWithToken and the session builder below.
                    uploadClient.init(stsToken.credentials.accessKeyId,
                            stsToken.credentials.accessKeySecret,
                            stsToken.credentials.securityToken,
                            stsToken.credentials.expiration,
                            new ResumableVODUploadCallback() {
                                @Override
                                public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                                    super.onUploadFinished(info, result);
                                    // A fresh result is built so that only the field for the
                                    // file's category is filled: the image URL for cateId 1, the
                                    // video id for cateId 2. A null category yields an empty
                                    // result that is still emitted.
                                    VodUploadResult uploadResult = new VodUploadResult();
                                    if (info.getVodInfo().getCateId() != null) {
                                        if (info.getVodInfo().getCateId() == 1) {
                                            uploadResult.setImageUrl(result.getImageUrl());
                                        }
                                        if (info.getVodInfo().getCateId() == 2) {
                                            uploadResult.setVideoid(result.getVideoid());
                                        }
                                    }
                                    emitter.onNext(uploadResult);
                                    // The stream completes only when this info is the same object
                                    // as the last entry in the client's file list; any other
                                    // finished file just emits its result.
                                    if (uploadClient.listFiles().get(uploadClient.listFiles().size() - 1) == info) {
                                        emitter.onComplete();
                                    }
                                }

                                @Override
                                public void onUploadFailed(UploadFileInfo info, String code, String message) {
                                    super.onUploadFailed(info, code, message);
                                    // A failed file shows the message and emits nothing; if it is
                                    // the last queued file, the stream still completes normally
                                    // instead of signalling an error.
                                    ToastUtil.showShort(message);
                                    if (uploadClient.listFiles().get(uploadClient.listFiles().size() - 1) == info) {
                                        emitter.onComplete();
                                    }
                                }

                                @Override
                                public void onUploadTokenExpired() {
                                    super.onUploadTokenExpired();
                                    // Fetches new credentials on the IO scheduler and passes them
                                    // to resumeWithToken; if the fetch fails, only the error
                                    // message is shown.
                                    disposable = fetchStsToken()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe(stsToken -> {
                                                uploadClient.resumeWithToken(stsToken.credentials.accessKeyId,
                                                        stsToken.credentials.accessKeySecret,
                                                        stsToken.credentials.securityToken,
                                                        stsToken.credentials.expiration);
                                                disposable.dispose();
                                            }, e -> {
                                                ToastUtil.showShort(e.getMessage());
                                                disposable.dispose();
                                            });
                                }
                            });
                    // start() must come after init() so the queued files go out with the
                    // credentials and callback that were just set.
                    uploadClient.start();
                }))
                //转换为标准视频标识
                .concatMap(result -> {
                    // Only non-empty ids that are not already URLs are looked up, so image
                    // results, which have no video id, pass straight through. For example, a video
                    // id like abc123 is replaced by the first play URL, while an empty play list
                    // becomes a NullPointerException error that ends the whole stream.
                    if (!TextUtils.isEmpty(result.getVideoid()) && !RegexUtils.isUrl(result.getVideoid())) {
                        return dataManager
                                .getVideoInfo(result.getVideoid())
                                .observeOn(Schedulers.io())
                                .flatMap(videoInfo -> {
                                    if (videoInfo.playInfoList != null && videoInfo.playInfoList.size() > 0) {
                                        result.setVideoid(videoInfo.playInfoList.get(0).playUrl);
                                        return Observable.just(result);
                                    }
                                    return Observable.error(new NullPointerException());
                                });
                    }
                    return Observable.just(result);
                });
    }

    /**
     * Uploads one video with its cover image and emits a single result whose video id is resolved
     * to the first play URL. A failed upload completes without emitting, so the returned stream is
     * empty rather than failing.
     */
    public Observable<VodUploadResult> uploadVideo(String videoPath, String imagePath) {
        return fetchStsToken()
                .map(stsToken -> {
                    // The HTTP layer retries at most twice and times out after 15 * 1000 = 15,000
                    // ms, both when connecting and when reading.
                    VodHttpClientConfig config = new VodHttpClientConfig.Builder()
                            .setMaxRetryCount(2)
                            .setConnectionTimeout(15 * 1000)
                            .setSocketTimeout(15 * 1000)
                            .build();
                    SvideoInfo svideoInfo = new SvideoInfo();
                    // The title is the video's file name, e.g. clip.mp4 for /sdcard/clip.mp4;
                    // category 2 matches the video category used in upload().
                    svideoInfo.setTitle(new File(videoPath).getName());
                    svideoInfo.setDesc("");
                    svideoInfo.setCateId(2);
                    VodSessionCreateInfo info = new VodSessionCreateInfo.Builder()
                            /* 设置分片大小 */
                            .setPartSize(200 * 1024)
                            /* 设置封面图片的位置 */
                            .setImagePath(imagePath)
                            /* 上传文件位置 */
                            .setVideoPath(videoPath)
                            /* VOD或STS服务分配的临时账号 */
                            .setAccessKeyId(stsToken.credentials.accessKeyId)
                            /* VOD或STS服务分配的临时密钥 */
                            .setAccessKeySecret(stsToken.credentials.accessKeySecret)
                            /* VOD或STS服务分配的临时token */
                            .setSecurityToken(stsToken.credentials.securityToken)
                            /* VOD或STS服务分配的临时过期时间 */
                            .setExpriedTime(stsToken.credentials.expiration)
                            /* 是否转码 */
                            .setIsTranscode(false)
                            /* 上传相关配置信息 */
                            .setSvideoInfo(svideoInfo)
                            /* 设置http参数 */
                            .setVodHttpClientConfig(config)
                            .build();
                    return info;
                })
                //开始上传
                .flatMap(info -> Observable.<VodUploadResult>create(emitter -> videoUploadClient.uploadWithVideoAndImg(info, new VODSVideoUploadCallback() {
                    @Override
                    public void onUploadSucceed(String videoId, String imageUrl) {
                        VodUploadResult result = new VodUploadResult();
                        result.setVideoid(videoId);
                        result.setImageUrl(imageUrl);
                        // Success delivers both the video id and the image URL at once, so a
                        // single onNext is followed directly by completion.
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onUploadFailed(String code, String message) {
                        ToastUtil.showShort(message);
                        emitter.onComplete();
                    }

                    @Override
                    public void onUploadProgress(long uploadedSize, long totalSize) {

                    }

                    @Override
                    public void onSTSTokenExpried() {
                        // Same refresh as in upload(), except that the new credentials go to
                        // refreshSTSToken on the short-video client.
                        disposable = fetchStsToken()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(stsToken -> {
                                    videoUploadClient.refreshSTSToken(stsToken.credentials.accessKeyId, stsToken.credentials.accessKeySecret, stsToken.credentials.securityToken, stsToken.credentials.expiration);
                                    disposable.dispose();
                                }, e -> {
                                    ToastUtil.showShort(e.getMessage());
                                    disposable.dispose();
                                });
                    }

                    @Override
                    public void onUploadRetry(String code, String message) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }
                })))
                //转换为标准视频标识
                .flatMap(result -> dataManager
                        .getVideoInfo(result.getVideoid()).observeOn(Schedulers.io())
                        .flatMap(videoInfo -> {
                            // Unlike upload(), the returned id is looked up without checking
                            // whether it is already a URL; a missing or empty play list becomes a
                            // NullPointerException error.
                            if (videoInfo.playInfoList != null && videoInfo.playInfoList.size() > 0) {
                                result.setVideoid(videoInfo.playInfoList.get(0).playUrl);
                                return Observable.just(result);
                            }
                            return Observable.error(new NullPointerException());
                        }));
    }

    /**
     * Each token request goes through DataManager, and downstream operators in both upload chains
     * receive the token on the IO scheduler.
     */
    public Observable<StsToken> fetchStsToken() {
        return dataManager
                .getStsToken()
                .observeOn(Schedulers.io());
    }
}
