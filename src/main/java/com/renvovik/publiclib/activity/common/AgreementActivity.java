/*
 * Fetches a protocol document from the server and renders it in a WebView. initView reads the
 * protocol id from the launching intent's extras, configures the WebView and immediately calls
 * loadProtocal. loadProtocal requests the protocol off the main thread and, on a successful status
 * code, renders its HTML content and replaces the screen title with the protocol's own title.
 */
package com.renvovik.publiclib.activity.common;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Protocal;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.BaseTitleActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网页协议
 */
public class AgreementActivity extends BaseTitleActivity {
    private Bundle intentExtras;
    private String protocalId;
    private WebView webView;

    @Override
    public String setTitle() {
        return getString(R.string.protocal);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // Without extras, protocalId stays null and the request below is still sent with that
            // null id.
            protocalId = intentExtras.getString("PROTOCAL_ID");
        }

        webView = (WebView) findViewById(R.id.wb);
        // SINGLE_COLUMN lays the HTML out in one column no wider than the view.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        loadProtocal();
    }

    private void reserved() {
    }

    /**
     * 加载协议
     */
    public void loadProtocal() {
        try {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // which onNext needs because it touches the WebView and the title; the returned
            // observer is added to the inherited subscription field.
            subscription.add(RxRequest.create(IService.class, 4)
                    .getProtocal(protocalId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Protocal>(activity) {
                        @Override
                        public void onNext(Protocal protocal) {
                            // Only a status code of exactly "1" renders; any other code leaves the
                            // page blank and keeps the title from setTitle.
                            if ("1".equals(protocal.getStatus_code())) {
                                webView.loadDataWithBaseURL(null, protocal.getData().getContent(), "text/html", "UTF-8", null);
                                AgreementActivity.this.setTitle(protocal.getData().getTitle());
                            }
                        }
                    }));
        } catch (Exception e) {
            // Only exceptions thrown while building the request land here; errors signalled later
            // through the stream reach the observer instead.
            e.printStackTrace();
        }
    }
}
