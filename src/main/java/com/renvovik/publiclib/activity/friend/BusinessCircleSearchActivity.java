/*
 * Search screen for the business circle, with no title bar. The caller's role arrives in the
 * "identity" extra, which defaults to "buyer". initAll binds the view model, attaches its
 * text-change and edit listeners to the search bar, builds a refreshable result list and passes
 * the role to the view model. The view model then reports through the callback methods to show
 * results, clear them, toggle the no-data label or close the keyboard on error.
 */
package com.renvovik.publiclib.activity.friend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.BusinessCircleSearchAdapter;
import com.renvovik.publiclib.business.callback.BusinessCircleSearchViewCallBack;
import com.renvovik.publiclib.business.viewmodel.BusinessCircleSearchVM;
import com.renvovik.publiclib.databinding.ActivityBusinessSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 生意圈搜索
 */
public class BusinessCircleSearchActivity extends BaseNewLibBindingActivity implements OnDataChangeListener,
        BusinessCircleSearchViewCallBack {
    private ActivityBusinessSearchBinding binding;
    private BusinessCircleSearchVM viewModel;
    private BusinessCircleSearchAdapter adapter;
    private final String tag = BusinessCircleSearchActivity.class.getSimpleName();

    private List<User.Data> results = new ArrayList<>();

    /**
     * Stays "buyer" only when no intent bundle exists; it is read before viewModel.init.
     */
    public String identity = "buyer";
    @Override
    public BaseVM initViewModel() {
        viewModel = new BusinessCircleSearchVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivityBusinessSearchBinding) baseBinding;
        binding.setVm(viewModel);
        // The search bar gets two listeners from the view model, this one and setEditLister below.
        // Both are attached before any user input.
        viewModel.setTextChangeListener(binding.searchTitle);
        Bundle bundle = getIntentData();
        if (bundle != null) {
            // When the bundle has no "identity" key, getString returns null and replaces the
            // "buyer" default.
            identity = bundle.getString("identity");
        }
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusinessCircleSearchAdapter(R.layout.item_friend_search_result, results,this);
        binding.crv.setAdapter(adapter);
        binding.crv.setLoadMoreEnable(false);
        binding.crv.setRefreshing(false);
        binding.crv.setOnDataChangeListener(this);
        // Called after identity has been read from the bundle, so the view model gets the final
        // role.
        viewModel.init(identity);
        viewModel.setEditLister(binding.searchTitle);
        binding.searchTitle.setNextTextVisible(View.VISIBLE);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_business_search;
    }


    @Override
    public void showSearchResults(List<User.Data> data) {
        adapter.refreshData(data);
    }

    @Override
    public void clearSearchResults() {
        // Empties the list given to the adapter at construction and redraws. showSearchResults, by
        // contrast, hands a new list to refreshData.
        results.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchProgress(boolean empty) {

        // The flag only toggles the no-data label, visible when true and hidden when false.
        if (empty) {

            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {

            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyResult() {
        // Only stops the refresh spinner; the list itself is left untouched.
        if (binding.crv != null) {
            binding.crv.setRefreshing(false);
        }
    }

    @Override
    public void showSearchError() {
        KeyBoardUtil.closeKeyWords(BusinessCircleSearchActivity.this);
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh asks the view model to run the search again.
        viewModel.togetData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onDestroy() {
        // Closes the keyboard before super.onDestroy, while the activity still has its window.
        KeyBoardUtil.closeKeyWords(this);
        super.onDestroy();
    }
}
