/*
 * Assigns a GudongApiServices instance straight into the package-private field of a
 * GiveCardsRecordPresenter, with no checks on either argument.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class GiveCardsRecordPresenter_MembersInjector {


    public static void injectApiServices(GiveCardsRecordPresenter instance,
            GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
