/*
 * Holds customer filter criteria: a customer type plus min and max bounds for cumulative spend,
 * store visits and non-visit values, all as Strings. It is filled either at once through the
 * seven-argument constructor or field by field through setters, and read through matching getters
 * or the public fields directly. No validation happens: bounds are not parsed, ordered or
 * null-checked, so a min above its max is stored as given.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.zt.baseapp.data.BaseInfo;

/**
 * 客户筛选
 */
public class CustomerFiltrate extends BaseInfo {

    public String customerType;     //客户类型
    public String consumeMinValue;  //累计消费最小值
    public String consumeMaxValue;  //累计消费最大值
    public String goStoreMinValue;  //到店最小值
    public String goStoreMaxValue;  //到店最大值
    public String notGoStoreMinValue;  //未到店最小值
    public String notGoStoreMaxValue;  //未到店最大值

    /**
     * Leaves all seven fields null until setters assign them.
     */
    public CustomerFiltrate() {
    }

    /**
     * Order is type, then spend min and max, visit min and max, non-visit min and max; every
     * parameter is a String, so swapped arguments still compile.
     */
    public CustomerFiltrate(String customerType, String consumeMinValue, String consumeMaxValue,
                            String goStoreMinValue, String goStoreMaxValue,
                            String notGoStoreMinValue, String notGoStoreMaxValue) {
        this.customerType = customerType;
        this.consumeMinValue = consumeMinValue;
        this.consumeMaxValue = consumeMaxValue;
        this.goStoreMinValue = goStoreMinValue;
        this.goStoreMaxValue = goStoreMaxValue;
        this.notGoStoreMinValue = notGoStoreMinValue;
        this.notGoStoreMaxValue = notGoStoreMaxValue;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setConsumeMinValue(String consumeMinValue) {
        this.consumeMinValue = consumeMinValue;
    }

    public void setConsumeMaxValue(String consumeMaxValue) {
        this.consumeMaxValue = consumeMaxValue;
    }

    public void setGoStoreMinValue(String goStoreMinValue) {
        this.goStoreMinValue = goStoreMinValue;
    }

    public void setGoStoreMaxValue(String goStoreMaxValue) {
        this.goStoreMaxValue = goStoreMaxValue;
    }

    public void setNotGoStoreMinValue(String notGoStoreMinValue) {
        this.notGoStoreMinValue = notGoStoreMinValue;
    }

    public void setNotGoStoreMaxValue(String notGoStoreMaxValue) {
        this.notGoStoreMaxValue = notGoStoreMaxValue;
    }

    /**
     * Each getter returns the stored String, or null if nothing was ever assigned.
     */
    public String getCustomerType() {
        return customerType;
    }

    public String getConsumeMinValue() {
        return consumeMinValue;
    }

    public String getConsumeMaxValue() {
        return consumeMaxValue;
    }

    public String getGoStoreMinValue() {
        return goStoreMinValue;
    }

    public String getGoStoreMaxValue() {
        return goStoreMaxValue;
    }

    public String getNotGoStoreMinValue() {
        return notGoStoreMinValue;
    }

    public String getNotGoStoreMaxValue() {
        return notGoStoreMaxValue;
    }
}
