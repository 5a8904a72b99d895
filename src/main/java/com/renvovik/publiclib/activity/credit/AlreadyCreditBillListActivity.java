/*
 * Lists the user's current credit bills in a pull-to-refresh list with no paging. initContent
 * reads the view model's inputs, builds the adapter, shows the refresh spinner and starts
 * getCreditList. The results arrive in onListLoaded or onListError. A toolbar history item opens
 * HistoryCreditBillListActivity with this screen's own extras. Manual refresh and
 * onRefreshRequested both follow the same path: clear the list, then request it again.
 */
package com.renvovik.publiclib.activity.credit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.CreditBill;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.credit.AlreadyCreditAdapter;
import com.renvovik.publiclib.business.callback.credit.CreditBillListCallback;
import com.renvovik.publiclib.business.viewmodel.credit.CreditBillListVM;
import com.renvovik.publiclib.databinding.ActivityCreditBillListBinding;

import java.util.ArrayList;

public class AlreadyCreditBillListActivity extends BaseNewLibTitleBindingActivity implements CreditBillListCallback {
    private final String simpleName = AlreadyCreditBillListActivity.class.getSimpleName();

    private CreditBillListVM viewModel;

    private ActivityCreditBillListBinding binding;

    private AlreadyCreditAdapter billAdapter;

    @Override
    public String setTitle() {
        return getString(R.string.already_credit_bill);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCreditBillListBinding) baseBinding;
        toolbar.inflateMenu(R.menu.menu_history);
        // Must run before the adapter is built, because the adapter receives viewModel.relationId.
        viewModel.initData();

        billAdapter = new AlreadyCreditAdapter(this, new ArrayList<CreditBill>(), viewModel.relationId);
        binding.crv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.crv.setAdapter(billAdapter);
        // The whole list arrives in one response, so the load-more footer is turned off.
        binding.crv.setLoadMoreEnable(false);
        // The spinner shows during the first load and is stopped by either list callback.
        binding.crv.setRefreshing(true);
        viewModel.getCreditList();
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
                viewModel.getCreditList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.i_history) {
                    // Forwards the extras this activity was started with, so the history list gets
                    // the same inputs.
                    doIntent(HistoryCreditBillListActivity.class, getIntent().getExtras());
                }
                // Returns true for every item, so all menu clicks are treated as handled.
                return true;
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
        billAdapter.getData().clear();
        billAdapter.notifyDataSetChanged();
        viewModel.getCreditList();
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
