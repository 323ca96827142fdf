/*
 * Holds one process-wide CouponComponent in a static field; getComponent returns null until
 * setComponent has been called.
 */
package com.bramevan.module.coupon.act.app;

import com.bramevan.module.coupon.act.di.component.CouponComponent;

public class CouponApplication {

    private static CouponComponent component;

    public static void setComponent(CouponComponent component) {
        CouponApplication.component = component;
    }

    public static CouponComponent getComponent() {
        return component;
    }
}
