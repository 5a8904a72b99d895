/*
 * Runs the first registration step: the user enters a phone number, asks for a verification code
 * and enters it. Asking for a code locks the code button for a 60-second countdown driven by
 * MyTimer, and the button is unlocked when the countdown ends. The next button is enabled only
 * while the agreement box is checked. When the server accepts the phone and code pair, both are
 * passed to RegisterTwoActivity and this screen closes with RESULT_OK. Requests share one
 * CompositeSubscription, and both it and the timer are cancelled in onDestroy.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.LoadingToast;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 注册第一步
 */
public class RegisterOneActivity extends BaseTitleActivity
{
    /**
     * Collects the code requests so onDestroy can cancel them and no callback reaches views after
     * the screen is gone.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Public request code that other screens can use when starting this screen for a result.
     */
    public static final int REGISTER_ON_REQUEST = 4646;

    private TextView tv_identify;
    private Button btn_next;
    private CheckBox cb_agreement;
    private TextView tv_agreement;

    private EditText dret_account;
    private EditText dret_identify;

    /**
     * Overwritten from the account field before each request, so only the typed value is sent.
     */
    private String phone = "10000000000";
    private String identify;

    // 获取验证码间隔
    private CountDownTimer time = new MyTimer(60 * 1000, 1000);

    // 用户请求
    private ILruRequest request = RxRequest.createRequestSafe(ILruRequest.class);

    @Override
    public String setTitle()
    {
        return getString(R.string.register);
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_register_one;
    }

    @Override
    public void initView()
    {
        activity = this;
        TAG = "RegisterOneActivity";

        dret_account = (EditText) findViewById(R.id.dret_account);
        tv_identify = (TextView) findViewById(R.id.tv_identify);
        dret_identify = (EditText) findViewById(R.id.dret_identify);
        btn_next = (Button) findViewById(R.id.btn_next);
        cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);

        tv_agreement.setText(getString(R.string.app_register_areement));

        setListener();
    }

    private void setListener()
    {
        tv_identify.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        cb_agreement.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
        tv_agreement.setOnClickListener(this);
    }

    /***
     * 发送验证码
     */
    private void sendIdentify()
    {
        // Only emptiness is checked; the number's format is left to the server.
        phone = dret_account.getText() + "";
        // 验证账号
        if (CommonUtils.isEmpty(phone))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_account));
            dret_account.requestFocus();
            return;
        }
        // The code button is locked before the request goes out and stays locked for the whole
        // countdown, even if the request fails, and only MyTimer.onFinish unlocks it.
        tv_identify.setClickable(false);
        time.start();
        tv_identify.setTextColor(getResources().getColor(R.color.orange));

        subscription.add(request.sendIdentify(phone).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>()
                {
                    @Override
                    public void onCompleted()
                    {
                        JLog.i(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        LoadingToast.error();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(User response)
                    {
                        // The message is shown on every response, so a server refusal reaches the
                        // user through its own text.
                        LoadingToast.cancelLoadingToast();
                        if ("1".equals(response.getStatus_code()))
                        {
                            // 成功了
                        }
                        CommonUtils.showToast(activity, response.getMessage());
                    }
                }));
    }

    /***
     * 下一步
     */
    private void next()
    {
        phone = dret_account.getText() + "";
        // Only the code is checked locally; the phone is read again here because it may have been
        // edited after the code was sent.
        identify = dret_identify.getText() + "";
        if (CommonUtils.isEmpty(identify))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
            return;
        }
        subscription.add(request.checkIdentify(phone, identify).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>()
                {
                    @Override
                    public void onCompleted()
                    {
                        JLog.i(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        LoadingToast.error();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(User response)
                    {
                        LoadingToast.cancelLoadingToast();
                        // Status "1" means the pair was accepted; the same phone and code are
                        // handed to step two, which needs them to finish registering.
                        if ("1".equals(response.getStatus_code()))
                        {
                            // 跳转到注册第二步界面
                            Intent intent = new Intent(activity, RegisterTwoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile", phone);
                            bundle.putString("code", identify);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            setResult(RESULT_OK);
                            finish();
                        }
                        else
                        {
                            CommonUtils.showToast(activity, response.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId())
        {
            case R.id.tv_identify:
                {
                    sendIdentify();
                    // Focus moves to the code field so the user can type the code as soon as it
                    // arrives.
                    dret_identify.requestFocus();
                }
                closeKeyWords();
                break;
            case R.id.btn_next: // 下一步按钮
                {
                    next();
                }
                break;
            case R.id.tv_agreement:
                // Opens the agreement screen, using a protocol id to choose which agreement text
                // it shows.
                bundle.putString(Config.PROTOCAL_ID, Config.PRO_REGISTER);
                intent.putExtras(bundle);
                startActivity(intent.setClass(activity, AgreementActivity.class));
                break;
            default:
                break;
        }
    }

    /***
     * 获取验证码之后进行倒数处理
     *
     */
    private class MyTimer extends CountDownTimer
    {
        public MyTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            tv_identify.setTextColor(getResources().getColor(R.color.black_text));
            tv_identify.setText(getString(R.string.hint_identify));
            tv_identify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // The seconds left are whole seconds from integer division; for example 42700 ms shows
            // as 42.
            tv_identify.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }
    }

    /***
     * 选择协议框监听
     *
     */
    private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // Ties the next button to the checkbox, so step two can't start until the agreement is
            // accepted.
            btn_next.setEnabled(isChecked);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks that would otherwise update tv_identify after the
        // activity is destroyed.
        time.cancel();
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
