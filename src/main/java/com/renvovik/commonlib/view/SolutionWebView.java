/*
 * Configures a WebView once in init and installs one inner chrome client that reacts to the page.
 * The activity, progress bar and title callback are set from outside. The chrome client reads them
 * only when the page reports progress, a title or a file request, so each must be set before the
 * page loads. When a page asks for a file, the client stores the page's callback in one of two
 * fields and starts the picker. The activity later fetches that callback through the getters to
 * answer it.
 */
package com.renvovik.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The WebView of the web pages: JavaScript and DOM storage on, loading progress shown on the
 * progress bar, the page title passed to the SolutionCallback, and a page's file input answered by
 * the system image picker (request code 5452; the activity hands the result to getFileCallbackV5 /
 * getFileCallbackV3).
 */
public class SolutionWebView extends WebView {

    /**
     * Public so the activity can tell the picker's result apart from its other request codes in
     * onActivityResult.
     */
    public static final int FILE_CHOOSER_REQUEST = 5452;

    private Activity activity;
    private ProgressBar progressbar;
    private SolutionCallback callback;
    /**
     * After a file request, exactly one of this and fileCallbackV5 holds a callback and the other
     * is null. Before any request, both are null.
     */
    private ValueCallback<Uri> fileCallbackV3;
    private ValueCallback<Uri[]> fileCallbackV5;
    /** true while the screen is in front */
    private boolean resume;

    public SolutionWebView(Context context) {
        super(context);
        init();
    }

    public SolutionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // Used only for pages that declare no encoding of their own.
        settings.setDefaultTextEncodingName("utf-8");
        setWebChromeClient(new SolutionChromeClient());
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setProgressbar(ProgressBar progressbar) {
        this.progressbar = progressbar;
    }

    public void setCallback(SolutionCallback callback) {
        this.callback = callback;
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }

    public ValueCallback<Uri> getFileCallbackV3() {
        return fileCallbackV3;
    }

    public ValueCallback<Uri[]> getFileCallbackV5() {
        return fileCallbackV5;
    }

    /**
     * Opens the system chooser for openable images. Without an activity nothing opens, and the
     * stored callback stays unanswered.
     */
    private void pickFile() {
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        }
    }

    private class SolutionChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressbar != null) {
                progressbar.setProgress(newProgress);
                // The bar shows while loading and disappears at 100. For example, 40 shows it at
                // 40% and 100 hides it.
                progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (callback != null) {
                callback.refreshTitle(title);
            }
        }

        /** file inputs before Android 5 (called by name by the old WebView) */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The other callback is cleared, so the activity answers only the request that is
            // actually waiting.
            fileCallbackV3 = uploadMsg;
            fileCallbackV5 = null;
            pickFile();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            fileCallbackV5 = filePathCallback;
            fileCallbackV3 = null;
            pickFile();
            // Returning true tells the WebView that this client will answer filePathCallback
            // itself.
            return true;
        }
    }

    public interface SolutionCallback {
        void refreshTitle(String title);
    }
}
