/*
 * Lists the third-party platforms, and the WeChat share, login and pay requests, each tied to the
 * platform it belongs to.
 */
package com.hg.thirdlibrary.bean;

/**
 * Platforms that requests go to; each Method names one request and the platform it belongs to.
 */
public enum EnumPlatform {
    WX;

    public enum Method {
        SHARE_WX_FRIEND(WX),
        SHARE_WX_TIMELINE(WX),
        SHARE_WX_FAVORITE(WX),
        SHARE_WX_MINI_APP(WX),
        LOGIN_WX(WX),
        PAY_WX(WX);

        /**
         * Every method listed maps to WX, so belong() returns WX for all of them.
         */
        private final EnumPlatform platform;

        Method(EnumPlatform platform) {
            this.platform = platform;
        }

        public EnumPlatform belong() {
            return platform;
        }
    }
}
