/*
 * Hosts the inherited WebView and changes the title bar and back-button behaviour according to the
 * URL of the page being shown. initView installs a page-load client and a JavaScript bridge
 * registered as "WebViewJSBridge". After each page load the client re-checks title visibility and
 * recomputes the two back-handling flags, which toBack then reads. Page scripts can set the title
 * or hide the title bar through the bridge. Hiding it through the bridge turns off the URL-based
 * toggling for the rest of the activity's life.
 */
package com.renvovik.publiclib.activity.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvovik.commonlib.activity.WebViewLibActivity;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;

public class WebViewActivity extends WebViewLibActivity {

    private View titleView;

    private boolean finishOnBack = false;
    private boolean exitOnBack = false;
    /**
     * Once a page script hides the title through the bridge, this becomes false and later page
     * loads stop changing the title bar's visibility.
     */
    private boolean titleEnabled = true;

    @Override
    public void initView() {
        super.initView();

        titleView = findViewById(R.id.include_title);

        // Replaces the WebView's client so that every finished page load updates the title and
        // back-handling state.
        wb.setWebViewClient(new PageLoadClient());

        WebViewJsBridge webViewJsBridge = new WebViewJsBridge(this);
        webViewJsBridge.setWb(this.wb);
        webViewJsBridge.setCallback(new JsCallbackBridge());
        // Page scripts reach the bridge under this exact name, so renaming it cuts them off from
        // it.
        wb.addJavascriptInterface(webViewJsBridge, "WebViewJSBridge");

        // The launching intent must carry extras with a non-null "URL" string, because both the
        // bundle and the string are dereferenced here.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("URL");
        updateTitleVisibility(url);
    }

    private void updateTitleVisibility(String url) {
        if (titleEnabled) {
            // These are plain substring tests, so any URL containing "order/html/" in any position
            // hides the title.
            if (url.contains("goodsDetails.html") || url.contains("credit/html/company.html") || url.contains("service/html/service.html") || url.contains("order/html/"))
                titleView.setVisibility(View.GONE);
            else
                titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toBack() {
        try {
            // On the recharge page, back is handed to the page's isExit() script instead of
            // navigating here.
            if (exitOnBack)
                wb.loadUrl("javascript:isExit()");
            else {
                // On the recharge-login and pay-success pages the activity finishes, and
                // super.toBack() still runs afterwards.
                if (finishOnBack)
                    finish();
                super.toBack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class JsCallbackBridge implements WebViewJsBridge.WebViewJsCallback {

        @Override
        public void setTitle(final String title) {
            // Posting to the toolbar makes the title change run on the UI thread, whichever thread
            // the bridge calls from.
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.setTitle(title);
                }
            });

        }

        @Override
        public void setTitleGone() {
            JLog.d(TAG, "include_title.setVisibility(View.GONE);");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    titleView.setVisibility(View.GONE);
                    // The flag is set inside the UI runnable, after the title bar has been hidden.
                    titleEnabled = false;
                }
            });
        }

        @Override
        public void setMenu(String menu) {

        }

        @Override
        public void modifyMenu(String menu) {

        }
    }

    private class PageLoadClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            updateTitleVisibility(url);
            updateExitState(url);
        }

        private void updateExitState(String url) {

            // Set afresh on every page load, so leaving the recharge page restores normal back
            // handling.
            if (url.contains("/coupon/html/recharge.html"))
                exitOnBack = true;
            else
                exitOnBack = false;

            // Only the last finished page counts, so a redirect away from these pages clears the
            // flag.
            if (url.contains("/coupon/html/rechargeLogin.html") || url.contains("/coupon/html/paySuccess.html"))
                finishOnBack = true;
            else
                finishOnBack = false;

        }

    }

}
