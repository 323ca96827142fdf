/*
 * Holds the JSON reply from a temporary-credential token service. The credentials object carries
 * an access key id, a key secret, a security token and an expiration string. assumedRoleUser
 * declares no fields, so none of that object's contents are kept.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class StsToken extends BaseInfo {

  @SerializedName(value = "assumedRoleUser")
  public AssumedRoleUserBean assumedRoleUser;

  @SerializedName(value = "credentials")
  public CredentialsBean credentials;

  @SerializedName(value = "requestId")
  public String requestId;


  public static class AssumedRoleUserBean {

  }

  public static class CredentialsBean {

    @SerializedName(value = "securityToken")
    public String securityToken;
    @SerializedName(value = "accessKeySecret")
    public String accessKeySecret;
    @SerializedName(value = "accessKeyId")
    public String accessKeyId;
    @SerializedName(value = "expiration")
    public String expiration;
  }
}
