// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi): no vendor channel here, messages come through Umeng's own.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    /**
     * This does nothing, unlike Umeng's MiPushRegistar, which sets up the Xiaomi push channel.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
