/*
 * A titled tab hosts a WebView that loads the service page from the configured base URL. Links
 * tapped in that page are intercepted and opened in WebViewActivity rather than inside the
 * WebView. A progress bar follows loading and hides at completion. The fragment registers with
 * RxBus when its view is first built and unregisters in onDestroy. Two event types make the page
 * run its own pageRefresh script.
 */
package com.renvovik.trading.fragment.service3rd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.WebViewJsBridge;
import com.renvovik.trading.fragment.BaseTitleFragment;

public class ServiceMainFragment extends BaseTitleFragment {

    private View rootView;
    private ProgressBar progressBar;
    private WebView webView;

    // Set on resume; cleared once a link has been opened so only one page opens per visit
    private boolean resumed = false;

    @Override
    public String getTitle() {
        return getString(R.string.third_service);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity is assigned before initView because the JavaScript bridge and the link intents
        // both use it.
        activity = getActivity();
        // The view is inflated and the page loaded only once. Unlike the other fragments here, the
        // cached view is returned without being detached from an earlier parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_service_main, container, false);
            initView(rootView);
        }
        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setShowBackIcon(false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        webView = (WebView) view.findViewById(R.id.wb);
        initListeners();
        // Registration happens only when rootView is first built and is paired with the unregister
        // in onDestroy.
        RxBus.getInstance().register(RxEvent.LRU, this);
        initWebView();
    }

    private void initWebView() {
        JLog.d(tag, "initData");
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bridge added below and for the javascript: URL sent in
        // onRxEvent to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(false);
        // setMixedContentMode exists only from Lollipop (API 21), so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Page scripts reach the bridge object through the global name WebViewJSBridge.
        webView.addJavascriptInterface(new WebViewJsBridge(activity), "WebViewJSBridge");
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new PageViewClient());
        webView.loadUrl(Config.getBaseUrl() + "/service/html/service.html");
    }

    private void initListeners() {
    }

    private void openUrl(String url) {
        // Only the first link tapped after each resume opens a page. For example, two quick taps
        // open one WebViewActivity, and the second tap is dropped until the fragment resumes
        // again.
        if (resumed) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            intent.putExtras(bundle);
            startActivity(intent);
            // Cleared after startActivity, so further taps are ignored until onResume sets the
            // flag again.
            resumed = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms openUrl each time the fragment becomes visible, including when it returns from
        // the opened WebViewActivity.
        resumed = true;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
        }

    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.LRU, this);
        super.onDestroy();
    }

    /**
     * Types 402 and 405 both call the page's pageRefresh function, and every other event type is
     * ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 402:
            case 405:
                webView.loadUrl("javascript:pageRefresh()");
                break;
        }
    }

    /**
     * 进度显示
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100. Any lower value shows the bar again if it was hidden and
            // then sets its progress.
            if (newProgress == 100)
                progressBar.setVisibility(View.GONE);
            else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private class PageViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            JLog.d(tag, "shouldOverrideUrlLoading:" + url);
            openUrl(url);
            // Returning true stops the WebView from navigating itself, so it stays on the service
            // page even when openUrl ignores the tap.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            JLog.d(tag, "onPageStarted url:" + url);
        }
    }

}
