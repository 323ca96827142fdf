/*
 * Extends VersionItem with an Android patch string and an info-content string read from JSON. It
 * also gives its own version of the upgrade check and the HTML summary, built from the version
 * number and remarks that VersionItem supplies.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.utils.AppContext;
import com.zt.baseapp.utils.AppUtils;

public class VersionDetailInfo extends VersionItem {
  @SerializedName(value = "androidPatch")
  private String androidPatch;

  @SerializedName(value = "infoContent")
  private String infoContent;

  public String getAndroidPatch() {
    return androidPatch;
  }

  public void setAndroidPatch(String androidPatch) {
    this.androidPatch = androidPatch;
  }

  public String getInfoContent() {
    return infoContent;
  }

  public void setInfoContent(String infoContent) {
    this.infoContent = infoContent;
  }

  /**
   * Same rule as UpgradeInfo.isNeedUpgrade: any difference between the installed version name and
   * getVersionNumber() means an upgrade. An exception while reading the installed version gives
   * false.
   */
  public boolean isNeedUpgrade() {
    try {
      return !AppUtils.getInstance(AppContext.getContext())
        .getVersionName()
        .equals(getVersionNumber());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Unlike UpgradeInfo.getAppInfo, this turns each newline in the remarks into <br/> so multi-line
   * notes keep their breaks when shown as HTML. For example, "fix A\nfix B" becomes "fix A<br/>fix
   * B". The remarks string must not be null, since replaceAll is called on it.
   */
  public String getAppInfo() {
    StringBuilder builder = new StringBuilder();
    builder.append("<p>\n")
      .append("\t<strong><span style=\"line-height:1;font-size:9px;\">最新版本</span>")
      .append("</strong><span style=\"line-height:1;font-size:9px;\">：")
      .append(getVersionNumber())
      .append("</span> \n")
      .append("</p>\n")
      .append("<p>\n")
      .append("\t<strong><span style=\"line-height:1;font-size:9px;\">更新内容")
      .append("</span></strong><span style=\"line-height:1;font-size:9px;\">：")
      .append("</span> \n")
      .append("</p>\n")
      .append("<p>\n")
      .append("<span style=\"line-height:1;font-size:9px;\">")
      .append(getRemarks().replaceAll("\\n", "<br/>"))
      .append("</span> \n")
      .append("</p>");
    return builder.toString();
  }

}
