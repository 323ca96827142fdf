// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin): only the Chinese-character test the receipt layout needs.
package com.github.promeg.pinyinhelper;

public final class Pinyin {
    private Pinyin() {
    }

    /**
     * Accepts whole CJK blocks, which is wider than TinyPinyin's table-based check.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
