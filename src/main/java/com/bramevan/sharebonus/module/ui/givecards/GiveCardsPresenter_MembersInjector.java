/*
 * Assigns the API service field of GiveCardsPresenter, which that presenter uses for both of its
 * requests.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class GiveCardsPresenter_MembersInjector {

    public static void injectApiServices(GiveCardsPresenter presenter, GudongApiServices apiServices) {
        presenter.apiServices = apiServices;
    }

}
