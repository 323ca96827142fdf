/*
 * Holds one page of supplier arrears rows read from JSON, with a total count and a footer string.
 * Each Accounts row keeps the arrears and settlement amounts as doubles.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class SupplierAccounts extends BaseInfo {

  @SerializedName(value = "total")
  public int total;

  @SerializedName(value = "rows")
  public List<Accounts> rows;

  @SerializedName(value = "footer")
  public String footer;

  public class Accounts {

    @SerializedName(value = "supplierName")
    public String supplierName;

    @SerializedName(value = "initialArrears")
    public double initialArrears;

    @SerializedName(value = "purchaseHistoryArrears")
    public double purchaseHistoryArrears;

    @SerializedName(value = "returnsHistoryArrears")
    public double returnsHistoryArrears;

    @SerializedName(value = "settlementAmt")
    public double settlementAmt;

    @SerializedName(value = "remainingArrears")
    public double remainingArrears;

    public int itemCount;

    public double totalArrears;
  }
}
