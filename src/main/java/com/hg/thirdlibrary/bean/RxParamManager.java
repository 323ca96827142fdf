/*
 * Holds the last method, share entity and pay entity in one process-wide instance, created lazily
 * by the holder class on the first getInstance call; setters overwrite values with no locking, so
 * every caller shares and replaces the same state.
 */
package com.hg.thirdlibrary.bean;

public class RxParamManager {

    public static final RxParamManager getInstance() {
        return RxShareManagerHolder.INSTANCE;
    }

    private static final class RxShareManagerHolder {
        private static final RxParamManager INSTANCE = new RxParamManager();
    }

    private EnumPlatform.Method method;
    private ShareEntity shareEntity;
    private PayEntity payEntity;

    public EnumPlatform.Method getMethod() {
        return method;
    }

    public void setMethod(EnumPlatform.Method method) {
        this.method = method;
    }

    public ShareEntity getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    public PayEntity getPayEntity() {
        return payEntity;
    }

    public void setPayEntity(PayEntity payEntity) {
        this.payEntity = payEntity;
    }

}
