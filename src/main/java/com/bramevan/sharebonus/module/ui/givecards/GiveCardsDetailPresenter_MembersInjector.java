/*
 * Assigns the API service field of GiveCardsDetailPresenter, which that presenter uses for load,
 * void and restore requests.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class GiveCardsDetailPresenter_MembersInjector {

    public static void injectApiServices(GiveCardsDetailPresenter presenter, GudongApiServices apiServices) {
        presenter.apiServices = apiServices;
    }

}
