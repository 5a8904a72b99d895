/*
 * Lists the user's past credit bills in a pull-to-refresh list with no paging. It shares the
 * layout, view model class and callbacks with the current-bill list, but loads through
 * getHistoryCreditList and displays rows with HistoryCreditAdapter. initContent reads the view
 * model's inputs, shows the spinner and starts the load. The results arrive in onListLoaded or
 * onListError. Pull-to-refresh clears the adapter and requests the history again.
 */
package com.renvovik.publiclib.activity.credit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.CreditBill;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.credit.HistoryCreditAdapter;
import com.renvovik.publiclib.business.callback.credit.CreditBillListCallback;
import com.renvovik.publiclib.business.viewmodel.credit.CreditBillListVM;
import com.renvovik.publiclib.databinding.ActivityCreditBillListBinding;

import java.util.ArrayList;

public class HistoryCreditBillListActivity extends BaseNewLibTitleBindingActivity implements CreditBillListCallback {
    private final String simpleName = HistoryCreditBillListActivity.class.getSimpleName();

    private CreditBillListVM viewModel;

    private ActivityCreditBillListBinding binding;

    private HistoryCreditAdapter billAdapter;

    @Override
    public String setTitle() {
        return getString(R.string.history_credit_bill);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCreditBillListBinding) baseBinding;
        // Runs before the first request so the view model has its inputs.
        viewModel.initData();

        billAdapter = new HistoryCreditAdapter(this, new ArrayList<CreditBill>());
        binding.crv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.crv.setAdapter(billAdapter);
        // The whole history arrives in one response, so the load-more footer is turned off.
        binding.crv.setLoadMoreEnable(false);
        binding.crv.setRefreshing(true);
        viewModel.getHistoryCreditList();
        bindListeners();
    }


    @Override
    public BaseVM initViewModel() {
        return viewModel = new CreditBillListVM(this);
    }

    private void bindListeners() {
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before refetching, because loaded results are appended to
                // the adapter.
                billAdapter.getData().clear();
                billAdapter.notifyDataSetChanged();
                viewModel.getHistoryCreditList();
            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    public void onListError(Throwable e) {
        // An error stops the spinner and hides the empty-state text, leaving any rows already
        // shown in place.
        binding.crv.setRefreshing(false);
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onListLoaded(BaseListData<CreditBill> data) {

        binding.crv.setRefreshing(false);
        // Appends the loaded bills, then shows the no-data text when the result is null or empty.
        billAdapter.notifyDataChangedAfterLoadMore(data.getData());
        binding.tvNoData.setVisibility((data.getData() == null || data.getData().size() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshRequested() {

    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_credit_bill_list;
    }


}
