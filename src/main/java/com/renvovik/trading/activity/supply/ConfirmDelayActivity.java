/*
 * Lets the user choose a new due date for a payment item and submit it as a delay request.
 * initView reads a child id, an optional expiry timestamp in seconds and the caller's request code
 * from the intent extras, and shows the expiry date, or a hint, in the date text view. That text
 * view then holds the chosen date: tapping it opens a date selection, and tapping the button
 * validates its text and sends the request. On a success status a refresh message goes to a
 * handler looked up by class name and the screen closes.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.fragment.AccountPeriodGetFragment;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：延期
 */
public class ConfirmDelayActivity extends BaseTitleActivity {
    /**
     * Collects each network subscription so onDestroy can unsubscribe any call still running when
     * the screen closes.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    public static final int CONFIRM_DELAY_REQUEST = 2104;
    private Button btn;
    private TextView tv;
    private String child_id;
    private String datetime;// 延期时间
    /**
     * Milliseconds, built in initView from the seconds string in "datetime"; stays null when no
     * expiry was passed, which turns off the date check in toRequest.
     */
    private Long expire_day;// 付款到期时间
    private Bundle prebundle;
    /**
     * Stays 0 if the extra is absent; only the value 7845 changes which screen is refreshed after
     * success.
     */
    private int request_code = 0;// 传过来的requestCode

    private ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.commit_delay_account_period);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_confirm_delay;
    }

    @Override
    public void initView() {
        TAG = "ConfirmDelayActivity";
        activity = this;

        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            child_id = prebundle.getString(Config.CHILD_ID);
            datetime = prebundle.getString("datetime");
            if (!CommonUtils.isEmpty(datetime))
                expire_day = Long.parseLong(datetime + "000");
            request_code = prebundle.getInt(Config.REQUEST_CODE);
        }

        tv = (TextView) findViewById(R.id.tv);
        btn = (Button) findViewById(R.id.btn);

        // 显示默认延期时间：到期时间
        if (!CommonUtils.isEmpty(datetime))
            tv.setText(DateUtil.formatDateByLongTime(datetime + "000", "yyyy-MM-dd"));
        else
            tv.setText(getString(R.string.hint_select_day_2_delay));
        setListener();
    }

    private void setListener() {
        btn.setOnClickListener(this);
        tv.setOnClickListener(this);
    }

    private void toRequest() {
        // The displayed text is the selected date in yyyy-MM-dd form, or the hint text when
        // nothing was chosen yet.
        datetime = tv.getText() + "";
        if (datetime.equals(getString(R.string.hint_select_day_2_delay))) {
            CommonUtils.showToast(activity, getString(R.string.hint_select_day_2_delay));
        } else {
            // Both values are in milliseconds, so a date earlier than the expiry is rejected; with
            // no expiry any chosen date is accepted.
            long todatetime = DateUtil.getMillis(datetime, "yyyy-MM-dd");// 延期日
            if (expire_day != null && todatetime < expire_day) {
                // 延期日期须不早于到期日
                CommonUtils.showToast(activity, getString(R.string.need_right_delay_day));
            } else {
                // 开始请求网络
                confirmDelay();
            }
        }
    }

    private void confirmDelay() {
        // Blocks repeat taps until onNext, onError or the catch block enables the button again.
        btn.setEnabled(false);
        try {
            // The network call runs on a new thread and its result is delivered on the main
            // thread, so the view updates in the observer are made there.
            subscription.add(request.confirmDelay(child_id, DateUtil.getLongTimeForPHP(datetime, "yyyy-MM-dd"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            btn.setEnabled(true);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            btn.setEnabled(true);
                            if ("1".equals(result.getStatus_code())) {

                                Intent intent = new Intent();
                                intent.putExtras(prebundle);
                                // 7845 routes the refresh to the AccountPeriodGetFragment handler
                                // with what 0; any other code sends what 2 to the
                                // SupplyMainActivity handler.
                                if (request_code == 7845) {
                                    //发送通知，应征收
                                    CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(AccountPeriodGetFragment.class.getSimpleName()), 0);
                                } else {
                                    //发送通知，刷新主页
                                    CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(SupplyMainActivity.class.getSimpleName()), 2);
                                }

                                finish();
                            }
                            // Runs for every response, so the server message is shown after
                            // success as well as after a failure status.
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            btn.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                toRequest();
                break;
            case R.id.tv:
                CommonUtils.showDateSelected(tv, "-", getFragmentManager(), activity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending callbacks from touching views of a destroyed activity.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
