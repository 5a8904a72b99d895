/*
 * Shows bank payment pages in a WebView: it loads the URL and title from the intent extras, routes
 * each navigation through MyWebViewClient and reports the outcome as an RxBus event. A result
 * leaves by one of three paths. A redirect containing PAY_FINISH is parsed by sendPayResult;
 * CcbResultActivity forwards its parameter to that same static method; and closing by back press
 * posts 1701 or 1702, depending on whether a page matching SUCCESS_URL has finished loading. The
 * flags is_resume, should_finish and paySuccess are written by the client callbacks and onResume,
 * and read by startNewActivity and onBackPressed.
 */
package com.renvovik.commonlib.ccb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.config.IntentConfig;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.regex.Pattern;

public class CcbWebViewActivity extends AppCompatActivity {
    private static final String TAG = CcbWebViewActivity.class.getSimpleName();

    //建行的用户uid
    private static final String CUSTOMER_TOKEN = "CCB_CUSTOMER_TOKEN_PLACEHOLDER";

    //支付结果回跳地址
    private static final String PAY_FINISH = "api.vendor.example/api/ccb/pay_finish?";

    /**
     * Matches a string shaped like a URL: an optional scheme, a dotted host and a path that must
     * start with "/". For example, "ab.cd/x" matches, but "ab.cd" with no slash does not. It is
     * used to skip page titles that are only an address, so the toolbar keeps its last real title.
     */
    private final Pattern PATTERN_URL = Pattern.compile("^((http|ftp|https):\\/\\/)?([\\w]+\\.[\\w]+)+(\\/|\\/[^\\s]+)$");
    //建行支付页面地址：.../B2CMainPlat_xx_EPAY?CCB_IBSVersion=Vx&PT_STYLE=x
    private final Pattern SUCCESS_URL = Pattern.compile("^((http|ftp|https):\\/\\/)?([\\w]+\\.[\\w]+)+(\\/|\\/[^\\s]+)\\/(B2CMainPlat_)[\\w]{1,3}(_EPAY\\?CCB_IBSVersion=V)[\\d]{1,3}(\\&PT_STYLE=)[\\d]{1,3}$");


    /**
     * Set in initView and used as the context for the intent that opens a nested instance from
     * inside MyWebViewClient.
     */
    private Activity activity;

    private WebView wb;
    private Toolbar toolbar;
    private ProgressBar progressbar;
    private TextView tv_base_title;

    //是否在前台显示
    private boolean is_resume = false;

    //是否应该关闭
    private boolean should_finish = false;

    //是否支付成功
    private boolean paySuccess = false;


    /**
     * The layout must be set before initView looks up views. initData runs last because it uses wb
     * and tv_base_title.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccb_webview);

        initView();
        initData();
    }

    /**
     * This is a String overload that writes to the toolbar's TextView. A call passing any other
     * CharSequence still resolves to Activity.setTitle instead.
     */
    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    private void initView() {
        activity = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.prev_icon);

        wb = (WebView) findViewById(R.id.wb);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);

        WebSettings settings = wb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); //设置适应Html5
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setDefaultTextEncodingName("utf-8");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * webview是从5.0(LOLLIPOP)开始支持https和http混合模式的，
             * 而且默认是不支持加载http内容的：MIXED_CONTENT_NEVER_ALLOW
             * 使用setMixedContentMode设置混合模式
             */
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        wb.setVerticalScrollBarEnabled(false);
        wb.setHorizontalScrollBarEnabled(false); // 水平不显示

        // With these clients installed, every navigation passes through shouldOverrideUrlLoading,
        // and progress and title updates pass through MyWebChromeClient.
        wb.setWebViewClient(new MyWebViewClient());
        wb.setWebChromeClient(new MyWebChromeClient());

        setListener();

    }

    private void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow shares the back-key logic, so it also steps back through
                // history or closes the page and posts the result.
                onBackPressed();
            }
        });
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default of "" leaves the layout's own text in place when no title is passed.
            String title = extras.getString(IntentConfig.TITLE,"");
            if (!CommonUtils.isEmpty(title)) {
                setTitle(title);
            }

            String url = extras.getString(IntentConfig.URL);
            if (!CommonUtils.isEmpty(url)) {
                wb.loadUrl(url);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            JLog.i(TAG,"shouldOverrideUrlLoading url:" + url);

            //如果加载的不是http、https开头
            boolean result;
            if (CommonUtils.isEmpty(url)) {
                CommonUtils.showToast(getString(R.string.url_null));
                result = true;
            } else if (!url.startsWith("http")) {
                result = startNewActivity(url);
            } else if (url.contains(PAY_FINISH)) {
                payResult(url.replace(PAY_FINISH,""));

                result = true;
            } else if (url.contains("target=_blank")) {
                result = startNewActivity(url);
            } else {
                wb.loadUrl(url);
                result = false;
            }

            return result;
        }

        /**
         * Acts only while is_resume is true, and clears the flag first. Further callbacks that
         * arrive before the next onResume therefore return false, and the WebView handles those
         * URLs itself. Each branch that consumes the URL returns true.
         */
        private boolean startNewActivity(String url) {
            JLog.i(TAG, "startNewActivity url:" + url + ",is_resume:" + is_resume);
            //前台显示时：调用startActivity打开新界面；否则不处理
            boolean result;
            if (is_resume) {
                is_resume = false;

                if (url.startsWith("mbspay:")) {
                    PackageManager packageManager = getPackageManager();
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher entry.
                    Intent temp = packageManager.getLaunchIntentForPackage("com.chinamworld.main");
                    JLog.i(TAG, "temp:" + temp);
                    if (temp != null) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent1);
                        // This activity closes right after launching, and onBackPressed is not
                        // involved, so this path posts no RxBus event from here.
                        finish();
                        result = true;
                    } else {
                        // No activity was started, so onResume will not run again to reset the
                        // flag. It is restored here so a later link can still be launched.
                        is_resume = true;
                        result = true;
                    }
                } else if (!url.startsWith("http")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // The flag is restored for the same reason. The URL is still consumed, so
                        // the WebView does not try to load the unknown scheme.
                        is_resume = true;
                    }
                    result = true;
                } else {
                    // The nested instance receives only the URL extra, with no title, so its
                    // toolbar shows titles taken from the page.
                    Intent intent = new Intent(activity, CcbWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentConfig.URL, url);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    result = true;
                }
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            JLog.i(TAG, "onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            JLog.i(TAG, "onPageFinished url:" + url);
            // This runs for every finished page, so should_finish always reflects the page loaded
            // most recently.
            judgeFinishStatus(url);

            if (view.getTitle() != null) {
                if (PATTERN_URL.matcher(view.getTitle()).matches()) {
                    JLog.i(TAG, "onPageFinished title is url");
                } else {
                    setTitle(view.getTitle());
                }
            }

            // paySuccess is set only here and is never reset. Once a page matching SUCCESS_URL has
            // loaded, any later close by back press posts 1701.
            if (SUCCESS_URL.matcher(url).matches()) {
                paySuccess = true;
            }
        }

    }

    /**
     * 处于建行或银联支付页面时，返回键直接关闭界面
     */
    private void judgeFinishStatus (String url) {
        // This is a substring test on two host prefixes. Any page on those hosts sets the flag, so
        // the back key closes the page, and any other page clears it.
        if (url.contains("https://ibsbjstar.ccb.com.cn/") || url.contains("https://mcashier.95516.com")) {
            should_finish = true;
        } else {
            should_finish = false;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. A lower value shows it again, so a new load after a
            // finished one brings the bar back.
            if (newProgress == 100){
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE){
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            JLog.i(TAG, "onReceivedTitle title:" + title);
            // The page's current title, not the title argument, is what gets displayed, and only
            // after a null check.
            if (PATTERN_URL.matcher(title).matches()) {
                JLog.i(TAG, "onReceivedTitle title is url");
            } else {
                if (view.getTitle() != null) {
                    setTitle(view.getTitle());
                }
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every return to the foreground. Together with the reset in startNewActivity, this
        // allows at most one external launch per foreground period.
        is_resume = true;
    }

    @Override
    public void onBackPressed() {
        try {
            if (should_finish) {
                finish();

                RxBus.getInstance().send(paySuccess ? 1701 : 1702,null);
            } else {
                if (wb.canGoBack()) {
                    wb.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();

                    RxBus.getInstance().send(paySuccess ? 1701 : 1702,null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * 支付结果处理
     */
    private void payResult(String message) {
        JLog.i(TAG, "message:" + message);
        // The page closes after the event is posted. Because onBackPressed is not called on this
        // path, no second 1701/1702 event follows.
        sendPayResult(message);

        finish();
    }

    /**
     * The pay result of a bank page or, through CcbResultActivity, of the bank app.
     */
    static void sendPayResult(String message) {
        // The method is static so CcbResultActivity can call it without an instance. It takes the
        // character eight places after the first "SUCCESS", which is the one right after
        // "SUCCESS=". For example, "ORDERID=1&SUCCESS=Y" has SUCCESS at index 10 and length 19 ≥
        // 19, so substring(18, 19) is "Y" and the event is 1701 with EventInfo("Y"). "SUCCESS=N"
        // gives "N" and the event is 1703.
        int index_success = message.indexOf("SUCCESS");
        // 取 "SUCCESS=" 之后的一位结果标识; without one the result is empty (1703: the server is asked)
        String result = index_success < 0 || message.length() < index_success + 9 ? ""
                : message.substring(index_success + 8, index_success + 9);
        JLog.i(TAG, "result:" + result);

        //发送支付结果，告知界面
        RxBus.getInstance().send(result.equals("Y") ? 1701 : 1703,new EventInfo(result));
    }
}
