/*
 * Runs the first registration step: the user enters a phone number, requests an SMS verification
 * code and submits it. A successful check opens RegisterActivity with both values. Sending a code
 * starts a 60-second countdown that blocks resending. The agreement checkbox enables or disables
 * the next button. Six taps on the notice text reveal a hidden server panel, and its API URL, web
 * URL and web version are validated and saved when the view is destroyed while the panel is
 * visible. The close icon delegates to an ISwitchListener, which the host must supply through
 * setSwitchListener before that icon is tapped.
 */
package com.renvovik.trading.fragment.lru;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.activity.lru.RegisterActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToRegisterFragment extends BaseFragment {
    private EditText accountInput;
    private TextView sendIdentifyView;
    private EditText identifyInput;
    private Button nextButton;
    private CheckBox agreementCheck;
    private TextView agreementLink;
    private ImageView closeIcon;
    private TextView registerNotice;
    private View serverLayout;
    private AppCompatAutoCompleteTextView urlInput;
    private AppCompatAutoCompleteTextView webUrlInput;
    private AppCompatAutoCompleteTextView webVersionInput;

    /**
     * Counts down 60 seconds in one-second steps. It drives the resend label and re-enables
     * sending when it finishes.
     */
    private CountDownTimer identifyTimer = new IdentifyCountDownTimer(60000, 1000);
    /**
     * mobile starts as an empty string; both fields are overwritten from the inputs each time a
     * code is sent or verified.
     */
    private String mobile = "", identifyCode;
    private Pattern URL_PATTERN = Pattern.compile(
            "(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?");
    private ISwitchListener switchListener;
    /**
     * Counts taps on the notice text and resets to 0 on the sixth.
     */
    private int tapCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_to_register, container, false);
        super.initView(view);
        accountInput = (EditText) view.findViewById(R.id.et_code);
        sendIdentifyView = (TextView) view.findViewById(R.id.tv_identify);
        identifyInput = (EditText) view.findViewById(R.id.dret_identify);
        nextButton = (Button) view.findViewById(R.id.btn_next);
        agreementCheck = (CheckBox) view.findViewById(R.id.cb_agreement);
        // The box is checked and next is enabled before the listener is attached in bindListeners,
        // so this initial state does not go through AgreementCheckedListener.
        agreementCheck.setChecked(true);
        nextButton.setEnabled(true);
        agreementLink = (TextView) view.findViewById(R.id.tv_agreement);
        agreementLink.setText(getString(R.string.app_register_areement));
        registerNotice = (TextView) view.findViewById(R.id.tv_hint_register_notice);
        SpannableString spannableString = new SpannableString(getString(R.string.register_desc));
        // Makes characters 45 up to (not including) 57 of register_desc tappable, and a tap there
        // dials service_phone_num. The string must be at least 57 characters long, or setSpan
        // throws.
        spannableString.setSpan(new ClickableListenerSpan(new ServicePhoneClickListener()), 45, 57, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        registerNotice.setMovementMethod(LinkMovementMethod.getInstance());
        registerNotice.setText(spannableString);

        serverLayout = view.findViewById(R.id.ll_server);
        urlInput = (AppCompatAutoCompleteTextView) view.findViewById(R.id.et_url);
        webUrlInput = (AppCompatAutoCompleteTextView) view.findViewById(R.id.et_web_url);
        webVersionInput = (AppCompatAutoCompleteTextView) view.findViewById(R.id.et_web_version);
        closeIcon = (ImageView) view.findViewById(R.id.iv_close);
        setupServerFields();
        bindListeners();
        return view;
    }

    private void setupServerFields() {
        // Each field shows the stored value, or the Config default when nothing is stored. A
        // threshold of 2 shows the suggestion dropdown once two characters are typed.
        String urlValue = preferences.getString(Config.API_URL_KEY, Config.getApiUrl());
        urlInput.setText(urlValue);
        urlInput.setSelection(urlInput.getText().length());
        urlInput.setThreshold(2);
        String[] urlArray = new String[]{"https://api.vendor.example",
                "http://api.pre.vendor.example",
                "http://api.qa.lan.example",
                "http://api.sandbox.lan.example",
                "http://api.hotfix.lan.example",
        };
        ArrayAdapter<String> urlAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, urlArray);
        urlInput.setAdapter(urlAdapter);

        String webUrlValue = preferences.getString(Config.WEB_URL_KEY, Config.getWebUrl());
        webUrlInput.setText(webUrlValue);
        webUrlInput.setThreshold(2);
        String[] webUrlArray = new String[]{"https://www.vendor.example",
                "http://www.pre.vendor.example",
                "http://www.qa.lan.example",
                "http://www.sandbox.lan.example",
                "http://www.hotfix.lan.example",
        };
        ArrayAdapter<String> webUrlAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, webUrlArray);
        webUrlInput.setAdapter(webUrlAdapter);

        // The same literal serves as both the preference key and its default value; saveWebVersion
        // writes under that same key.
        String webVersionValue = preferences.getString("v.2.6.1", "v.2.6.1");
        webVersionInput.setText(webVersionValue);
        webVersionInput.setThreshold(1);
        String[] webVersionArray = new String[]{"v.2.6.1"
        };
        ArrayAdapter<String> webVersionAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, webVersionArray);
        webVersionInput.setAdapter(webVersionAdapter);
    }

    private void bindListeners() {
        sendIdentifyView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        agreementCheck.setOnCheckedChangeListener(new AgreementCheckedListener());
        agreementLink.setOnClickListener(this);
        registerNotice.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    /**
     * Reads the number fresh from the input. Sending is blocked while the request is in flight. It
     * becomes available again on an error or a non-"1" status. On success it stays blocked until
     * the countdown finishes.
     */
    private void sendIdentifyCode() {
        mobile = accountInput.getText() + "";
        if (CommonUtils.isEmpty(mobile)) {
            CommonUtils.showToast(activity, getString(R.string.hint_account));
            accountInput.requestFocus();
            return;
        }
        closeKeyWords();
        sendIdentifyView.setClickable(false);
        LoadingDialog.show(activity, R.string.wait);
        subscription.add(
                RxRequest.create(4).sendIdentify(mobile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {
                            @Override
                            public void onNext(Object object) {
                                handleIdentifyResponse((Base) object);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LoadingDialog.dismiss();
                                sendIdentifyView.setClickable(true);
                                super.onError(throwable);
                            }

                            public void handleIdentifyResponse(Base base) {
                                LoadingDialog.dismiss();
                                String statusCode = base.getStatus_code();
                                if ("1".equals(statusCode)) {
                                    identifyInput.requestFocus();
                                    identifyTimer.start();
                                    // on the internal server the code comes back in the message, after the comma
                                    if (Config.getApiUrl().contains("10.10.10")) {
                                        String message = base.getMessage();
                                        String[] messages = message.split("，");
                                        String code = messages.length >= 2 ? messages[1] : "";
                                        identifyInput.setText(code);
                                        CommonUtils.showToast(activity, base.getMessage());
                                    } else {
                                        CommonUtils.showToast(activity, getString(R.string.send_identify_succeed));
                                    }
                                } else {
                                    CommonUtils.showToast(activity, base.getMessage());
                                    sendIdentifyView.setClickable(true);
                                }
                            }
                        })
        );
    }

    /**
     * Checks run in order: empty number, empty code, then a length other than 6. For example,
     * "12345" fails with identify_error. Only the length is checked, not whether the characters
     * are digits.
     */
    private void verifyAndRegister() {
        mobile = accountInput.getText() + "";
        identifyCode = identifyInput.getText() + "";
        if (CommonUtils.isEmpty(mobile)) {
            CommonUtils.showToast(activity, getString(R.string.hint_account));
            accountInput.requestFocus();
            return;
        } else if (CommonUtils.isEmpty(identifyCode)) {
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
            return;
        } else if (identifyCode.length() != 6) {
            CommonUtils.showToast(activity, getString(R.string.identify_error));
            return;
        }
        subscription.add(
                RxRequest.create(4).checkIdentify(mobile, identifyCode)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {
                            @Override
                            public void onNext(Object object) {
                                handleRegisterCheck((User) object);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LoadingDialog.dismiss();
                                super.onError(throwable);
                            }

                            public void handleRegisterCheck(User user) {
                                LoadingDialog.dismiss();
                                String statusCode = user.getStatus_code();
                                if ("1".equals(statusCode)) {
                                    Intent registerIntent = new Intent(activity, RegisterActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mobile", mobile);
                                    bundle.putString("code", identifyCode);
                                    registerIntent.putExtras(bundle);
                                    // Started through the host activity, so the result for request
                                    // code 4647 arrives in the activity's onActivityResult, not in
                                    // this fragment's.
                                    getActivity().startActivityForResult(registerIntent, 4647);
                                } else {
                                    CommonUtils.showToast(activity, user.getMessage());
                                }
                            }
                        })
        );
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_agreement:
                bundle.putString("PROTOCAL_ID", "sign_up");
                intent.putExtras(bundle);
                startActivity(intent.setClass(activity, AgreementActivity.class));
                break;
            case R.id.btn_next:
                verifyAndRegister();
                break;
            case R.id.tv_identify:
                sendIdentifyCode();
                break;
            case R.id.iv_close:
                // Calls switchListener without a null check, so it must have been set through
                // setSwitchListener.
                switchListener.close();
                break;
            case R.id.tv_hint_register_notice:
                // six taps on the notice reveal the server settings
                tapCount++;
                // For example, the sixth tap reveals the panel and resets the counter, so six more
                // taps would be needed again. Hiding the panel is not handled here.
                if (tapCount == 6) {
                    tapCount = 0;
                    serverLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * An invalid URL only shows a toast and leaves the stored value unchanged. A valid one is
     * trimmed and saved under API_URL_KEY.
     */
    private void saveServerUrl() {
        String newUrl = (urlInput.getText() + "").trim();
        Matcher matcher = URL_PATTERN.matcher(newUrl);
        if (!matcher.matches()) {
            CommonUtils.showToast(activity, "ip " + getString(R.string.save_url_error));
        } else {
            PreferenceUtil.setStringValue(Config.API_URL_KEY, newUrl);
        }
    }

    private void saveWebUrl() {
        String webUrl = (webUrlInput.getText() + "").trim();
        Matcher matcher = URL_PATTERN.matcher(webUrl);
        if (!matcher.matches()) {
            CommonUtils.showToast(activity, "web " + getString(R.string.save_url_error));
        } else {
            PreferenceUtil.setStringValue(Config.WEB_URL_KEY, webUrl);
        }
    }

    /**
     * Only emptiness is checked, so any non-empty text is saved as the version.
     */
    private void saveWebVersion() {
        String webVersion = (webVersionInput.getText() + "").trim();
        if (CommonUtils.isEmpty(webVersion)) {
            CommonUtils.showToast(activity, "the version of html is incorrect!");
        } else {
            PreferenceUtil.setStringValue("v.2.6.1", webVersion);
        }
    }

    @Override
    public void onDestroyView() {
        // The server fields are saved only if the panel was revealed, so a normal user's leave
        // never writes them.
        if (serverLayout.getVisibility() == View.VISIBLE) {
            saveServerUrl();
            saveWebUrl();
            saveWebVersion();
            closeKeyWords();
        }
        // Cancelling stops ticks from updating sendIdentifyView after the view is destroyed.
        identifyTimer.cancel();
        super.onDestroyView();
    }

    public void setSwitchListener(ISwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    private class IdentifyCountDownTimer extends CountDownTimer {
        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 5,400 ms remaining shows 5 followed by
            // can_send_repeat.
            sendIdentifyView.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables sending, which ends the lockout started on a
            // successful send.
            sendIdentifyView.setText(getString(R.string.send_identify));
            sendIdentifyView.setClickable(true);
        }
    }

    private class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Keeps the next button enabled exactly while the agreement box is checked.
            nextButton.setEnabled(isChecked);
        }

    }

    private class ServicePhoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CommonUtils.callPhone(activity, getString(R.string.service_phone_num));
        }
    }

    /**
     * Implemented by the host so this fragment can be closed from the close icon.
     */
    public interface ISwitchListener {
        void close();
    }

    /**
     * Adapts a View.OnClickListener into a span so a range of text can trigger it.
     */
    private class ClickableListenerSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        public ClickableListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set and super is not called, so the span gets app_color without
            // the default link underline.
            ds.setColor(getResources().getColor(R.color.app_color));
        }
    }
}
