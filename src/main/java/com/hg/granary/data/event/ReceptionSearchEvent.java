/*
 * Carries the keyword in a final field, so one posted event always reports the same text.
 */
package com.hg.granary.data.event;

/**
 * Keyword typed in the project quotation search box, posted sticky to the tabs.
 */
public class ReceptionSearchEvent {
    public final String keyword;

    public ReceptionSearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
