/*
 * One chart row pairing a String left label with an int right value.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.zt.baseapp.data.BaseInfo;

/**
 * 新用户分析图
 */
public class NewCustomerChart extends BaseInfo {

  public String mLeft;//左侧信息
  public int mRight;//右侧信息
}
