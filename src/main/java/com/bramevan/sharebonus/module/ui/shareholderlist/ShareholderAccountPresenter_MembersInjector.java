/*
 * Assigns apiServices directly on the given presenter so the injection component can supply it.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import com.bramevan.sharebonus.model.GudongApiServices;

public final class ShareholderAccountPresenter_MembersInjector  {
    public static void injectApiServices(ShareholderAccountPresenter instance, GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }

}
