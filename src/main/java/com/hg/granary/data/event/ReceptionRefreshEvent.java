package com.hg.granary.data.event;

/**
 * The project selection changed; the reception tabs redraw their rows.
 */
public class ReceptionRefreshEvent {
}
