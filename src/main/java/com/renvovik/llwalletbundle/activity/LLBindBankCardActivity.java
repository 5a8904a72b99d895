/*
 * Screen for adding a bank card, driven by LLBindBankCardVM. initContent binds the model and
 * formats the card-number field through BankCardTextWatcher. It also reuses the WheelPickArea
 * widget as a month/year picker for the card's validity, and the model reads the launch extras
 * last. The model opens the picker through onBindStart, and the picker's OK writes the month, year
 * and validity text back into the model; onBindSuccess and onBindFailed adjust the identity-code
 * field. Activity results are forwarded to the model, and its timer is cancelled on destroy.
 */
package com.renvovik.llwalletbundle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLBindBankCardCallback;
import com.renvovik.llwalletbundle.databinding.ActivityLlBindBankcardBinding;
import com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM;
import com.renvovik.publiclib.utils.BankCardTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 绑定银行卡
 */
public class LLBindBankCardActivity extends BaseNewLibTitleBindingActivity implements View.OnClickListener, LLBindBankCardCallback {

    private LLBindBankCardVM viewModel;

    private ActivityLlBindBankcardBinding binding;

    private WheelPickArea areaPicker;

    private String className = LLBindBankCardActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.add_bankcard);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlBindBankcardBinding) baseBinding;
        binding.setVm(viewModel);
        areaPicker = (WheelPickArea) binding.getRoot().findViewById(R.id.wpa);

        // Model setup runs before the watcher and picker are attached, and the extras are read
        // last.
        viewModel.initalization();
        bindCardNumberWatcher();
        setupDatePicker();
        viewModel.initData(getIntent().getExtras());
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_bind_bankcard;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLBindBankCardVM(this);
        return viewModel;
    }


    /**
     * 处理银行卡号变化
     */
    private void bindCardNumberWatcher() {
        /**
         * 卡号
         */
        BankCardTextWatcher.bind(binding.etBankCardnum);
    }


    /**
     * 设置日期选择器
     */
    private void setupDatePicker() {
        areaPicker.setSelectListener(new WheelPickArea.OnSelectListener() {
            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object data, int position) {

            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object data, int position) {

            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object data, int position) {
            }

            @Override
            public void okWheelArea() {
                areaPicker.setVisibility(View.GONE);
                // The province wheel holds years and the city wheel holds months.
                String year = areaPicker.getProvince();
                // Keeps only the last two characters of the year. A four-character year gives
                // substring(2, 4), so month "07" becomes "07/" plus those two digits. A year
                // shorter than three characters is kept whole, because the start index clamps to
                // 0.
                String fillStr = areaPicker.getCity() + "/" + year.substring(year.length() - 2 > 0 ? year.length() - 2 : 0, year.length());
                // Month is parsed before year, so the first failed parse stops the updates and the
                // model keeps its earlier values from that point; the validity text below is still
                // set.
                try {
                    viewModel.month = Integer.valueOf(areaPicker.getCity());
                    viewModel.year =Integer.valueOf(year);
                } catch (Exception e) {
                }
                viewModel.bankCardInfo.setValidity(fillStr);
                // Notifies the model through its text-change hook, passing null in place of an
                // edited text.
                viewModel.afterTextChanged(null);
            }

            @Override
            public void cancelWheelArea() {
                areaPicker.setVisibility(View.GONE);
            }
        });


        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        List<String> year = new ArrayList<>();
        // Adds 201 years, 1900 through 2100, so a year's wheel index is the year minus 1900.
        for (int i = 1900; i <= 2100; ++i) {
            year.add(String.valueOf(i));
        }
        areaPicker.setProvince(year);
        List<String> month = new ArrayList<>();
        for (int i = 1; i <= 12; ++i) {
            // Months below 10 get a leading zero, giving "01" to "12".
            if (i < 10) {
                month.add(new StringBuffer("0").append(String.valueOf(i)).toString());
            } else {
                month.add(String.valueOf(i));
            }
        }

        areaPicker.setProvince(year);
        areaPicker.setCity(month);

        // The third wheel is hidden, leaving only year and month.
        areaPicker.getWheelArea().hideArea();
        // Preselects the current year by its offset from 1900, clamped at 0.
        areaPicker.getWheelArea().setProvinceSelected(currentYear - 1900 > 0 ? currentYear - 1900 : 0, false);
        JLog.d(className, "Month:" + monthOfYear);
        // Calendar.MONTH counts from 0, which matches the index of "01" in the month list, so the
        // current month is preselected without adjustment.
        areaPicker.getWheelArea().setCitySelected(monthOfYear > 0 ? monthOfYear : 0, false);
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindStart() {
        areaPicker.setVisibility(View.VISIBLE);

        //显示有效期选择器,键盘隐藏
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard keeps it from covering the picker that was just shown.
        mInputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

    }

    @Override
    public void onBindSuccess() {
        binding.etBindPhoneIdentity.requestFocus();
    }

    @Override
    public void onBindFailed() {
        // When binding fails, the identity-code row and its divider line are hidden.
        binding.getRoot().findViewById(R.id.rl_identity_code).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.include_line).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the model's timer once the screen is gone.
        viewModel.cancelTimer();
    }
}
