/*
 * Carries the received Intent as-is in a final field, so subscribers can read its extras.
 */
package com.hg.granary.data.event;

import android.content.Intent;

/**
 * Result broadcast of the Sunmi L3 payment app, posted by ResultReceiver.
 */
public class L3SuccessEvent {
    public final Intent mIntent;

    public L3SuccessEvent(Intent intent) {
        this.mIntent = intent;
    }
}
