/*
 * Carries a login name and password as a pair; the no-argument constructor leaves both fields
 * null.
 */
package com.hg.granary.data.bean;

import com.zt.baseapp.data.BaseInfo;

public class UserInfo extends BaseInfo {

  public String loginName;
  public String loginPassword;

  public UserInfo(String loginName, String loginPassword) {
    this.loginName = loginName;
    this.loginPassword = loginPassword;
  }

  public UserInfo() {
  }
}
