/*
 * Holds a count and a remaining-arrears total read from JSON; the count comes from the key "Num",
 * written with a capital N.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class SupplierAccountsStatistics extends BaseInfo {

  @SerializedName(value = "Num")
  public int Num;

  @SerializedName(value = "remainingArrears")
  public double remainingArrears;
}
