/*
 * Event subclass with no extra state, which hands a fixed label string to the base Event
 * constructor.
 */
package com.bramevan.sharebonus.model.entity.Event;

import com.zt.baseapp.data.Event;

public class GudongEvent extends Event {

    public GudongEvent() {
        super("刷新");
    }
}
