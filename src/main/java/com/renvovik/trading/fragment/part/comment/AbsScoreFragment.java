/*
 * Supplies the shared list screen for comment score pages. onViewCreated builds the subclass
 * adapter, attaches it to the CustomRecyclerView with a linear layout, and then sets up
 * pull-to-refresh. Pull-to-refresh calls refreshData, the recycler view's load-more callback calls
 * loadData, and every request a subclass adds to subscriptions is handed to
 * RxRequest.unsubscribeIfNotNull in onDestroy.
 */
package com.renvovik.trading.fragment.part.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.trading.R;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

public abstract class AbsScoreFragment extends Fragment implements CustomRecyclerView.OnDataChangeListener {
    protected MultiSwipeRefreshLayout swipeRefreshLayout;
    protected CustomRecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected BaseQuickAdapter adapter;
    protected boolean isLoading = false;
    protected boolean isLastPage = false;
    protected CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxRequest.unsubscribeIfNotNull(subscriptions);
    }

    /**
     * Package-private, so only classes in this package can implement or call it.
     */
    abstract void onPageSelected(int position);

     protected abstract void refreshData();

    protected abstract void loadData();

    protected abstract void createAdapter();

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public void onItemClick(View itemView, int position) {

    }

    protected void initRecyclerView() {
        // getView() is non-null only once onCreateView has returned a view, which is why this runs
        // from onViewCreated.
        recyclerView = (CustomRecyclerView) getView().findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataChangeListener(this);
    }

    protected void initSwipeRefresh() {
        swipeRefreshLayout = (MultiSwipeRefreshLayout) getView().findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        // Ties the swipe gesture to the child with id crv, the same list found in
        // initRecyclerView.
        swipeRefreshLayout.setSwipeableChildren(R.id.crv);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createAdapter must come first, because initRecyclerView passes the adapter field
        // straight to setAdapter, which would otherwise receive null.
        createAdapter();
        initRecyclerView();
        initSwipeRefresh();
    }

}
