/*
 * A feedback screen: the user types up to 200 characters, a counter shows the length, and the
 * button sends the text. setTitle and setLayout supply the title and layout as overrides of
 * BaseTitleActivity, and initView binds the views and wires the watcher and the click handler. A
 * click runs toRequest, which reads and checks the text, then doPost, which shows the progress
 * overlay and sends the request. The screen closes only when the reply's status code is "1".
 */
package com.renvovik.trading.bean.user;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能:意见反馈
 */
public class FeedbackActivity extends BaseTitleActivity {
    private Context context;
    private EditText et_feedback;
    private Button btn;
    /**
     * Set by toRequest just before it calls doPost, which sends this field; calling doPost on its
     * own would send a stale or null value.
     */
    private String content;
    private TextView tv_count;
    private RelativeLayout progress;

    @Override
    public String setTitle() {
        return getString(R.string.feedback);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        // Fills base-class fields that the toasts and RenvovikObserver below read.
        activity = this;
        context = this;
        TAG = getClass().getSimpleName();
        btn = (Button) findViewById(R.id.btn);
        et_feedback = (EditText) findViewById(R.id.et_feedback);
        tv_count = (TextView) findViewById(R.id.btn_count);
        progress = (RelativeLayout) findViewById(R.id.progress);
        setListener();
    }

    private void setListener() {
        et_feedback.addTextChangedListener(new MyTextWatcher());
        // Routes clicks to this activity's onClick, which starts the request only for R.id.btn.
        btn.setOnClickListener(this);
    }

    /**
     * 发送请求之前校验
     */
    private void toRequest() {
        content = et_feedback.getText().toString();
        if (CommonUtils.isEmpty(content)) {
            CommonUtils.showToast(activity, getString(R.string.hint_feedback));
        } else {
            doPost();
        }
    }

    private void doPost() {
        progress.setVisibility(View.VISIBLE);  //显示弹框
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // progress and toast calls need; the returned disposable is added to the inherited
        // subscription container.
        subscription.add(RxRequest.create(4).feedback(content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>(activity) {
            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);  //隐藏弹框
                super.onError(e);
            }

            @Override
            public void onNext(Base root) {
                progress.setVisibility(View.GONE);  //隐藏弹框
                CommonUtils.showToast(activity, root.getMessage());
                // Any other status leaves the screen open with the typed text after the toast;
                // comparing from the literal side avoids a NullPointerException when the status is
                // null.
                if ("1".equals(root.getStatus_code())) {
                    finish();
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                toRequest();
                break;
            default:
                break;
        }
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = editable + "";
            // Pasting 230 characters cuts the text to its first 200, and setText fires this
            // watcher again with 200 characters, which passes the check and sets the counter to
            // "200/200".
            if (content.length() > 200) {
                content = content.substring(0, 200);
                et_feedback.setText(content);
                CommonUtils.showToast(activity, getString(R.string.content_over_count));
            }
            tv_count.setText(content.length() + "/200");
        }
    }
}
