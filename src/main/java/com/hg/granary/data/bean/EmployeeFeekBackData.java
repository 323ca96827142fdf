/*
 * Adds public employeeId and employeeName, filled by Gson from keys of the same names, to the
 * FeekBackData fields.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One employee's feedback figures (revisit ranking row).
 */
public class EmployeeFeekBackData extends FeekBackData {

    @SerializedName(value = "employeeId")
    public String employeeId;

    @SerializedName(value = "employeeName")
    public String employeeName;
}
