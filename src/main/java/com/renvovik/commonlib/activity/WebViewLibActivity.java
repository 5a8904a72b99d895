/*
 * Shows a web page in a SolutionWebView under the title-bar base. initView connects the view to
 * this activity, its progress bar and a callback that copies page titles into the title bar.
 * setData then reads TITLE and URL from the Intent extras and loads the URL, adding
 * Config.getHtmlPrefix() to relative ones. File-chooser results in onActivityResult go to
 * whichever WebView file callback is pending. The toolbar back button and the device back key both
 * step back through web history before finishing. onDestroy detaches the clients, disables
 * JavaScript, clears the cache, destroys the view and clears all cookies before the framework
 * teardown.
 */
package com.renvovik.commonlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SolutionWebView;

import java.io.File;

/**
 * @desc 网页基类
 */
public class WebViewLibActivity extends BaseLibTitleActivity {
    /**
     * This is public so subclasses and the inner callback class can reach the view.
     */
    public SolutionWebView wb;

    @Override
    public String setTitle() {
        // The initial title is empty until a TITLE extra or a page title from the callback
        // replaces it.
        return "";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        wb = (SolutionWebView) findViewById(R.id.wb);
        wb.setActivity(activity);
        wb.setProgressbar((ProgressBar) findViewById(R.id.progressbar));
        wb.setCallback(new LibSolutionCallback());
        setData();
    }

    private void setData() {
        // Without extras nothing is loaded and the title stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An empty TITLE keeps the current title. A page title reported later through the
            // callback can still replace a given one.
            String title = bundle.getString("TITLE", "");
            if (!CommonUtils.isEmpty(title)) {
                setTitle(title);
            }
            String url = bundle.getString("URL");
            if (!CommonUtils.isEmpty(url)) {
                // Any URL not starting with "http://" or "https://" is treated as relative and prefixed, e.g.
                // "a/b.html" becomes Config.getHtmlPrefix() + "a/b.html".
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = Config.getHtmlPrefix() + url;
                }
                wb.loadUrl(url);
            } else {
                // Null is replaced by "" only for the log line; nothing is loaded in this branch.
                url = "";
            }
            JLog.i(TAG, "url:" + url);
        }

    }


    /**
     * 将文件选择的结果回调给WebView
     */
    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.i(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode + ",intent:" + data);

        // Only the SolutionWebView file-chooser request code is handled; any other code is ignored
        // here.
        if (requestCode == SolutionWebView.FILE_CHOOSER_REQUEST) {

            // The API-21+ callback takes precedence. It gets a one-element Uri array on success
            // and null on cancel, and null tells the WebView the choice ended without a file.
            if (wb.getFileCallbackV5() != null) {//5以上的版本
                if (resultCode == Activity.RESULT_OK) {
                    wb.getFileCallbackV5().onReceiveValue(new Uri[]{data.getData()});
                } else {
                    wb.getFileCallbackV5().onReceiveValue(null);
                }
            } else if (wb.getFileCallbackV3() != null) {
                if (resultCode == Activity.RESULT_OK) {
                    File file = new File(FileUtil.getRealFilePath(activity, data.getData()));
                    wb.getFileCallbackV3().onReceiveValue(file.exists() ? Uri.fromFile(file) : data.getData());
                } else {
                    wb.getFileCallbackV3().onReceiveValue(null);
                }
            }

        }
    }

    /***
     * 按导航返回键，添加网页回退
     *
     * @param v 导航返回键
     */
    @Override
    protected void onNavigationClick(View v) {
        toBack();
    }

    /**
     * 按手机上的返回键，添加网页回退
     */
    @Override
    public void onBackPressed() {
        toBack();
    }

    /***
     * 导航按键执行返回操作
     */
    public void toBack() {
        // After following two links, two back presses return to the first page and a third
        // finishes the activity.
        if (wb.canGoBack()) {
            wb.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        wb.setResume(true);
    }

    @Override
    public void finish() {
        JLog.i(TAG, "finish");
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The clients are removed first, so no page or chrome callback reaches this activity
        // during teardown.
        wb.setWebChromeClient(null);
        wb.setWebViewClient(null);
        wb.getSettings().setJavaScriptEnabled(false);
        wb.clearCache(true);

        //从父布局移除并销毁WebView
        ViewGroup parent = (ViewGroup) wb.getParent();
        // The view is detached from its parent before destroy() is called, so it is no longer part
        // of the layout when it is torn down.
        if (parent != null) {
            if (parent != null) {
                parent.removeView(wb);
            }
            wb.removeAllViews();
            wb.destroy();
        }

        //移除缓存的Cookies
        CookieSyncManager.createInstance(this);
        // CookieManager state is shared by every WebView in the app, so this removes all of the
        // app's web cookies, not only this page's. The CookieSyncManager calls are kept for older
        // API levels.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // The framework's destroy runs only after the WebView cleanup is done.
        super.onDestroy();
    }


    /**
     * A non-static inner class, so it can call the activity's setTitle when the page reports its
     * title.
     */
    public class LibSolutionCallback implements SolutionWebView.SolutionCallback {
        @Override
        public void refreshTitle(String title) {
            setTitle(title);
        }
    }
}
