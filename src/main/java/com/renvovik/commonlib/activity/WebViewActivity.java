/*
 * Hosts a WebView page whose address comes from the URL extra, prefixing a base address to paths
 * that are not http or https. WebClient decides for each link whether to dial a number, hand the
 * link to another app, open it in a fresh WebViewActivity or load it in place. After each page
 * load it sets the title and two flags read by goBackOrFinish. ChromeClient drives the progress
 * bar and title, and for file inputs it stores the page's callback and opens the image picker;
 * onActivityResult later answers that callback with the picked image. The back button and
 * title-bar navigation share goBackOrFinish.
 */
package com.renvovik.commonlib.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.renvovik.commonlib.Config;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;

import java.io.File;
import java.util.regex.Pattern;

public class WebViewActivity extends BaseLibTitleActivity {

    /**
     * Request code for the image picker; onActivityResult ignores results carrying any other code.
     */
    public static final int REQUEST_FILE_CHOOSER = 5452;
    private View titleView;
    private ProgressBar progressBar;
    private WebView wb;
    private Bundle intentExtras;
    /**
     * Set by updateNavigationFlags after each finished page; makes back close the screen instead
     * of going back in history.
     */
    private boolean shouldFinish = false;
    /**
     * Set on the recharge page; makes back run the page's isExit() script instead of navigating,
     * and takes priority over shouldFinish.
     */
    private boolean shouldInvokeJs = false;
    /**
     * True after onResume; openInNewPage clears it, so only one new page opens until this screen
     * resumes again.
     */
    private boolean resumed = false;
    private ValueCallback<Uri[]> filePathCallback;// onShowFileChooser 回调
    private ValueCallback uploadCallback;// openFileChooser 回调

    @Override
    public String setTitle() {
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
        wb = (WebView) findViewById(R.id.wb);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        titleView = findViewById(R.id.include_title);
        // Scripts must be enabled for the isExit() call that goBackOrFinish makes; file access
        // lets pages read local files.
        WebSettings settings = wb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page may not load HTTP resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        wb.setVerticalScrollBarEnabled(false);
        wb.setHorizontalScrollBarEnabled(false);

        wb.setWebViewClient(new WebClient());
        wb.setWebChromeClient(new ChromeClient());

        JLog.d(TAG, "brand:" + Build.BRAND + ",model:" + Build.MODEL);
        // Rendering falls back to a software layer on one device brand only.
        if ("Xiaomi".equalsIgnoreCase(Build.BRAND)) {
            wb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // This screen subscribes to refresh, login and payment events on the bus.
        RxBus.getInstance().register(RxEvent.REFRESH_EVENT, this);
        RxBus.getInstance().register(RxEvent.LOGIN_EVENT, this);
        RxBus.getInstance().register(RxEvent.PAY_EVENT, this);

        loadUrlFromIntent();

    }

    private void loadUrlFromIntent() {
        intentExtras = getIntent().getExtras();
        String url = null;
        if (intentExtras != null) {
            // An empty TITLE keeps the current title; the page title may replace it later in
            // onPageFinished or onReceivedTitle.
            String title = intentExtras.getString("TITLE", "");
            boolean isTitleEmpty = CommonUtils.isEmpty(title);
            if (!isTitleEmpty) {
                setTitle(title);
            }
            url = intentExtras.getString("URL");
            boolean isUrlEmpty = CommonUtils.isEmpty(url);
            if (!isUrlEmpty) {
                // Paths without an http or https scheme are appended to the base address as-is
                // with no separator added; e.g. "coupon/html/recharge.htm" becomes the base
                // followed by that text.
                if (!isWebUrl(url)) {
                    url = Config.getBaseUrl() + url;
                }
                wb.loadUrl(url);
            } else {
                // With no URL nothing is loaded.
                url = "";
            }
            JLog.d(TAG, "url:" + url);
        }
    }

    private boolean isWebUrl(String url) {
        // Scheme comparison ignores case; a relative path has no scheme, and null equals neither
        // word, so it counts as non-web.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void openImagePicker() {
        // Every file input, whatever types it accepts, is answered with a single picked image.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_FILE_CHOOSER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        JLog.d(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode + ",intent:" + intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // The Lollipop-style callback takes an array; a cancelled pick sends null.
            if (filePathCallback != null) {
                if (resultCode == RESULT_OK) {
                    filePathCallback.onReceiveValue(new Uri[]{intent.getData()});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else if (uploadCallback != null) {
                if (resultCode == RESULT_OK) {
                    // The older callback gets a file Uri when the picked content maps to an
                    // existing file path, and otherwise the content Uri itself.
                    File file = new File(FileUtil.getRealFilePath(activity, intent.getData()));
                    uploadCallback.onReceiveValue(file.exists() ? Uri.fromFile(file) : intent.getData());
                } else {
                    uploadCallback.onReceiveValue(null);
                }
            }
        }
    }

    @Override
    protected void onNavigationClick(View v) {
        goBackOrFinish();
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * Checks run in order: page script, forced finish, history, finish; e.g. on the pay-success
     * page back finishes even when history exists. Any exception is printed and the screen stays.
     */
    private void goBackOrFinish() {
        JLog.d(TAG, "toBack" + " should_invoke:" + shouldInvokeJs + ",should_finish:" + shouldFinish);
        try {
            if (shouldInvokeJs) {
                String invite_js = "javascript:isExit()";
                JLog.d(TAG, "invite_js:" + invite_js);
                // Hands the back decision to the page's own isExit() function; nothing else
                // happens here.
                wb.loadUrl(invite_js);
            } else if (shouldFinish) {
                finish();
            } else if (wb.canGoBack()) {
                JLog.d(TAG, "canGoBack:" + wb.canGoBack());
                wb.goBack();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dial links: a tel, etel or wtai prefix followed only by digits, spaces, dashes or #.
     */
    private Pattern telPattern = Pattern.compile("^(tel:|etel:|wtai:)[\\s\\d\\-#]+$");
    /**
     * http, ftp or https addresses ending in one of the listed file extensions; these go to
     * another app instead of the WebView.
     */
    private Pattern fileUrlPattern = Pattern.compile("^(http|ftp|https):\\/\\/[\\w\\.\\-\\/]+[\\w]+\\.(xls|doc|png|jpg|gif|xml|txt|text)$");
    /**
     * Spots page titles that look like an address. It matches any title made only of ASCII
     * letters, digits, underscore, dash, dot and slash, with an optional ? part after, so
     * "index.html" and even "Home" count and are not shown, while a title with a space or
     * non-ASCII text is shown.
     */
    private Pattern urlPattern = Pattern.compile("^((http|ftp|https):\\/\\/)?[A-Za-z0-9_\\-\\.\\/]+[A-Za-z0-9_\\-\\.\\/]*[\\?]?[\\w\\.\\-]*$");

    private void openExternalUrl(String url) {
        Uri uri = Uri.parse(url);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // no app takes this link: the page stays as it is
            JLog.d(TAG, "no app for url:" + url);
        }
    }


    private class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The method returns true when the app handles the link itself, and false only for an
            // ordinary http or https link loaded in place.
            boolean flag = true;
            JLog.d(TAG, "shouldOverrideUrlLoading url:" + url);
            if (CommonUtils.isEmpty(url)) {
                CommonUtils.showToast(activity, getString(R.string.url_null));
            } else if (telPattern.matcher(url).matches()) {
                // E.g. "tel:123-456" dials "123-456".
                if (url.split(":").length > 1) {
                    CommonUtils.callPhone(activity, url.split(":")[1]);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.need_call));
                }
                flag = true;
            } else if (fileUrlPattern.matcher(url).matches()) {
                openExternalUrl(url);
                flag = true;
            } else if (!isWebUrl(url)) {
                openExternalUrl(url);
                flag = true;
            } else {
                // A link whose text carries target=_blank opens in a new instance of this screen,
                // and the current page does not navigate.
                if (url.contains("target=_blank")) {
                    openInNewPage(url);
                } else {
                    wb.loadUrl(url);
                    flag = false;
                }
            }

            return flag;


        }

        private void openInNewPage(String url) {
            // Repeated calls before this screen resumes are dropped, so only one new screen opens.
            if (resumed) {
                resumed = false;
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putString("URL", url);
                intent.putExtras(b);
                startActivity(intent);
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            JLog.d(TAG, "onPageStarted");
            // Menu items are cleared on every page start so they do not carry over from the
            // previous page.
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            JLog.d(TAG, "onPageFinished url:" + url);

            // The title bar is hidden only on goodsDetails.html pages.
            if (url.contains("goodsDetails.html")) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
            // Flags are recomputed for each finished page, so they reflect the last page loaded.
            updateNavigationFlags(url);

            // The title is shown only when it does not look like an address.
            if (view.getTitle() != null) {
                if (urlPattern.matcher(view.getTitle()).matches()) {
                    JLog.d(TAG, "onPageFinished title is url");
                } else {
                    setTitle(view.getTitle());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void finish() {
        JLog.d(TAG, "finish");
        super.finish();
    }

    private void updateNavigationFlags(String url) {
        // These are substring checks on the full URL; e.g. a URL ending in
        // /coupon/html/recharge.html also contains the recharge.htm text and sets shouldInvokeJs,
        // while rechargeLogin.html does not.
        if (url.contains("/coupon/html/recharge.htm")) {
            shouldInvokeJs = true;
        } else {
            shouldInvokeJs = false;
        }
        if (url.contains("/coupon/html/rechargeLogin.html") || url.contains("/coupon/html/paySuccess.html")) {
            shouldFinish = true;
        } else {
            shouldFinish = false;
        }

    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again and sets its level.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(final WebView webView,
                                         final ValueCallback<Uri[]> filePathCallback,
                                         final FileChooserParams fileChooserParams) {
            JLog.d(TAG, "onShowFileChooser");
            // The callback is kept for onActivityResult; returning true tells the WebView the
            // chooser is handled here.
            WebViewActivity.this.filePathCallback = filePathCallback;
            openImagePicker();
            return true;
        }


        // 3.0
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            JLog.d(TAG, "openFileChooser 3.0");
            // These three overloads are not part of the public WebChromeClient API and carry no
            // @Override; each stores the older single-Uri callback and opens the same picker.
            WebViewActivity.this.uploadCallback = uploadMsg;
            openImagePicker();
        }

        // 3.0+
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            JLog.d(TAG, "openFileChooser 3.0+");
            WebViewActivity.this.uploadCallback = uploadMsg;
            openImagePicker();
        }

        //Android 4.1
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            JLog.d(TAG, "openFileChooser 4.1");
            WebViewActivity.this.uploadCallback = uploadMsg;
            openImagePicker();

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            JLog.d(TAG, "onReceivedTitle title:" + title);
            // The check runs on the title passed in, but the text shown is taken from the WebView.
            if (!urlPattern.matcher(title).matches()) {
                if (webView.getTitle() != null) {
                    setTitle(webView.getTitle());
                }
            } else {
                JLog.d(TAG, "onReceivedTitle title is url");
            }

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        /**
         * 进入全屏时的处理
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }


    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being destroyed, and it is torn down only
        // when it has a parent.
        ViewGroup parent = (ViewGroup) wb.getParent();
        if (parent != null) {

            if (parent != null) parent.removeView(wb);
            wb.removeAllViews();
            wb.destroy();

        }
        super.onDestroy();
    }
}
