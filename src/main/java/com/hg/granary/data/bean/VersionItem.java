/*
 * Read-only Gson model of a version row; every text field stays null when its key is absent.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * One app version record (version list row); VersionDetailInfo adds the patch and the notes.
 */
public class VersionItem extends BaseInfo {
  @SerializedName(value = "createDate")
  private String createDate;

  /**
   * version and versionNumber are separate keys and both are strings, so any comparison between
   * releases works on text unless parsed.
   */
  @SerializedName(value = "version")
  private String version;

  @SerializedName(value = "versionNumber")
  private String versionNumber;

  @SerializedName(value = "remarks")
  private String remarks;

  /**
   * Bound to androidUpgradeType even though the field and getter say upgradeType; a missing key
   * gives 0.
   */
  @SerializedName(value = "androidUpgradeType")
  private int upgradeType;

  public String getCreateDate() {
    return createDate;
  }

  public String getVersion() {
    return version;
  }

  public String getVersionNumber() {
    return versionNumber;
  }

  public String getRemarks() {
    return remarks;
  }

  public int getUpgradeType() {
    return upgradeType;
  }
}
