/*
 * Sets the presenter's package-private apiServices field directly, so this class and the presenter
 * must share one package.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class SelectShareholderPresenter_MembersInjector {
    public static void injectApiServices(SelectShareholderPresenter instance,
                                         GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
