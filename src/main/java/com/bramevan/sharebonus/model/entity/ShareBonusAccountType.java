/*
 * Read-only Gson row of an account type whose only mutable state is the isAccount flag, exposed as
 * a boolean.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An account type that bonuses may be booked on; checked is isAccount == 1, so ticking a row is
 * what gdAccount/updateSet saves.
 */
public class ShareBonusAccountType {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "accountTypeId")
    private int accountTypeId;
    @SerializedName(value = "isAccount")
    private int isAccount;
    @SerializedName(value = "name")
    private String name;

    public int getId() {
        return id;
    }

    public int getAccountTypeId() {
        return accountTypeId;
    }

    public int getIsAccount() {
        return isAccount;
    }

    public String getName() {
        return name;
    }

    /**
     * Only exactly 1 is checked; 0, a missing key or any other value such as 2 reads as unchecked.
     */
    public boolean isChecked() {
        return isAccount == 1;
    }

    public void setChecked(boolean checked) {
        // Writes back 1 or 0, so an unusual value like 2 is lost once toggled.
        isAccount = checked ? 1 : 0;
    }
}
