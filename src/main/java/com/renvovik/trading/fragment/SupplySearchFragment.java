/*
 * Shows paged search results from searchProductOrderLists in a RecyclerView inside a swipe-refresh
 * layout, and swaps to a no-data text view when the first page is empty. doSearch stores the
 * keyword and calls refresh, which resets the page counter, the end flag and the shared list
 * before loading page 0. Scrolling to the bottom loads the next page with the same keyword. The
 * page, isEnd and list state is changed by UI listeners and by observer callbacks delivered on the
 * main thread. onCreateView must run initView before showNodata or any load, because those methods
 * use the views it looks up.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class SupplySearchFragment extends Fragment {

    private static final String TAG = "SupplySearchFragment";

    private View rootView;

    /**
     * Built once per fragment instance through RxRequest; this fragment calls only
     * searchProductOrderLists on it.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds in-flight requests so onPause can cancel them together; onResume swaps in a fresh
     * instance because RxJava unsubscribes anything added to an already unsubscribed
     * CompositeSubscription straight away.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private TextView textView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private MyFastAdapter adapter;

    /**
     * Zero-based index of the next page to request, raised only when a non-empty page arrives;
     * after two non-empty pages it is 2.
     */
    private int page = 0;
    /**
     * The adapter holds this same list instance, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    private ArrayList<MyFastOrderListBean> list = new ArrayList<>();
    /**
     * Set once an empty page comes back after page 0, and it stops scroll loading until refresh
     * clears it.
     */
    private boolean isEnd = false;

    /**
     * Keyword sent with every page request; it starts empty, so a pull-to-refresh before any
     * doSearch queries with an empty keyword.
     */
    private String key = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_need_search, container, false);
        initView();
        // The list stays hidden until a response brings at least one row.
        showNodata();
        return rootView;
    }


    private void initView(){
        textView= (TextView) rootView.findViewById(R.id.ll_nodata);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_capa);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new MyFastAdapter(getActivity(), list);
        mRecyclerView.setAdapter(adapter);
        // canScrollVertically(1) is false once the end of the list is visible, so a scroll event
        // there calls loadNetData unless a request is in flight or the results have ended.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // reached the bottom of the list: load the next page
                if(!mRecyclerView.canScrollVertically(1) && !isEnd && !mSwipeRefreshLayout.isRefreshing()){

                    loadNetData();
                }
            }
        });

        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.swipe_capa);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink, R.color.app_color, R.color.midnightblue);
        // Passes the RecyclerView's id to the refresh layout, which is used as the swipeable child
        // for pull-to-refresh.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.rv_capa);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

     /**
      * Clearing and notifying before the load removes stale rows for the old keyword at once, and
      * resetting isEnd lets scroll paging work again.
      */
     final void refresh() {
        page = 0;
        isEnd = false;
        list.clear();
        adapter.notifyDataSetChanged();
        loadNetData();
    }

    /**
     * Hides the whole swipe layout, including the list, so pull-to-refresh is not available while
     * the no-data text shows.
     */
    private void showNodata(){
        textView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    private void showData(){
        textView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Setting refreshing to true first also serves as the in-flight guard, because the scroll
     * listener skips loading while isRefreshing is true. The request runs on a new thread and its
     * callbacks arrive on the main thread, where they touch views and the list.
     */
    public void loadNetData(){
        mSwipeRefreshLayout.setRefreshing(true);

        subscription.add(api.searchProductOrderLists(String.valueOf(page), key).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // page and isEnd stay unchanged, so a later scroll to the bottom asks for
                        // the same page again.
                        mSwipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                        CommonUtils.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onNext(ProrderListBean bean) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if(bean==null||bean.getData().size()==0){
                            // An empty first page means the keyword matched nothing; an empty
                            // later page means the results have run out.
                            if(page==0){
                                CommonUtils.showToast(getActivity(), "没有询价单");
                                showNodata();
                            }else{
                                CommonUtils.showToast(getActivity(), "没有更多的询价单");
                                isEnd = true;
                            }

                        }else {
                            showData();
                            // Advancing page only on success keeps paging in step: page 0
                            // returning items sets page to 1, so the next scroll sends "1".
                            page ++;
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }


    /**
     * Stores the keyword before refresh so that refresh and every later scroll page use it.
     */
    public void doSearch(String key){
        this.key = key;
        refresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-creates the subscription container if onPause unsubscribed it, so that new loads are
        // not cancelled as soon as they are added.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
        // A request cancelled by the unsubscribe above never reaches onNext or onError, so the
        // spinner is cleared here; otherwise isRefreshing would stay true and block scroll
        // loading.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
