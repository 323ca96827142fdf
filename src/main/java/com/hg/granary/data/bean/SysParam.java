/*
 * Holds one system parameter read from JSON as a name/value pair, with a group id and a sync flag.
 * groupId is a boxed Long, so it is null when the key is absent.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class SysParam extends BaseInfo {

  @SerializedName(value = "paramValue")
  public String paramValue;

  @SerializedName(value = "paramName")
  public String paramName;

  @SerializedName(value = "groupId")
  public Long groupId;

  @SerializedName(value = "needSync")
  public String needSync;
}
