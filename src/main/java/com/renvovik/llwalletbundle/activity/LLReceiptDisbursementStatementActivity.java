/*
 * Shows a paged list of wallet income and expense entries for a date range held by the view model.
 * The adapter is built on the view model's list. The first load and each load-more call
 * getData(false), while pull-to-refresh calls getData(true). The view model reports back through
 * showStatementList, showEmptyList and showStatementSummary. showStatementSummary opens a date
 * picker set to the given date; it writes the chosen date to startDate or endDate and then
 * reloads.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.llwallet.LLBalancePayment;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.adapter.LLReceiptDisbursementStatementAdapter;
import com.renvovik.llwalletbundle.callback.LLReceiptAndDisbursementStatementCallBack;
import com.renvovik.llwalletbundle.databinding.ActivityLlreceiptDisbursementStatementBinding;
import com.renvovik.llwalletbundle.viewmodel.LLReceiptAndDisbursementStatementVM;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class LLReceiptDisbursementStatementActivity extends BaseNewLibTitleBindingActivity implements LLReceiptAndDisbursementStatementCallBack {

    private final String className = LLReceiptDisbursementStatementActivity.class.getSimpleName();
    private LLReceiptAndDisbursementStatementVM viewModel;
    private ActivityLlreceiptDisbursementStatementBinding binding;
    private LLReceiptDisbursementStatementAdapter adapter;

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_llreceipt_disbursement_statement;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLReceiptAndDisbursementStatementVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return "收支明细";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlreceiptDisbursementStatementBinding) baseBinding;
        binding.setVm(viewModel);

        // The adapter gets the view model's list, so both work on the same entries.
        adapter = new LLReceiptDisbursementStatementAdapter(viewModel.getList());
        binding.crv.setAdapter(adapter);

        // The first load uses false, the same flag as load-more, while only pull-to-refresh passes
        // true.
        viewModel.getData(false);

        setupLoadListener();
    }

    private void setupLoadListener() {
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.getData(true);
            }

            @Override
            public void onLoadMore() {
                viewModel.getData(false);
            }
        });
    }

    @Override
    public void showStatementList(List<LLBalancePayment> lists) {
        // New entries are handed to the adapter's load-more notification, which updates the shared
        // list view.
        adapter.notifyDataChangedAfterLoadMore(lists);
    }

    @Override
    public void showEmptyList() {
        // This only stops the refresh spinner; the entries already shown stay in the adapter.
        if (binding.crv.getSrl().isRefreshing()) {
            binding.crv.setRefreshing(false);
        }
    }

    @Override
    public void showStatementSummary(String date, String delimiter, int whicPeriod) {
        // The date must hold year, month and day separated by delimiter, which String.split treats
        // as a regular expression. The month is lowered by 1 because the picker counts months from
        // zero, which the listener undoes with monthOfYear + 1.
        int year = Integer.valueOf(date.split(delimiter)[0]);
        int month = Integer.valueOf(date.split(delimiter)[1]) - 1;
        int day = Integer.valueOf(date.split(delimiter)[2]);


        DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Month and day are zero-padded to two digits, so monthOfYear 2 and day 7 become
                // "03" and "07". This keeps the text in the yyyy, MM, dd pattern used for the
                // future-date check.
                String textData;
                //获取用户选中的时间
                textData = year + delimiter + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + delimiter + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                if (CommonUtils.timeIsOverNow2(textData, "yyyy" + delimiter + "MM" + delimiter + "dd")) {
                    CommonUtils.showToast(getString(com.renvovik.publiclib.R.string.date_not_over_now_1));
                } else {
                    // A whicPeriod of 1 sets the start date, and any other value sets the end
                    // date. A future date only shows a toast, and the reload after it still runs
                    // with the range unchanged.
                    if (whicPeriod == 1) {
                        viewModel.startDate.set(textData);
                    } else {
                        viewModel.endDate.set(textData);
                    }
                }
                //请求列表数据
                viewModel.getData(true);
            }
        }, year, month, day);
        datepickerdialog.show(getFragmentManager(), "日期选择");
    }
}
