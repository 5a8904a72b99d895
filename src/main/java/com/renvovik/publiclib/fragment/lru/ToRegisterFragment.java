/*
 * Register screen bound to RegisterVM through FragmentToRegisterBinding. It sets the view model's
 * starting button and agreement flags, runs a 60-second countdown for resending the verification
 * code, and carries out the RegisterViewCallBack requests for focus, toasts and loading. A hidden
 * server-config panel, opened by showServerConfig, is pre-filled with the current addresses, web
 * version and debug flag plus suggestion lists. Its values are saved only if the panel is visible
 * when the view is destroyed. The toolbar's back button switches screens through the shared switch
 * listener.
 */
package com.renvovik.publiclib.fragment.lru;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ArrayAdapter;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.fragment.BaseNewLibTitleBindingFragment;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.RegisterViewCallBack;
import com.renvovik.publiclib.business.viewmodel.lru.RegisterVM;
import com.renvovik.publiclib.databinding.FragmentToRegisterBinding;
import com.renvovik.publiclib.utils.CommonUtils;

public class ToRegisterFragment extends BaseNewLibTitleBindingFragment implements RegisterViewCallBack {

    private final String tag = ToRegisterFragment.class.getSimpleName();
    private FragmentToRegisterBinding binding;
    private RegisterVM viewModel;
    /**
     * 60 000 ms in total with a tick every 1000 ms, so the label counts down about one second at a
     * time.
     */
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1000);

    public void setSwitchListener(LoginFragment.ISwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Must be set before the toolbar back button is pressed, since the click calls it with no null
     * check.
     */
    private LoginFragment.ISwitchListener switchListener;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new RegisterVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_to_register;
    }

    @Override
    public void initContentView(View view, Bundle savedInstanceState) {
        binding = (FragmentToRegisterBinding) baseBinding;
        binding.setRegister(viewModel);
        // Starting state: the send-code button is clickable, the agreement is ticked, and the next
        // button is disabled.
        viewModel.tvidentifyclickable.set(true);
        viewModel.agreementState.set(true);
        viewModel.btnnextclickable.set(false);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        View blank = binding.getRoot().findViewById(R.id.split_line_full);
        // INVISIBLE hides the divider while keeping its space in the layout.
        blank.setVisibility(View.INVISIBLE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchListener.onSwitch();
            }
        });
        initUrlSpinners();
    }

    @Override
    public String setTitle() {
        return getString(R.string.register);
    }

    /**
     * 初始化url debug视窗
     */
    private void initUrlSpinners() {
        // Each field shows its current value from the view model and offers the listed entries
        // once the threshold is typed: 2 characters for the addresses, 1 for the web version.
        binding.etUrl.setText(viewModel.getIp());
        // The cursor index comes from Config.getIP(), so it must not exceed the length of the text
        // just set.
        binding.etUrl.setSelection(Config.getIP().length());
        binding.etUrl.setThreshold(2);
        String[] url = new String[]{"https://api.studio.example", "http://api.yufa.studio.example", "http://api.test.internal.example", "http://api.dev.internal.example", "http://api.bugfix.internal.example"};
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, url);
        binding.etUrl.setAdapter(adapter);

        binding.etWebUrl.setText(viewModel.getHtmlIp());
        binding.etWebUrl.setThreshold(2);
        String[] weburls = new String[]{"https://www.studio.example", "http://www.yufa.studio.example", "http://www.test.internal.example", "http://www.dev.internal.example", "http://www.bugfix.internal.example"};
        ArrayAdapter webadapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, weburls);
        binding.etWebUrl.setAdapter(webadapter);

        binding.etWebVersion.setText(viewModel.getHtmlVersion());
        binding.etWebVersion.setThreshold(1);
        String[] versions = new String[]{"v.3.0.2"};
        ArrayAdapter webversionadapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, versions);
        binding.etWebVersion.setAdapter(webversionadapter);

        // Appending an empty string turns the debug value into text for the field.
        binding.etLlVersion.setText(viewModel.getLLDebug() + "");
        String[] lltest = new String[]{"1", "0"};
        ArrayAdapter llversionadapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, lltest);
        binding.etLlVersion.setAdapter(llversionadapter);
    }

    @Override
    public void onDestroyView() {
        // Values are saved only when the panel was opened. Saving the addresses and versions is
        // followed by removeMainFragmentData and closing the keyboard.
        if (binding.llServer.getVisibility() == View.VISIBLE) {
            viewModel.toSaveUrl(binding.etUrl.getText().toString(), getActivity());
            viewModel.toSaveWebUrl(binding.etWebUrl.getText().toString(), getActivity());
            viewModel.toSaveWebVersion(binding.etWebVersion.getText().toString());
            viewModel.toSavellVersion(binding.etLlVersion.getText().toString());
            viewModel.removeMainFragmentData();
            KeyBoardUtil.closeKeyWords(getActivity());
        }
        // Cancelling before super stops ticks from writing to the binding after the view is gone;
        // onDestroy cancels once more, which does nothing to a stopped timer.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void showAccountToast() {
        CommonUtils.showToast(getString(R.string.hint_account));
        binding.etCode.requestFocus();
    }

    @Override
    public void hideKeyboardAndShowLoading() {
        KeyBoardUtil.closeKeyWords(getActivity());
        showLoaddingDialog();
    }

    @Override
    public void focusIdentify() {
        binding.dretIdentify.requestFocus();
    }

    /**
     * Starts the shared timer; the send-code button becomes clickable again only in onFinish.
     */
    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void focusCode() {
        binding.etCode.requestFocus();
    }

    @Override
    public void showServerConfig() {
        binding.llServer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    /**
     * 获取验证码的倒计时器
     */
    private class IdentifyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时的总时间，单位为 ms
         * @param countDownInterval 时间间隔，单位为 ms
         */
        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Puts back the send-code text and makes the button clickable again.
         */
        @Override
        public void onFinish() {  //计时完毕，用以初始化界面或结束处理
            binding.tvIdentify.setText(getString(R.string.send_identify));
            viewModel.tvidentifyclickable.set(true);
        }

        /**
         * Integer division drops the fraction: 42 500 ms left shows 42 followed by the resend
         * text.
         */
        @Override
        public void onTick(long millisUntilFinished) { //计时过程，用以设置按钮显示内容等
            binding.tvIdentify.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }

    }
}
