/*
 * Screen where a new bank card's data is entered, bound to a BindBankCardVM that gets this
 * activity as its callback. initContent sets up the binding, the card number formatting and a
 * two-wheel year/month picker, and only then lets the view model read the intent extras. The view
 * model opens the picker through showValidateDatePicker. Confirming the picker writes the month,
 * the year and the "MM/YY" text into the view model and its bankCardInfo. Activity results go to
 * the view model after the framework's own handling.
 */
package com.renvovik.publiclib.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.pay.BindBankCardCallback;
import com.renvovik.publiclib.business.viewmodel.pay.BindBankCardVM;
import com.renvovik.publiclib.databinding.ActivityBindBankcardBinding;
import com.renvovik.publiclib.utils.BankCardTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 新银行卡支付: the card data is entered here and paid with at once.
 */
public class BindBankCardActivity extends BaseNewLibTitleBindingActivity implements BindBankCardCallback {

    /**
     * Tag returned by getTAG, the activity's simple class name.
     */
    private static final String TAG = BindBankCardActivity.class.getSimpleName();

    private BindBankCardVM viewModel;
    private ActivityBindBankcardBinding binding;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.add_bankcard);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bind_bankcard;
    }

    @Override
    public BaseVM initViewModel() {
        // The activity passes itself as the BindBankCardCallback, so the view model can call
        // showValidateDatePicker.
        viewModel = new BindBankCardVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Must be assigned before setupDatePicker runs, because the picker setup reads
        // binding.wpa.
        binding = (ActivityBindBankcardBinding) baseBinding;
        binding.setVm(viewModel);
        BankCardTextWatcher.bind(binding.etBankCardnum);
        setupDatePicker();
        // Runs last, so the binding and the picker already exist when the view model handles the
        // extras.
        viewModel.initData(getIntent().getExtras());
    }

    /**
     * The area picker holds the validity: years in the first wheel, months in the second.
     */
    private void setupDatePicker() {
        binding.wpa.setSelectListener(new WheelPickArea.OnSelectListener() {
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
                binding.wpa.setVisibility(View.GONE);
                String year = binding.wpa.getProvince();
                // The month wheel holds zero-padded strings, so Integer.valueOf turns "03" into 3.
                viewModel.month = Integer.valueOf(binding.wpa.getCity());
                viewModel.year = Integer.valueOf(year);
                // MM/YY, e.g. "03/27".
                viewModel.bankCardInfo.setValidity(binding.wpa.getCity() + "/" + year.substring(year.length() - 2));
                // Re-runs the view model's text-change handling, so the new validity counts as
                // changed input.
                viewModel.afterTextChanged(null);
            }

            @Override
            public void cancelWheelArea() {
                binding.wpa.setVisibility(View.GONE);
            }
        });
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        // If the current year is Y, the list runs from Y to Y+20, which is 21 entries.
        for (int i = currentYear; i <= currentYear + 20; ++i) {
            years.add(String.valueOf(i));
        }
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; ++i) {
            // Months are zero-padded ("01" to "12"), so getCity always gives the two digits of the
            // MM part.
            months.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        binding.wpa.setProvince(years);
        binding.wpa.setCity(months);
        // Only two wheels are used, so the third (area) wheel is hidden.
        binding.wpa.getWheelArea().hideArea();
        // Calendar.MONTH is zero-based, so it is the index of the current month in the list. In
        // March it is 2, and index 2 holds "03".
        binding.wpa.getWheelArea().setCitySelected(calendar.get(Calendar.MONTH), false);
        // The picker stays hidden until showValidateDatePicker makes it visible.
        binding.wpa.setVisibility(View.GONE);
    }

    @Override
    public void showValidateDatePicker() {
        binding.wpa.setVisibility(View.VISIBLE);
        // Hides the soft keyboard so it does not cover the picker that was just shown.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the view model after the superclass has handled it.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
