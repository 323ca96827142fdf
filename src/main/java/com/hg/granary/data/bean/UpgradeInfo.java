/*
 * Holds version details read from JSON and adds two helpers that use them. isNeedUpgrade compares
 * the running app's version name with versionNumber. getAppInfo builds a small HTML fragment
 * showing the version and remarks for display.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;
import com.zt.baseapp.utils.AppContext;
import com.zt.baseapp.utils.AppUtils;

public class UpgradeInfo extends BaseInfo {

  @SerializedName(value = "appId")
  public long appId;

  @SerializedName(value = "createDate")
  public String createDate;

  @SerializedName(value = "version")
  public String version;

  @SerializedName(value = "versionNumber")
  public String versionNumber;

  @SerializedName(value = "iosPatch")
  public String iosPatch;

  @SerializedName(value = "androidPatch")
  public String androidPatch;

  @SerializedName(value = "remarks")
  public String remarks;

  @SerializedName(value = "androidUpgradeType")
  public int androidUpgradeType;

  @SerializedName(value = "iosUpgradeType")
  public String iosUpgradeType;

  /**
   * Any mismatch counts as needing an upgrade, whether the server version is newer or older. For
   * example, installed "1.2.0" against versionNumber "1.1.9" still returns true. If reading the
   * installed version throws, it returns false, so no upgrade is offered.
   */
  public boolean isNeedUpgrade() {
    try {
      return !AppUtils.getInstance(AppContext.getContext())
        .getVersionName()
        .equals(versionNumber);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Inserts versionNumber and remarks without escaping. A null field is appended as the text
   * "null", because that is how StringBuilder.append treats a null String.
   */
  public String getAppInfo() {
    StringBuilder builder = new StringBuilder();
    builder.append("<p>\n")
      .append("\t<strong><span style=\"line-height:1;font-size:9px;\">最新版本</span>")
      .append("</strong><span style=\"line-height:1;font-size:9px;\">：")
      .append(versionNumber)
      .append("</span> \n")
      .append("</p>\n")
      .append("<p>\n")
      .append("\t<strong><span style=\"line-height:1;font-size:9px;\">更新内容")
      .append("</span></strong><span style=\"line-height:1;font-size:9px;\">：")
      .append("</span> \n")
      .append("</p>\n")
      .append("<p>\n")
      .append("\t<span style=\"line-height:1;font-size:9px;\">")
      .append(remarks)
      .append("</span> \n")
      .append("</p>");
    return builder.toString();
  }
}
