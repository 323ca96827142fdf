/*
 * Holds the one ShareBonusComponent in a static field; getComponent returns null until
 * setComponent runs, and GudongUserManager's constructor needs it set first.
 */
package com.bramevan.sharebonus.app;

import com.bramevan.sharebonus.di.component.ShareBonusComponent;

/**
 * @desc 功能描述：ShareBonusApplication
 */

public class ShareBonusApplication {
    private static ShareBonusComponent component;

    public static void setComponent(ShareBonusComponent component) {
        ShareBonusApplication.component = component;
    }

    public static ShareBonusComponent getComponent() {
        return component;
    }
}
