/*
 * Searches product order lists by key and shows the results page by page in a pull-to-refresh
 * list. doSearch stores the key and calls refresh, which resets page, isEnd and the shared list
 * before loadNetData requests the current page from INeedRequest. onNext either appends rows and
 * advances page or marks the end. The scroll listener asks for the next page at the bottom of the
 * list, and a pull gesture starts again from page zero. All requests go into one
 * CompositeSubscription that onPause unsubscribes and onResume replaces.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.MyFastAdapter;
import com.renvovik.trading.bean.MyFastOrderListBean;
import com.renvovik.trading.bean.ProrderListBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NeedSearchFragment extends Fragment {
    private View rootView;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();

    private static final String TAG = "NeedSearchFragment";
    private MyFastAdapter adapter;
    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    private TextView textView;
    /**
     * Index of the next page to request, advanced only when a response brings rows; after two
     * non-empty pages it is 2, and a failed or empty request leaves it unchanged, so the same
     * index is asked for again.
     */
    private int page = 0;
    private ArrayList<MyFastOrderListBean> list = new ArrayList<>();
    /**
     * Set when a page after the first comes back empty; it stops the scroll listener from
     * requesting more until refresh clears it.
     */
    private boolean isEnd = false;

    /**
     * Search text sent with every page request; it stays empty until doSearch sets it.
     */
    private String key="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_need_search, container, false);
        initView();
        // The empty-state text is shown and the list hidden at first; nothing here sends a
        // request, so the first load comes from doSearch or another loadNetData call.
        showNodata();
        return rootView;
    }

    private void initView() {
        textView = (TextView) rootView.findViewById(R.id.ll_nodata);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_capa);
        // 是固定的
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new MyFastAdapter(getActivity(), list);
        mRecyclerView.setAdapter(adapter);

        // 设置滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(1) is false once the list can't move further down, so
                    // a scroll callback at the bottom asks for the next page unless one is
                    // already loading or the end was reached.
                    if (!mRecyclerView.canScrollVertically(1) && !isEnd && !mSwipeRefreshLayout.isRefreshing()) {
                        loadNetData();
                    }
            }
        });

        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.swipe_capa);
        // 设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink, R.color.app_color,
                R.color.midnightblue);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.rv_capa);

        // A pull gesture drops everything loaded so far and restarts from page zero.
        mSwipeRefreshLayout.setOnRefreshListener(() ->refresh());
    }

    final void refresh() {
        page = 0;
        isEnd = false;
        list.clear();
        // Notifying before the request removes the old rows from the screen at once instead of
        // when the first page returns.
        adapter.notifyDataSetChanged();
        loadNetData();
    }

    private void showNodata() {
        textView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    private void showData() {
        textView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    public void loadNetData() {

        // The refreshing flag also serves as the in-flight marker that the scroll listener checks,
        // so it is set before subscribing and cleared in both onError and onNext.
        mSwipeRefreshLayout.setRefreshing(true);
        subscription.add(api.searchProductOrderLists(String.valueOf(page),key).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProrderListBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        int code = CommonUtils.handleError(e, getActivity());
                        // When CommonUtils.handleError returns 0, the host activity is closed one
                        // second later; the null check covers the fragment being detached during
                        // that delay.
                        if (code == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNext(ProrderListBean bean) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // An empty page means different things by position: on page 0 there are no
                        // results at all and the empty state returns, while on a later page the
                        // rows already shown stay and isEnd stops further loading.
                        if (bean != null && bean.getData().size() != 0) {
                            showData();
                            page++;
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page == 0) {

                                CommonUtils.showToast(getActivity(), "没有询价单");
                                showNodata();
                            } else {
                                CommonUtils.showToast(getActivity(), "没有更多的询价单");
                                isEnd = true;
                            }
                        }
                    }
                }));
    }

    /**
     * The key changes here, and page and the current list start over for it.
     */
    public void doSearch(String searchKey) {
        key=searchKey;
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unsubscribes the composite, and an unsubscribed CompositeSubscription
        // unsubscribes anything added later, so the field is replaced with the helper's result
        // before new requests are added.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
        // Responses that arrive after unsubscribing are dropped, so the spinner is stopped here;
        // otherwise it would stay on and block scroll loading.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
