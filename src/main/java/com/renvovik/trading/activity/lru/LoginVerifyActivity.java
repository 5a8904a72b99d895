/*
 * Second login step, which checks a code sent to the account passed in the "login_account" extra.
 * initBaseView wires the views, draws a full-screen background through Fresco and shows the masked
 * account. The send button calls sendIdentify, and a successful send starts a 60-second countdown
 * that keeps that button disabled. The next button or the keyboard's Done action calls submitCode.
 * A successful check finishes the screen and posts event 408 on the RxBus, and onDestroy cancels
 * the countdown.
 */
package com.renvovik.trading.activity.lru;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginVerifyActivity extends BaseActivity {
    private final static String TAG = LoginVerifyActivity.class.getSimpleName();

    private String account;

    /**
     * Filled with the display size in pixels by initBackground and used there to size the decoded
     * image.
     */
    private Point screenSize = new Point(); // 屏幕尺寸

    private EditText codeInput;

    private TextView noticeText;
    private TextView identifyButton;

    private View closeButton;

    private Button nextButton;

    /**
     * Counts down 60,000 ms in 1,000 ms steps, so the send button stays disabled about one minute
     * after each successful send.
     */
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1000);

    @Override
    public int setLayout() {
        return R.layout.activity_login_verify;
    }

    @Override
    public void initBaseView() {
        // All view fields are looked up before bindListeners attaches listeners to them;
        // showVerifyNotice then fills noticeText.
        closeButton = findViewById(R.id.iv_close);

        noticeText = (TextView) findViewById(R.id.tv_message_verify_notice);
        codeInput = (EditText) findViewById(R.id.et_code);
        identifyButton = (TextView) findViewById(R.id.tv_identify);

        nextButton = (Button) findViewById(R.id.btn_next);

        initBackground();
        bindListeners();

        showVerifyNotice();
    }

    private void showVerifyNotice() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, account keeps its current value, null on a fresh screen, and is passed
        // on as it is to the notice and both requests.
        if (bundle != null) {
            account = bundle.getString("login_account");
        }
        // The masked account from CommonUtils.secretPhone is inserted into the
        // message_verify_notice format string.
        noticeText.setText(String.format(getString(R.string.message_verify_notice), CommonUtils.secretPhone(account)));
    }

    /**
     * 初始化背景
     */
    private void initBackground() {
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) findViewById(R.id.iv_bg);
        simpleDraweeView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources());
        // FIT_XY stretches the image to fill the view in both directions, ignoring its aspect
        // ratio.
        hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();
        simpleDraweeView.setHierarchy(hierarchy);

        // The resize options ask the pipeline to decode the image at about the screen's size
        // instead of its full size, which keeps memory use down.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("res://" + activity.getPackageName() + "/2130837868"))
                .setResizeOptions(new ResizeOptions(screenSize.x, screenSize.y))
                .build();
        PipelineDraweeControllerBuilder builder =
                Fresco.newDraweeControllerBuilder()
                        .setOldController(simpleDraweeView.getController())
                        .setImageRequest(request);
        simpleDraweeView.setController(builder.build());
    }

    private void bindListeners() {
        closeButton.setOnClickListener(this);
        identifyButton.setOnClickListener(this);

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only from six characters on: "12345" keeps it off and "123456"
                // turns it on. Longer input is rejected later by submitCode.
                if (s != null && s.length() > 5) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done submits even while the next button is disabled, because submitCode does its
                // own checks. Returning false leaves the event unconsumed, so default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitCode();
                }
                return false;
            }
        });

        nextButton.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then the view id picks the action; the close icon behaves
        // like the back key.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_identify:
                sendIdentify();
                break;
            case R.id.btn_next:
                submitCode();
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
        }
    }

    private void sendIdentify() {
        // Disabled at once so repeated taps don't send several requests. It is enabled again only
        // by a failed send, an error, or the countdown's onFinish.
        identifyButton.setEnabled(false);
        subscription.add(RxRequest.create(4).sendIdentifyLogin(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(this.activity) {
                    @Override
                    public void onNext(Object object) {
                        handleIdentify((Base) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        identifyButton.setEnabled(true);
                        super.onError(e);
                    }

                    public void handleIdentify(Base base) {
                        // Status "1" means sent: focus moves to the code field and the countdown
                        // starts, which leaves the button disabled until it ends.
                        if ("1".equals(base.getStatus_code())) {
                            codeInput.requestFocus();
                            countDownTimer.start();
                        } else {
                            CommonUtils.showToast(LoginVerifyActivity.this.activity, base.getMessage());
                            identifyButton.setEnabled(true);
                        }
                    }

                }));
    }

    private void submitCode() {
        // Appending "" turns the Editable into a String.
        String code = codeInput.getText() + "";
        if (CommonUtils.isEmpty(code)) {
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
        } else if (code.length() != 6) {
            CommonUtils.showToast(activity, getString(R.string.identify_error));
        } else {
            // Next stays disabled and a loading dialog stays up until handleCheck or onError
            // restores them.
            nextButton.setEnabled(false);
            LoadingDialog.show(activity, R.string.wait);
            subscription.add(RxRequest.create(4).checkIdentify(account, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(this.activity) {
                        @Override
                        public void onNext(Object object) {
                            handleCheck((Base) object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                            nextButton.setEnabled(true);
                            super.onError(e);
                        }

                        public void handleCheck(Base base) {
                            // The dialog and button are restored on both outcomes, before the
                            // status is checked.
                            LoadingDialog.dismiss();
                            nextButton.setEnabled(true);
                            if ("1".equals(base.getStatus_code())) {
                                // The screen finishes first, then event 408 is posted with a null
                                // payload.
                                finish();
                                RxBus.getInstance().post(408, null);
                            } else {
                                CommonUtils.showToast(LoginVerifyActivity.this.activity, base.getMessage());
                            }
                        }
                    }));
        }
    }

    private class IdentifyCountDownTimer extends CountDownTimer {

        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            identifyButton.setText(getString(R.string.send_identify));
            identifyButton.setEnabled(true);
            identifyButton.setTextColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            identifyButton.setTextColor(getResources().getColor(R.color.text_gray));
            // Integer division turns the remaining time into whole seconds, e.g. 59,400 ms shows
            // as 59 before the can_send_repeat text.
            identifyButton.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so that no tick or onFinish touches the button after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
