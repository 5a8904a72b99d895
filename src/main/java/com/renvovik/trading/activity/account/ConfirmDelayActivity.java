/*
 * Lets the user pick a new due date for an account period and submit it as an extension. The child
 * id and the current date arrive as intent extras. When the date is present, it is shown in the
 * label and kept in milliseconds as a lower bound. Tapping the label calls
 * CommonUtils.showDateSelected on it. Tapping the button checks the label text and sends the
 * request. A successful reply returns the original extras with RESULT_OK and closes the screen.
 */
package com.renvovik.trading.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * com.renvovik.trading.activity.account
 * 确认账期延期
 */
public class ConfirmDelayActivity extends BaseTitleActivity {

    public static final int CONFIRM_DELAY_REQUEST = 2104;

    private TextView dateText;
    private Button   confirmButton;
    private String datetime;
    private Long   datetimeMillis;
    private String childId;
    private Bundle extras;
    private int    requestCode = 0;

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
        TAG = getClass().getSimpleName();
        activity = this;

        extras = getIntent().getExtras();
        if (extras != null) {
            childId = extras.getString("CHILD_ID");
            datetime = extras.getString("datetime");
            if (!CommonUtils.isEmpty(datetime)) {
                // Appending three zeros multiplies the value by 1000, so an extra of "1500"
                // becomes 1500000. A non-numeric extra makes parseLong throw. The result is the
                // lower bound checked in submitDelay.
                datetimeMillis = Long.parseLong(datetime + "000");
            }
            requestCode = extras.getInt("REQUEST_CODE");
        }

        dateText = (TextView) findViewById(R.id.tv);
        confirmButton = (Button) findViewById(R.id.btn);
        if (!CommonUtils.isEmpty(datetime)) {
            // The same thousand-fold string is formatted as yyyy-MM-dd. Without an extra, the
            // label shows the hint text, which submitDelay treats as no date picked.
            dateText.setText(DateUtil.formatDateByLongTime(datetime + "000", "yyyy-MM-dd"));
        } else {
            dateText.setText(getString(R.string.hint_select_day_2_delay));
        }
        setListeners();
    }

    private void setListeners() {
        confirmButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
    }

    private void submitDelay() {
        // The chosen date is read back from the label text, not from a field, so the label must
        // hold either the hint or a yyyy-MM-dd date.
        datetime = dateText.getText() + "";
        // There are three outcomes. If the hint still shows, a toast asks for a date. A date
        // earlier than the original lower bound is rejected. Otherwise the request is sent. The
        // lower-bound check is skipped when no original date was passed.
        if (datetime.equals(getString(R.string.hint_select_day_2_delay))) {
            CommonUtils.showToast(activity, getString(R.string.hint_select_day_2_delay));
        } else if (datetimeMillis != null && DateUtil.getMillis(datetime, "yyyy-MM-dd") < datetimeMillis) {
            //延长时间要大于原来的时间
            CommonUtils.showToast(activity, getString(R.string.need_right_delay_day));
        } else {
            JLog.d(TAG, "datetime:" + datetime + ",datetime_php:" + DateUtil.getLongTimeForPHP(datetime, "yyyy-MM-dd"));
            requestConfirmDelay();
        }
    }


    private void requestConfirmDelay() {
        // The button is disabled while the request is in flight so repeated taps cannot submit
        // twice. Both the error path and the result handler enable it again.
        confirmButton.setEnabled(false);
        // The yyyy-MM-dd string is converted by DateUtil.getLongTimeForPHP before sending. The
        // reply is observed on the main thread because it touches views.
        RxRequest.create(4)
                .confirmDelay(childId, DateUtil.getLongTimeForPHP(datetime, "yyyy-MM-dd"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        confirmButton.setEnabled(true);
                        super.onError(e);
                    }

                    private void handleResult(Base result) {
                        confirmButton.setEnabled(true);
                        // Status code "1" means success: the incoming extras are handed back
                        // unchanged with RESULT_OK, and the screen finishes. The server message is
                        // toasted either way.
                        if ("1".equals(result.getStatus_code())) {
                            Intent intent = new Intent();
                            intent.putExtras(extras);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        CommonUtils.showToast(activity, result.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv:
                CommonUtils.showDateSelected(dateText, "-", getFragmentManager(), activity);
                break;
            case R.id.btn: //提交
                submitDelay();
                break;
        }
    }

}
