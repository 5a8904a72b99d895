/*
 * Base for paged list screens. onCreateView inflates a layout holding a progress view and a custom
 * recycler view, and sets a linear layout manager on the recycler view. It then calls the
 * subclass's initData. The view's refresh and load-more callbacks are forwarded to refreshData and
 * loadMoreData. Subscriptions collected in disposables are handed to RxRequest on every pause.
 * Paging state is held here for subclasses to update; page starts at 1 and pageSize at 10.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.disposables.CompositeDisposable;

public abstract class AbsSearchFragment extends Fragment
        implements CustomRecyclerView.OnDataChangeListener {

    private final static String TAG = AbsSearchFragment.class.getSimpleName();

    protected LinearLayoutManager layoutManager;

    protected CustomRecyclerView recyclerView;

    protected BaseQuickAdapter adapter;

    protected RelativeLayout progressLayout;

    /**
     * Subclasses add their request subscriptions here so onPause can pass them all to
     * RxRequest.unsubscribeIfNotNull in one call.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The first page is numbered 1 here, while RecycleViewFragment starts at 0.
     */
    protected int page = 1;

    protected int pageSize = 10;

    /**
     * Starts at true and is changed only through setLoadMoreEnabled in this class.
     */
    protected boolean loadMoreEnabled = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_abs_search, container, false);

        // Views are bound before initData so that a subclass can call setAdapter there. setAdapter
        // dereferences recyclerView, which is null until initViews runs.
        initViews(rootView);

        initData();

        return rootView;

    } 

    private void initViews(View rootView) {

        progressLayout = (RelativeLayout) rootView.findViewById(R.id.progress);

        recyclerView = (CustomRecyclerView) rootView.findViewById(R.id.fragment_abs_crv);

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        // Registers this fragment so that pull-to-refresh and reaching the end of the list call
        // onRefresh and onLoadMore.
        recyclerView.setOnDataChangeListener(this);

    }

    public abstract void initData();

    @Override
    public void onRefresh() {
        refreshData();
    }

    public abstract void refreshData();

    public abstract void loadMoreData();

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * This must be called after onCreateView, because it attaches the adapter to recyclerView,
     * which is null before that.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void onItemClick(View view, int position) {
        
    }

    public void onKeywordResult(String key, int size) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // This runs on every pause, not only on destroy, so anything collected in disposables is
        // released each time the fragment leaves the foreground.
        RxRequest.unsubscribeIfNotNull(disposables);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }
    
}
