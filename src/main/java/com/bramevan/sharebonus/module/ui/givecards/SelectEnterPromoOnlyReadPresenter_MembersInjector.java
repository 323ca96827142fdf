/*
 * Writes a GudongApiServices into the package-private apiServices field of a
 * SelectEnterPromoOnlyReadPresenter, without checking either argument.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SelectEnterPromoOnlyReadPresenter_MembersInjector {


    public static void injectApiServices(SelectEnterPromoOnlyReadPresenter instance,
            GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
