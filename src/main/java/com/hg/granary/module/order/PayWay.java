/*
 * Lists the three QR payment channels, each holding a fixed code string in value.
 */
package com.hg.granary.module.order;

public enum PayWay {
    WECHAT("WXZF"),
    ALIBABA("ZFBZF"),
    UNION("UPSMZF");
    String value;
    PayWay(String value) {
        this.value = value;
    }
}
