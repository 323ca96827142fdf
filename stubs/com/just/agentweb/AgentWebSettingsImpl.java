// Stand-in for AgentWeb (com.just.agentweb): the web view settings it applies (JavaScript, DOM storage, zoom, caching).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl {
    private WebSettings webSettings;

    void apply(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
