/*
 * Follow-up dashboard figures as Gson reads them from one JSON object. The object holds totals by
 * follow-up state and, for each reminder kind, a pending and an overdue count, plus one rate.
 * Every count is a primitive int, so an absent key reads as 0, while the rate is a boxed Float
 * that stays null when absent. The getters and setters only read and write their matching field.
 * None of them derives, sums or checks values, so allNum is whatever the server sends.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 反馈数据
 */
public class FeekBackData extends BaseInfo {

    /**
     * allNum	总计	Int
     */
    @SerializedName(value = "allNum")
    public int allNum;

    /**
     * invalidNum	失效	Int
     */
    @SerializedName(value = "invalidNum")
    public int invalidNum;

    /**
     * todoNum	待回访	Int
     */
    @SerializedName(value = "todoNum")
    public int todoNum;

    /**
     * doneNum	已回访	Int
     */
    @SerializedName(value = "doneNum")
    public int doneNum;

    /**
     * overdueNum	已失访	Int
     */
    @SerializedName(value = "overdueNum")
    public int overdueNum;

    /**
     * feedbackRate	反馈率	Float
     */
    @SerializedName(value = "feedbackRate")
    public Float feedbackRate;

    /**
     * projectTodo	项目提醒待处理	Int
     */
    @SerializedName(value = "projectTodo")
    public int projectTodo;

    /**
     * projectOverdue	项目提醒待处理	Int
     */
    @SerializedName(value = "projectOverdue")
    public int projectOverdue;

    /**
     * birthdayTodo	生日提醒待处理	Int
     */
    @SerializedName(value = "birthdayTodo")
    public int birthdayTodo;

    /**
     * birthdayOverdue	生日提醒待处理	Int
     */
    @SerializedName(value = "birthdayOverdue")
    public int birthdayOverdue;

    /**
     * insuranceTodo	保险提醒待处理	Int
     */
    @SerializedName(value = "insuranceTodo")
    public int insuranceTodo;

    /**
     * insuranceOverdue	保险提醒待处理	Int
     */
    @SerializedName(value = "insuranceOverdue")
    public int insuranceOverdue;

    /**
     * inspectTodo	车险提醒待处理	Int
     */
    @SerializedName(value = "inspectTodo")
    public int inspectTodo;

    /**
     * inspectOverdue	车险提醒待处理	Int
     */
    @SerializedName(value = "inspectOverdue")
    public int inspectOverdue;

    /**
     * balanceTodo	年检提醒待处理	Int
     */
    @SerializedName(value = "balanceTodo")
    public int balanceTodo;

    /**
     * balanceOverdue	年检提醒待处理	Int
     */
    @SerializedName(value = "balanceOverdue")
    public int balanceOverdue;

    /**
     * expireTodo	到期提醒待处理	Int
     */
    @SerializedName(value = "expireTodo")
    public int expireTodo;

    /**
     * expireOverdue	到期提醒待处理	Int
     */
    @SerializedName(value = "expireOverdue")
    public int expireOverdue;

    /**
     * businessTodo	商业险提醒待处理	Int
     */
    @SerializedName(value = "businessTodo")
    public int businessTodo;

    /**
     * businessOverdue	商业险提醒待处理	Int
     */
    @SerializedName(value = "businessOverdue")
    public int businessOverdue;

    /**
     * nextTenDaysTodo	未来10天	Int
     */
    @SerializedName(value = "nextTenDaysTodo")
    public int nextTenDaysTodo;

    /**
     * Returns the count bound to the businessTodo key as parsed. It does no range check and no
     * recount.
     */
    public int getBusinessTodo() {
        return businessTodo;
    }

    /**
     * Plain assignment with no validation. Negative values, or values larger than allNum, are
     * accepted, and no other count in the object is updated to match.
     */
    public void setBusinessTodo(int businessTodo) {
        this.businessTodo = businessTodo;
    }

    public int getBusinessOverdue() {
        return businessOverdue;
    }

    public void setBusinessOverdue(int businessOverdue) {
        this.businessOverdue = businessOverdue;
    }

    /**
     * Returns the count bound to nextTenDaysTodo. Nothing here computes a ten-day window; the
     * value is taken as delivered.
     */
    public int getNextTenDaysTodo() {
        return nextTenDaysTodo;
    }

    public void setNextTenDaysTodo(int nextTenDaysTodo) {
        this.nextTenDaysTodo = nextTenDaysTodo;
    }

    public int getTodoNum() {
        return todoNum;
    }

    public void setTodoNum(int todoNum) {
        this.todoNum = todoNum;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public int getInvalidNum() {
        return invalidNum;
    }

    public void setInvalidNum(int invalidNum) {
        this.invalidNum = invalidNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    /**
     * May return null when the JSON had no feedbackRate key. Unboxing it straight into a float
     * would then throw a NullPointerException, so check for null before arithmetic or formatting.
     */
    public Float getFeedbackRate() {
        return feedbackRate;
    }

    /**
     * Accepts null, which returns the field to the state it has when the key was never received.
     */
    public void setFeedbackRate(Float feedbackRate) {
        this.feedbackRate = feedbackRate;
    }

    public int getProjectTodo() {
        return projectTodo;
    }

    public void setProjectTodo(int projectTodo) {
        this.projectTodo = projectTodo;
    }

    public int getProjectOverdue() {
        return projectOverdue;
    }

    public void setProjectOverdue(int projectOverdue) {
        this.projectOverdue = projectOverdue;
    }

    public int getBirthdayTodo() {
        return birthdayTodo;
    }

    public void setBirthdayTodo(int birthdayTodo) {
        this.birthdayTodo = birthdayTodo;
    }

    public int getBirthdayOverdue() {
        return birthdayOverdue;
    }

    public void setBirthdayOverdue(int birthdayOverdue) {
        this.birthdayOverdue = birthdayOverdue;
    }

    public int getInsuranceTodo() {
        return insuranceTodo;
    }

    public void setInsuranceTodo(int insuranceTodo) {
        this.insuranceTodo = insuranceTodo;
    }

    public int getInsuranceOverdue() {
        return insuranceOverdue;
    }

    public void setInsuranceOverdue(int insuranceOverdue) {
        this.insuranceOverdue = insuranceOverdue;
    }

    public int getInspectTodo() {
        return inspectTodo;
    }

    public void setInspectTodo(int inspectTodo) {
        this.inspectTodo = inspectTodo;
    }

    public int getInspectOverdue() {
        return inspectOverdue;
    }

    public void setInspectOverdue(int inspectOverdue) {
        this.inspectOverdue = inspectOverdue;
    }

    /**
     * Returns the value bound to the balanceTodo JSON key. Screens should match it by that key,
     * since the getter adds no mapping of its own.
     */
    public int getBalanceTodo() {
        return balanceTodo;
    }

    public void setBalanceTodo(int balanceTodo) {
        this.balanceTodo = balanceTodo;
    }

    public int getBalanceOverdue() {
        return balanceOverdue;
    }

    public void setBalanceOverdue(int balanceOverdue) {
        this.balanceOverdue = balanceOverdue;
    }

    public int getExpireTodo() {
        return expireTodo;
    }

    public void setExpireTodo(int expireTodo) {
        this.expireTodo = expireTodo;
    }

    public int getExpireOverdue() {
        return expireOverdue;
    }

    /**
     * Like every other setter here, it writes a single field and returns nothing, so calls cannot
     * be chained.
     */
    public void setExpireOverdue(int expireOverdue) {
        this.expireOverdue = expireOverdue;
    }
}
