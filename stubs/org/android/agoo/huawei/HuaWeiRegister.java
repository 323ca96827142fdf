// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei): no vendor channel here, messages come through Umeng's own.
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    /**
     * This does nothing, unlike Umeng's HuaWeiRegister, which sets up the Huawei push channel.
     */
    public static void register(Context context) {
    }
}
