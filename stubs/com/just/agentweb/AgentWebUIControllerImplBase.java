// Stand-in for AgentWeb (com.just.agentweb): the UI controller; on a main-frame error it shows the error view.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebUIControllerImplBase {
    AgentWeb agentWeb;

    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        agentWeb.showErrorView();
    }
}
