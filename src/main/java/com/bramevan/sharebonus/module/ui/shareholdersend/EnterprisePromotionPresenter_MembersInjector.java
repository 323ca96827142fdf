/*
 * Sets the presenter's package-private apiServices directly; this only compiles while both classes
 * share a package.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class EnterprisePromotionPresenter_MembersInjector {

    public static void injectApiServices(EnterprisePromotionPresenter instance, GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
