/*
 * Holds a video lookup reply read from JSON: a request id, a base object with no fields kept, and
 * a list of play entries that each carry one play URL.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class VideoInfo extends BaseInfo {

  @SerializedName(value = "requestId")
  public String requestId;

  @SerializedName(value = "videoBase")
  public VideoBase videoBase;

  @SerializedName(value = "playInfoList")
  public List<PlayInfo> playInfoList;

  public static class VideoBase {

  }

  public static class PlayInfo {

    @SerializedName(value = "playURL")
    public String playUrl;
  }
}
