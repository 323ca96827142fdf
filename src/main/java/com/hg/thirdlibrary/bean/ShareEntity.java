/*
 * Serializable share payload built through the nested builder, since the constructor and most
 * setters are private or package-private. Callers chain builder(), the field setters and create();
 * WXManager reads the getters to pick a media type.
 */
package com.hg.thirdlibrary.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ShareEntity implements Serializable{
    private static final long serialVersionUID = 1L;
    private String title = null;
    private String content = null;
    private String miniAppId;
    private String webpageUrl = null;
    private String videoUrl = null;
    private String musicUrl = null;
    private Bitmap bitmap = null;

    private ShareEntity() {}

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    void setContent(String content) {
        this.content = content;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static class ShareEntityBuilder implements Serializable{
        /**
         * Null until builder() is called, so every setter and create() rely on builder() having
         * run first; a setter called before it hits a null entity.
         */
        private ShareEntity entity;

        /**
         * Starts a fresh entity and drops the one being built; results already returned by
         * create() stay as they were.
         */
        public ShareEntityBuilder builder(){
            this.entity = new ShareEntity();
            return this;
        }

        /**
         * Returns the same instance the setters mutate, so setter calls after create() still
         * change the returned object.
         */
        public ShareEntity create(){
            return entity;
        }

        public ShareEntityBuilder setTitle(String title){
            entity.setTitle(title);
            return this;
        }

        public ShareEntityBuilder setContent(String content){
            entity.setContent(content);
            return this;
        }

        public ShareEntityBuilder setWebpageUrl(String webpageUrl){
            entity.setWebpageUrl(webpageUrl);
            return this;
        }

        public ShareEntityBuilder setVideoUrl(String videoUrl){
            entity.setVideoUrl(videoUrl);
            return this;
        }

        /**
         * The voice URL is stored as the music URL, which WXManager shares as a music object.
         */
        public ShareEntityBuilder setVoiceUrl(String voiceUrl){
            entity.setMusicUrl(voiceUrl);
            return this;
        }

        public ShareEntityBuilder setBitmap(Bitmap bitmap){
            entity.setBitmap(bitmap);
            return this;
        }

        public ShareEntityBuilder setMiniAppId(String miniAppId){
            entity.setMiniAppId(miniAppId);
            return this;
        }
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    /**
     * Public unlike the other setters, so the mini-app id can also be changed after create().
     */
    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }
}
