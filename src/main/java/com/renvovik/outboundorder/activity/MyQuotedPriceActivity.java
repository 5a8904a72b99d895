/*
 * Shows the user's quoted prices as a paged list with pull-to-refresh and load-more. initData
 * builds the adapter, asks the view model for the first page and wires the refresh listeners. The
 * view model replies through callback, which appends or replaces rows and toggles the empty-state
 * text.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.MyQuotedPriceAdapter;
import com.renvovik.outboundorder.callback.MyQuotedPriceActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityMyQuotedPriceBinding;
import com.renvovik.outboundorder.viewmodel.MyQuotedPriceVM;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 我的报价页面
 */
public class MyQuotedPriceActivity extends BaseTitleBindingActivity {

    private ActivityMyQuotedPriceBinding binding;
    private MyQuotedPriceAdapter adapter;
    private MyQuotedPriceVM viewModel;
    /**
     * Its methods use binding and adapter, so they must not run before initData assigns both.
     */
    private MyQuotedPriceActivityCallback callback = new MyQuotedPriceActivityCallback() {
        @Override
        public void onPriceListLoaded(List<OrderOffer.DataBean.Info> data, boolean hasMore, boolean isRefresh) {
            binding.crv.setRefreshing(false);
            // On a refresh the old rows are dropped first, so the new page replaces the list; on
            // load-more the new rows are appended after the existing ones.
            if (isRefresh) {
                adapter.getData().clear();
            }
            adapter.notifyDataChangedAfterLoadMore(data);
            updateNoDataView();
        }

        @Override
        public void onDataRefreshed() {
            binding.crv.setRefreshing(false);
            adapter.notifyDataChangedAfterLoadMore(true);
            updateNoDataView();
        }

    };

    @Override
    public String setTitle() {
        return getString(R.string.my_quoted_price);
    }

    @Override
    public BaseActivityVM initViewModel() {
        // viewModel is assigned only here, and initData calls it, so this must run before
        // initData.
        viewModel = new MyQuotedPriceVM(activity, callback);
        return viewModel;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_my_quoted_price;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new MyQuotedPriceAdapter(new ArrayList<>());
        binding = (ActivityMyQuotedPriceBinding) baseBinding;
        binding.crv.setAdapter(adapter);
        viewModel.getMyQuotedPrice();
        bindRefreshListener();
    }

    public void bindRefreshListener() {
        //刷新与加载更多
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before fetching restarts paging from the first page;
                // load-more leaves page as the view model last set it.
                viewModel.page = 1;
                viewModel.getMyQuotedPrice();
            }

            @Override
            public void onLoadMore() {
                viewModel.getMyQuotedPrice();
            }
        });
    }
    //设置默认状态
    private void updateNoDataView(){
        // This runs after every load, so an empty first page or a refresh that returns no rows
        // shows the no-data text.
        if(adapter.getData().size() == 0){
            binding.tvNoData.setVisibility(View.VISIBLE);
        }else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}
