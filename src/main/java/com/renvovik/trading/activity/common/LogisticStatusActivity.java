/*
 * Shows the shipping company, tracking number and send state of one order. initView reads the
 * order id and send_status from the launching Intent, binds the views and calls doGet. doGet
 * fetches the status through RxJava, and a response with status code "1" stores status and fills
 * the views through setData. Tapping the search row opens a browser web search built from company
 * and number, so the fetch must have succeeded first. Requests are held in one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.renvovik.trading.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.common.LogisticsStatus;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.net.URLEncoder;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LogisticStatusActivity extends BaseTitleActivity {
    /**
     * Collects the request subscription so onDestroy can cancel it once the screen is gone.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private String id = "";
    private Bundle prebundle;
    private TextView tv_logistics_company, tv_logistics_sn, tv_logistics_status;
    /**
     * Stays null until a successful response arrives; startWeb checks this before building its
     * search.
     */
    private LogisticsStatus.Data status;
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);
    private View rl_search_logistics;
    /**
     * setData treats any value other than 0 as sent, so an extra of "2" would also show the sent
     * text.
     */
    private int send_status = 0; //0为待发货 1已发货

    @Override
    public String setTitle() {
        return getString(R.string.logistic_status);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_logistic_status;
    }

    @Override
    public void initView() {
        activity = this;
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            id = prebundle.getString(Config.DETAIL_ID);
            String temp = prebundle.getString("send_status");
            // A missing or empty extra falls back to "0", so no extra at all gives send_status 0
            // and the wait_send text.
            if (CommonUtils.isEmpty(temp))
                temp = "0";
            //0代表待发货
            send_status = Integer.parseInt(temp);
            JLog.i(TAG, "send_status:" + send_status);
        }
        tv_logistics_company = (TextView) findViewById(R.id.tv_logistics_company);
        tv_logistics_sn = (TextView) findViewById(R.id.tv_logistics_sn);
        tv_logistics_status = (TextView) findViewById(R.id.tv_logistics_status);
        rl_search_logistics = findViewById(R.id.rl_search_logistics);
        // The fetch starts only after every TextView is bound, because setData writes straight
        // into them.
        setListener();
        doGet();
    }

    private void setData() {
        // status is non-null here, since the only caller is onNext, which assigns it just before.
        tv_logistics_company.setText(status.getLogistics_company());
        tv_logistics_sn.setText(status.getLogistics_number());
        if (send_status == 0)
            tv_logistics_status.setText(getString(R.string.wait_send));
        else
            tv_logistics_status.setText(getString(R.string.sended));
    }

    private void setListener() {
        rl_search_logistics.setOnClickListener(this);
    }

    private void doGet() {
        try {
            // Results are delivered on the main thread so onNext and onError can update views and
            // show toasts.
            subscription.add(request.getLogisticsStatus(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LogisticsStatus>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(LogisticsStatus result) {
                            JLog.i(TAG, "message:" + result.getMessage());
                            // "1" is the only success code; any other code shows the server's
                            // message and leaves the views empty.
                            if ("1".equals(result.getStatus_code())) {
                                status = result.getData();
                                setData();
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search_logistics:
                startWeb();
                break;
        }

    }

    private void startWeb() {
        // Before data arrives, or after a failed fetch, there is nothing to search for, so only
        // the error toast is shown.
        if (status == null) {
            CommonUtils.showToast(activity, getString(R.string.request_error));
            return;
        }
        try {
            // Company and number are each URL-encoded as UTF-8 and joined by an encoded space.
            // Company "A B" with number "123" gives word=A+B%20123.
            StringBuffer sb_uri = new StringBuffer("https://www.baidu.com/s?word=");
            sb_uri.append(URLEncoder.encode(status.getLogistics_company(), "utf-8"));
            sb_uri.append("%20");
            sb_uri.append(URLEncoder.encode(status.getLogistics_number(), "utf-8"));
            Intent intent = new Intent();
            // A VIEW action with an https URI lets the system pick a browser to open the search
            // page.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(sb_uri.toString());
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super so a late response is dropped instead of reaching a destroyed
        // screen.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
