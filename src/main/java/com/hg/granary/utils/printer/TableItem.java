/*
 * Holds one receipt table row: its cell texts plus per-column width and padding arrays, which the
 * getters return directly, so callers can change them in place.
 */
package com.hg.granary.utils.printer;

/**
 * 小票打印表格行项目
 */
public class TableItem {
    private String[] texts;

    private int[] columnWidths = {2, 1, 1};
    private int[] columnPadding = {0, 0, 0};

    public String[] getTexts() {
        return texts;
    }

    public TableItem setTexts(String... texts) {
        this.texts = texts;
        return this;
    }

    public int[] getColumnWidths() {
        return columnWidths;
    }

    public int[] getColumnPadding() {
        return columnPadding;
    }
}
