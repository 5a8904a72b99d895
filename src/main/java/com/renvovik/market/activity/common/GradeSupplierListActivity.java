/*
 * Shows a refreshable list of high-quality suppliers with load-more turned off. The view model is
 * given an inline callback: `showGradeSuppliers` stops the spinner and passes the list to the
 * adapter, `onSellerListRefresh` shows a loading dialog, and `showSellerEmpty` dismisses it.
 * `initView` builds the list before `initData` makes the first request and attaches the refresh
 * listener.
 */
package com.renvovik.market.activity.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.GradeSupplierListAdapter;
import com.renvovik.market.business.callback.common.SellerSearchResultListViewCallback;
import com.renvovik.market.business.viewmodel.common.GradeSupplierListVM;
import com.renvovik.market.databinding.ActivityGradeSupplierBinding;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class GradeSupplierListActivity extends BaseTitleBindingActivity {

    private ActivityGradeSupplierBinding binding;

    private GradeSupplierListVM viewModel;

    private GradeSupplierListAdapter adapter;

    /**
     * Only the supplier-related methods have bodies; `showProviders` and `setSellerLoadMore` do
     * nothing here.
     */
    private SellerSearchResultListViewCallback viewCallback = new SellerSearchResultListViewCallback() {

        @Override
        public void showProviders(List<Provider.DataBean> providerList, boolean isCapacity) {

        }

        @Override
        public void onSellerListRefresh() {
            LoadingDialog.show(activity, R.string.wait);
        }

        @Override
        public void showGradeSuppliers(List<GradeSupplier.DataBean> dataBeanList) {
            binding.rvSeller.setRefreshing(false);
            adapter.refreshData(dataBeanList);

        }

        @Override
        public void showSellerEmpty() {
            LoadingDialog.dismiss();
            binding.rvSeller.setRefreshing(false);
        }

        @Override
        public void resetSellerList() {
            adapter.getData().clear();
        }

        @Override
        public void setSellerLoadMore(boolean enable) {

        }
    };

    /**
     * A refresh empties the adapter's list, notifies the adapter so the cleared rows disappear,
     * then fetches again; load-more is ignored.
     */
    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {
        @Override
        public void onRefresh() {
            viewCallback.resetSellerList();
            adapter.notifyDataSetChanged();
            viewModel.getGradeSupplier();
        }

        @Override
        public void onLoadMore() {

        }
    };

    @Override
    public String setTitle() {
        return getString(R.string.high_quality_suppliers);
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new GradeSupplierListVM(activity, viewCallback);
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_grade_supplier;
    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActivityGradeSupplierBinding) baseBinding;
        binding.setVm(viewModel);
        // Reads `isCapacity` from the view model, so the view model must exist before this runs.
        adapter = new GradeSupplierListAdapter(R.layout.item_grade_supplier, new ArrayList<>(), viewModel.isCapacity);
        binding.rvSeller.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSeller.setAdapter(adapter);
        binding.rvSeller.setLoadMoreEnable(false);
    }

    @Override
    protected void initData(Bundle savedInstance) {
        viewModel.getGradeSupplier();
        // The refresh listener is attached only after the first request is started.
        bindDataChangeListener();
    }

    private void bindDataChangeListener() {
        binding.rvSeller.setOnDataChangeListener(dataChangeListener);
    }
}
