/*
 * Chart data mapped by Gson into String labels in xArray and int counts in yArray; lengths are not
 * checked against each other.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 新用户分析图
 */
public class NewCustomerChartXY extends BaseInfo {

  @SerializedName(value = "x")
  public String[] xArray;//x坐标
  @SerializedName(value = "y")
  public int[] yArray;//y坐标
}
