/*
 * Shows the trace list of a shipment. initContent sets up a list with an empty adapter and turns
 * refresh and load-more off. It then asks LogisticStatusVM to fetch the logistics data, which
 * comes back through showLogisticTraces.
 */
package com.renvovik.publiclib.activity.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.LogisticsStatusDetailAdapter;
import com.renvovik.publiclib.business.callback.common.LogisticStatusCallBack;
import com.renvovik.publiclib.business.viewmodel.common.LogisticStatusVM;
import com.renvovik.publiclib.databinding.ActivityLogisticsStatusBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Carrier, tracking number, state and the trace list of one order's shipment.
 */
public class LogisticStatusActivity extends BaseNewLibTitleBindingActivity implements LogisticStatusCallBack {
    private final static String TAG = LogisticStatusActivity.class.getSimpleName();

    private ActivityLogisticsStatusBinding binding;
    private LogisticStatusVM viewModel;
    private LogisticsStatusDetailAdapter adapter;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.logistic_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_logistics_status;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LogisticStatusVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLogisticsStatusBinding) baseBinding;
        binding.setVm(viewModel);
        // The adapter starts with an empty list so the screen can render before the request
        // returns.
        adapter = new LogisticsStatusDetailAdapter(this, new ArrayList<LogisticsStatusDetail.Traces>());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.rv.onRefreshEnable(false);
        binding.rv.setLoadMoreEnable(false);
        // Called last, after the adapter exists, because the result is delivered into that
        // adapter.
        viewModel.getLogistic();
    }

    @Override
    public void showLogisticTraces(List<LogisticsStatusDetail.Traces> traceList) {
        // The whole trace list is handed to the adapter in one refreshData call.
        adapter.refreshData(traceList);
    }
}
