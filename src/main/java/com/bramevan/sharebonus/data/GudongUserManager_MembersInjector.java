/*
 * Static helper that assigns the given GudongApiServices to a GudongUserManager's public
 * apiServices field, replacing any earlier value.
 */
package com.bramevan.sharebonus.data;

import com.bramevan.sharebonus.model.GudongApiServices;

/**
 * @desc 功能描述：GudongUserManager_MembersInjector
 */

public final class GudongUserManager_MembersInjector{
    public static void injectApiServices(GudongUserManager instance, GudongApiServices apiServices) {
        instance.apiServices = apiServices;
    }

}
