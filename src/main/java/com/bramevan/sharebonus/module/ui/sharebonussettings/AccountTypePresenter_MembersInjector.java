/*
 * Stores the given GudongApiServices in the presenter's package-private apiServices field.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class AccountTypePresenter_MembersInjector {

    public static void injectApiServices(AccountTypePresenter instance, GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
