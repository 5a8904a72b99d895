/*
 * Abstract list-screen base built on BaseBindingFragment. initData creates the subclass's view
 * model, gives the recycler a vertical linear layout, shows the refresh indicator and requests the
 * first page. Subclasses supply the recycler, the empty view and the view model, and the empty
 * view is switched by showEmptyView and hideEmptyView, which the private callback object calls.
 */
package com.renvovik.publiclib.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.publiclib.business.callback.common.RecycleViewFragmentCallBack;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;

public abstract class RecycleViewFragment extends BaseBindingFragment {
    public LinearLayoutManager layoutManager;
    protected BaseQuickAdapter adapter;
    public Activity activity;
    protected RecycleViewFragmentVM viewModel;

    protected abstract CustomerRecyclerView getRecyclerView();

    protected abstract TextView getEmptyView();

    public abstract RecycleViewFragmentVM createViewModel();

    /**
     * Maps view model events onto the empty view: a finished refresh shows it and an empty list
     * hides it.
     */
    private RecycleViewFragmentCallBack callBack = new RecycleViewFragmentCallBack() {
        @Override
        public void showListRefreshComplete() {
            showEmptyView();
        }

        @Override
        public void showListEmpty() {
            hideEmptyView();
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = getActivity();
        viewModel = createViewModel();
        getRecyclerView().getRv().setHasFixedSize(true);
        // Uses the activity read at the top of initData, so that read must stay first.
        layoutManager = new LinearLayoutManager(activity);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setRefreshing(true);
        //第一次进入页面开始数据的请求
        viewModel.page = 0;
        // Page goes back to 0 first, and stored data is cleared only once a subclass has set an
        // adapter, so the first request starts from an empty list.
        if (adapter != null) {
            viewModel.clearData();
        }
        viewModel.doGet();
    }

    protected void hideEmptyView() {
        getEmptyView().setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        getEmptyView().setVisibility(View.VISIBLE);
    }

    public RecycleViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
