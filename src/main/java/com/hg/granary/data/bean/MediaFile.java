/*
 * Photo or video attachment read by Gson, with two factories that build new entries in code. Each
 * factory sets only the type and path fields.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 视频或图片
 */
public class MediaFile extends BaseInfo {
    /**
     * id	主键id, 修改是必传	Long
     */
    @SerializedName(value = "id")
    public Long id;

    /**
     * type	媒体类型（1.照片 2.视频 ）	Int
     */
    @SerializedName(value = "type")
    public int type;

    /**
     * path	资源路径
     */
    @SerializedName(value = "path")
    public String path;

    /**
     * videoPath	视频首帧图路径
     */
    @SerializedName(value = "videoPath")
    public String videoPath;

    /**
     * recordId	关联id, 修改是必传	Long
     */
    @SerializedName(value = "recordId")
    public Long recordId;

    /**
     * delFlag	状态	String
     */
    @SerializedName(value = "delFlag")
    public String delFlag;

    /**
     * Builds a photo entry with type 1 and the given path. id, recordId and videoPath stay null.
     */
    public static MediaFile imageFile(String path) {
        MediaFile file = new MediaFile();
        file.type = 1;
        file.path = path;
        return file;
    }

    /**
     * Builds a video entry with type 2, the video path, and videoPath for its first-frame image.
     * id and recordId stay null.
     */
    public static MediaFile videoFile(String path, String videoPath) {
        MediaFile file = new MediaFile();
        file.type = 2;
        file.path = path;
        file.videoPath = videoPath;
        return file;
    }
}
