/*
 * Declares the app-wide injection entry points: members injection for App and SearchBTDialog, plus
 * builders for the share-bonus and coupon subcomponents that hang off it.
 */
package com.hg.granary.di.component;

import com.bramevan.module.coupon.act.di.component.CouponComponent;
import com.bramevan.sharebonus.di.component.ShareBonusComponent;
import com.hg.granary.app.App;
import com.hg.granary.utils.printer.SearchBTDialog;

public interface AppComponent {
    void inject(App app);

    void inject(SearchBTDialog dialog);

    ShareBonusComponent.Builder plusShareBonus();

    CouponComponent.Builder plusCoupon();
}
