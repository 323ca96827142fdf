/*
 * Stores the given GudongApiServices in the presenter's package-private apiServices field.
 */
package com.bramevan.sharebonus.module.ui.report;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ShareBonusRecordPresenter_MembersInjector {

    public static void injectApiServices(ShareBonusRecordPresenter instance, GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }
}
