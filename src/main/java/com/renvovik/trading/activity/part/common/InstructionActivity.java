/*
 * Shows the text for an invite id: its HTML content is fetched from the invite-info service and
 * loaded into a WebView. initView reads the id from the intent extras, configures the WebView and
 * starts the request, and onDestroy detaches and destroys the WebView.
 */
package com.renvovik.trading.activity.part.common;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 说明页面
 */
public class InstructionActivity extends BaseTitleActivity {

    private WebView webView;
    /**
     * Used as the id when the activity is started without any extras.
     */
    private String inviteId = "6";
    private Bundle extras;

    @Override
    public String setTitle() {
        return getString(R.string.instructions);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        this.activity = this;
        this.TAG = getClass().getSimpleName();
        extras = getIntent().getExtras();
        if (extras != null) {
            inviteId = extras.getString("INVITE_ID");
        }
        webView = (WebView) findViewById(R.id.wb);

        WebSettings settings = webView.getSettings();
        // Single-column layout fits the loaded HTML to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        loadInstructions();
    }

    private void placeholder() {
    }


    /**
     * 加载页面内容并显示。
     */
    public void loadInstructions() {
        subscription.add(RxRequest.create(4).getInviteInfo(this.inviteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object response) {
                        handleInfo((InviteInfo) response);
                    }

                    public void handleInfo(InviteInfo info) {
                        if ("1".equals(info.getStatus_code())) {
                            if (webView != null) {
                                // The content is loaded as an HTML string with no base URL;
                                // nothing is shown unless the status is "1".
                                webView.loadDataWithBaseURL(null, info.getData().getContent(), "text/html", "UTF-8", null);

                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before it is destroyed, and only when it still
        // has one.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
