/*
 * Version detail screen. It reads a version and a version number from its launch extras, loads the
 * release notes through its presenter, and renders them as HTML in an AgentWeb view. When launched
 * with the detect flag, it adds an update action that downloads the APK at the loaded patch path
 * into the presenter's APK directory and hands it to the installer. initBeforeLayout sets the
 * keys, initViews builds the web view, and initListeners starts the load, whose result arrives at
 * showDetail.
 */
package com.hg.granary.module.personalcenter;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.hg.granary.widge.DrawableTitleBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.AppUtils;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

public class VersionDetailActivity extends BaseActivity<VersionDetailPresenter> {
    private TextView titleView;
    private TextView updateTimeView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_detail;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // The keys must reach the presenter before initListeners calls loadVersionDetail, since
        // they form its request. KEY_VERSION feeds setVersionName and KEY_VERSIONNAME feeds
        // setVersionCode.
        getPresenter().setVersionName(getIntent().getStringExtra(KEY_VERSION));
        getPresenter().setVersionCode(getIntent().getStringExtra(KEY_VERSIONNAME));
    }

    /**
     * Builds the launch extras read back in initBeforeLayout and configTitleBar. The personal
     * center's update check passes true for isDetect, and the version list passes false.
     */
    public static Bundle createArguments(String version, String versionName, boolean isDetect) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VERSION, version);
        bundle.putString(KEY_VERSIONNAME, versionName);
        bundle.putBoolean(KEY_DETECT, isDetect);
        return bundle;
    }

    public static final String KEY_VERSION = "key_version";
    public static final String KEY_VERSIONNAME = "key_versionname";
    public static final String KEY_DETECT = "key_detect";

    @Override
    protected void configTitleBar(TitleBarBuilder titleBar) {

        // A missing flag reads as false, so only launches that set it show the update action.
        boolean isDetect = getIntent().getBooleanExtra(KEY_DETECT, false);
        if (isDetect) {
            // The download URL is built at tap time from the presenter's patch path, which is
            // filled in only when the detail load succeeds.
            titleBar.setTitleBarClass(DrawableTitleBar.class).setTitle("版本详情").setRightText("更新")
                    .setRightClickListener(view -> downloadApk("https://apk-download.example/" + getPresenter().getPatchUrl()));
        } else {
            titleBar.setTitleBarClass(DrawableTitleBar.class).setTitle("版本详情");
        }

    }

    @Override
    protected void initViews() {
        contentLayout = (FrameLayout) findViewById(R.id.llContent);
        titleView = (TextView) findViewById(R.id.tvTitleName);
        updateTimeView = (TextView) findViewById(R.id.tvUpdateTime);

        // The web view fills contentLayout and first opens a local empty page, which showDetail
        // later replaces with the notes. The retry layout and its button id are registered as the
        // main-frame error view.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(contentLayout, new FrameLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setAgentWebWebSettings(new AgentWebSettingsImpl())
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.loading_retry_base, R.id.tvRetryButton)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/empty.html");
        // A wide viewport with overview mode and a single-column layout fit the notes to the
        // screen width. Scrollbars are turned off on both axes.
        agentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        agentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        agentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        agentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        agentWeb.getWebCreator().getWebView().setVerticalScrollbarOverlay(false);
        agentWeb.getWebCreator().getWebView().setHorizontalScrollBarEnabled(false);
        agentWeb.getWebCreator().getWebView().setHorizontalScrollbarOverlay(false);
        // setMixedContentMode exists only from Lollipop, hence the version guard. The mode is
        // applied through AgentWeb's settings wrapper and through the WebView's own settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(0);
            agentWeb.getWebCreator().getWebView().getSettings().setMixedContentMode(0);
        }
    }

    /**
     * Run after each page load, this script sets every img element to full width, caps it at full
     * width and lets its height follow, so wide images fit the view.
     */
    String imageFitScript = "javascript:(function(){var objs = document.getElementsByTagName('img'); " +
            "if(objs.length==0) \u00a0return;for(var i=0;i<objs.length;i++) \u00a0{var img = objs[i]; \u00a0  \u00a0 " +
            "img.style.width = '100%';img.style.maxWidth = '100%';img.style.height = 'auto';}})()";
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView webview, String url) {

            // Because this runs on every finished load, the image fit also applies to the HTML set
            // by showDetail, not just the empty start page. The callback ignores the script's
            // return value.
            agentWeb.getJsAccessEntrace().callJs(imageFitScript, value -> {
            });
            super.onPageFinished(webview, url);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    protected AgentWeb agentWeb;
    private FrameLayout contentLayout;   // 内容布局

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Starts the detail request, which depends on the keys set in initBeforeLayout.
        getPresenter().loadVersionDetail();
    }

    //下载APK
    private void downloadApk(String url) {
        // The name carries only the current day, so a second download on the same day uses the
        // same file name in the same directory.
        final String fileName = "SampleApp" + TimeUtils.formatNow("yyyy-MM-dd") + ".apk";
        showProgressMessage("正在下载中...0%");
        // FileCallBack saves into the presenter's APK directory under fileName and reports
        // progress, failure and the finished file to the overrides below.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(getPresenter().getApkPath(), fileName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // ConnectException is a subclass of SocketException, so it must be tested in this
                // first branch to get the no-network message rather than the time-out one. Every
                // branch hides the progress dialog.
                if (e instanceof UnknownHostException || e instanceof ConnectException) {
                    ToastUtil.showShort(R.string.load_no_network);
                } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
                    ToastUtil.showShort(R.string.load_time_out);
                } else {
                    ToastUtil.showShort(e.toString());
                }
                hideLoading();
            }

            @Override
            public void onResponse(File response, int id) {
                installApk(response, id);
            }

            public void installApk(File file, int id) {
                hideLoading();
                // The installer gets a path rebuilt from the APK directory and fileName, the same
                // place FileCallBack was told to save, rather than the File passed in.
                AppUtils.installApp(VersionDetailActivity.this, getPresenter().getApkPath() + "/" + fileName);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // progress is a fraction that is scaled and truncated, so 0.375 becomes 37 and the
                // message ends in "37%".
                updateProgressMessage("正在下载中..." + ((int) (progress * 100)) + "%");
            }
        });
    }

    public void showDetail(VersionDetailInfo versionDetailInfo) {
        // The notes are wrapped in a minimal page with a device-width viewport and a forced 20px
        // line height for span elements, and the title and date come from the same object.
        String detailNewTmp = "<html><head><meta name=\"viewport\"  " +
                " content=\"width=device-width\" /><style>span {line-height:20px!important;}</style></head><body>" + versionDetailInfo.getInfoContent() + "</body></html>";
        titleView.setText("示例应用版本" + versionDetailInfo.getVersionNumber());
        updateTimeView.setText(versionDetailInfo.getCreateDate());
        // The loaded HTML replaces the empty placeholder page, and onPageFinished then runs the
        // image fit script on it.
        agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, detailNewTmp.replaceAll("https:", "http:"), "text/html", "UTF-8", null);
    }
}
