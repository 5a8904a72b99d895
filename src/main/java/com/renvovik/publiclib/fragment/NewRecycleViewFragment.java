/*
 * Abstract list-screen base: a subclass supplies its child views, recycler, empty view and view
 * model. initAll gives the recycler a vertical linear layout, shows the refresh indicator and
 * sends the first page request. The view model reports back through the callback interface this
 * class implements: a refresh shows the empty view and a finished load-more hides it. The view
 * model reads the fragment's arguments through getFragmentArguments.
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
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.publiclib.business.callback.common.NewRecycleViewFragmentCallBack;
import com.renvovik.publiclib.business.viewmodel.common.NewRecycleViewFragmentVM;

public abstract class NewRecycleViewFragment extends BaseNewLibBindingFragment implements NewRecycleViewFragmentCallBack {
    public LinearLayoutManager layoutManager;
    protected BaseQuickAdapter adapter;
    public Activity activity;
    protected NewRecycleViewFragmentVM viewModel;

    protected abstract void initChildViews(View view);

    protected abstract CustomerRecyclerView getRecyclerView();

    protected abstract TextView getEmptyView();

    public abstract NewRecycleViewFragmentVM createViewModel();

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        // Runs first so that getRecyclerView() and getEmptyView() can return views the subclass
        // looks up here.
        initChildViews(view);
        activity = getActivity();
        viewModel = createViewModel();
        getRecyclerView().getRv().setHasFixedSize(true);
        // Built from the activity read just above, and set before the refresh indicator is turned
        // on.
        layoutManager = new LinearLayoutManager(activity);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setRefreshing(true);
        //第一次进入页面开始数据的请求
        viewModel.page = 0;
        // Only subclasses assign adapter; page is reset to 0 and, once an adapter exists, stored
        // data is cleared, so a repeated initAll starts the list again from the first page.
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

    public NewRecycleViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRefreshing() {
        showEmptyView();
    }

    @Override
    public void showLoadMoreComplete() {
        hideEmptyView();
    }

    @Override
    public Bundle getFragmentArguments() {
        return getArguments();
    }

}
