/*
 * Assigns the API service to the presenter's package-private field, so both classes must stay in
 * one package.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class WithdrawsCashDetailPresenter_MembersInjector {

    public static void injectApiServices(WithdrawsCashDetailPresenter instance,
            GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
