/*
 * Holds one store entry read from JSON (id, name, role name, delete flag), plus an isSelect flag
 * that starts false for each new instance.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class SelectStore extends BaseInfo {

  @SerializedName(value = "id")
  public long mId;
  @SerializedName(value = "name")
  public String mName;
  @SerializedName(value = "roleName")
  public String mRoleName;
  @SerializedName(value = "delFlag")
  public String mDelFlag;

  public boolean isSelect = false;
}
