/*
 * Hosts one web page in an AgentWeb view. The URL and an optional fixed title arrive as intent
 * extras and are read before the layout is built. The page loads when the views are set up. The
 * title bar shows the fixed title when one was given; otherwise the chrome client copies the
 * page's own title into it. Main-frame load errors show a retry layout whose icon and text depend
 * on the error code. Back-key presses and the pause, resume and destroy callbacks are forwarded to
 * AgentWeb so the web view follows the activity.
 */
package com.hg.granary.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.hg.granary.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

public class SimpleWebActivity extends AbstractActivity {
    /**
     * Filled by initBeforeLayout and passed to go() at the end of initViews, so it must be read
     * before the views are set up.
     */
    protected String url;
    protected String title;
    /**
     * Looked up in initViews; onReceivedTitle writes to it only when no fixed title was passed.
     */
    protected TextView titleView;

    /**
     * Created in initViews; onKeyDown and the lifecycle overrides dereference it, so they rely on
     * initViews having already run.
     */
    protected AgentWeb agentWeb;


    /**
     * These keys must stay in step with the ones read in initBeforeLayout.
     */
    public static Bundle createArguments(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // A missing extra yields null; a null title is treated like an empty one in configTitleBar
        // and onReceivedTitle.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle(TextUtils.isEmpty(title) ? "" : title);
        BarUtils.setStatusBarColor(this, R.color.color_12112A);
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.tvTitle);

        // The web view is attached to the content view at match-parent size (-1, -1), with a
        // progress indicator of width 3 and the two client fields below. Those fields are set by
        // instance initialisers, so they already exist when this chain runs. go(url) starts
        // loading as the last step.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) getContentView(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#FCCC41"), 3)
                .setAgentWebWebSettings(new AgentWebSettingsImpl())
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.loading_retry_base, R.id.tvRetryButton)
                .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                    @Override
                    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onMainFrameError(view, errorCode, description, failingUrl);

                        // These views come from loading_retry_base, the layout registered as the
                        // main-frame error view above.
                        ImageView ivRetryError = findViewById(R.id.ivRetryError);
                        TextView tvRetryHint = findViewById(R.id.tvRetryHint);
                        TextView tvRetryMessage = findViewById(R.id.tvRetryMessage);

                        // -2 is WebViewClient.ERROR_HOST_LOOKUP. That case shows the no-network
                        // image and a fixed message and hides the hint. Every other code shows the
                        // busy image, the hint, and the WebView's own description.
                        if (errorCode == -2) {
                            ivRetryError.setImageResource(R.drawable.ic_load_nonetwork);
                            tvRetryHint.setVisibility(View.INVISIBLE);
                            tvRetryMessage.setText(R.string.load_no_network);
                        } else {
                            ivRetryError.setImageResource(R.drawable.ic_load_busy);
                            tvRetryHint.setVisibility(View.VISIBLE);
                            tvRetryMessage.setText(description);
                        }
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) // 拦截与自定义拦截Url
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // A title supplied by the caller takes priority; the page title is used only when none
            // was given.
            if (TextUtils.isEmpty(title))
                titleView.setText(s);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb reports that it handled the key, the event is consumed; otherwise the
        // activity's default key handling runs.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down only after the activity's own destroy work has run.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
