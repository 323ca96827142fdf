// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu): no vendor channel here, messages come through Umeng's own.
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {
    private MeizuRegister() {
    }

    /**
     * This does nothing, unlike Umeng's MeizuRegister, which sets up the Meizu push channel.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
