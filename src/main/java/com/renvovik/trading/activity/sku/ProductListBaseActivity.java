/*
 * Shows a paged, searchable, sortable product list in a ListView under a swipe-refresh layout,
 * with a header row that holds two sort controls. initView wires the views, reads is_myself and
 * member_id from the launch extras and starts the first load. searchProduct builds its query from
 * the shared fields page, keyword, sort_property and sort_rule, and appends each returned page to
 * list. Pull-to-refresh, collapsing the search item and either sort control all go through
 * freshData, which resets keyword, list and page before loading, while scrolling to the end
 * requests the next page.
 */
package com.renvovik.trading.activity.sku;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.BaseSearchActivity;
import com.renvovik.trading.adapter.MyProductAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @ 需求列表 /
 * @ 供应列表
 *
 * Material Design风格的列表
 */
public abstract class ProductListBaseActivity extends BaseSearchActivity {
    /**
     * Holds every request started here so onDestroy can cancel them together; the subclass adds
     * its own requests to it as well.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    /**
     * The product request currently in flight, kept separately so a new search can drop the
     * previous one.
     */
    private Subscription listSubscription;


    protected ListView rv;
    /**
     * Adapter position of the last visible row, updated on every scroll; the header takes position
     * 0, so this equals list.size() when the final product row is visible.
     */
    protected int last_item = 0;
    protected MyProductAdapter adapter;
    /**
     * Stays 0 when the extras omit it, since Bundle.getInt defaults to 0; while it is 0 the
     * request also carries member_id.
     */
    private int is_myself = 0;// 默认0
    private String member_id = "";// 客户端id， 获取供求列表传此字段
    private Bundle prebundle = null;
    protected MultiSwipeRefreshLayout msrl;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place, so each change
     * must be followed by notifyDataSetChanged.
     */
    protected List<ProductBean.ProductDada> list = new ArrayList<>();
    /**
     * Zero-based page to request next; it advances only after a non-empty page arrives.
     */
    protected int page = 0;
    protected String keyword = "";
    protected String sort_property = "correlation";
    /**
     * The price sort control steps this through "asc", "", "desc"; see onClick.
     */
    protected String sort_rule = "asc";
    protected TextView tv_sort_property;
    protected TextView tv_sort_rule;
    protected View ll_head;
    protected IUserRequest user_request = RxRequest.createRequest(IUserRequest.class);
    @Override
    public int setMenuLayout() {
        return R.menu.menu_search;
    }
    @Override
    public int setSearchItemId() {
        return R.id.i_search;
    }

    @CallSuper
    @Override
    public void initView() {
        super.initView();
        TAG = "ProductListBaseActivity";
        activity = this;
        rv = (ListView) findViewById(R.id.rv);
        // Inflated without a parent so it can be added as a list header; the sort controls and the
        // subclass's header views are looked up inside it.
        ll_head = LayoutInflater.from(activity).inflate(R.layout.head_product_list, null);
        // Added before setAdapter, which older platform versions require for header views.
        rv.addHeaderView(ll_head);
        adapter = new MyProductAdapter(list, activity);
        rv.setAdapter(adapter);

        msrl = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        msrl.setSwipeableChildren(R.id.rv);
        search_view.setQueryHint(getString(R.string.hint_search_product));
        msrl.setOnRefreshListener(new MyOnRefershListener());
        rv.setOnScrollListener(new MyOnScrollListener());
        tv_sort_property =(TextView) ll_head.findViewById(R.id.tv_sort_property);
        tv_sort_rule =(TextView) ll_head.findViewById(R.id.tv_sort_rule);
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            is_myself = prebundle.getInt(Config.IS_MYSELF);// 不传为0
            member_id = prebundle.getString(Config.BUYER_ID);
        }
        // The first page is requested here, before a subclass runs the rest of its initView after
        // super returns.
        searchProduct();
        setListener();
    }


    private void setListener() {
        tv_sort_property.setOnClickListener(this);
        tv_sort_rule.setOnClickListener(this);

        // Expanding the search item empties the list so the new query's results start at page 0;
        // collapsing calls freshData, which also drops the keyword and reloads everything.
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(setSearchItemId()), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                page = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                freshData();
                return true;
            }
        });

        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted text becomes the keyword, and list and page are reset so the
                // search starts from the first page instead of appending to the old results.
                keyword = query;
                JLog.i(TAG, "keyword:" + keyword);
                if (CommonUtils.isEmpty(keyword)) {
                    list.clear();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                searchProduct();
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }

    class MyOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads the next page when a touch scroll starts while the last product row is visible
            // and no load is running; for example, with 20 products plus the header, the last row
            // is position 20, which matches list.size().
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && last_item == list.size() && !msrl.isRefreshing()) {
                searchProduct();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Recorded here because onScrollStateChanged receives no position.
            last_item = rv.getLastVisiblePosition();
        }
    }

    /**
     * 商品列表刷新
     */
    private void searchProduct() {
        try {
            // Also serves as a busy flag, since the scroll listener checks isRefreshing before
            // starting another page load.
            msrl.setRefreshing(true); // fresh loading
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("keyword", keyword);
            map.put("sort_property", sort_property);
            map.put("sort_rule", sort_rule);
            // member_id is sent only when is_myself is 0.
            if (is_myself == 0) {
                map.put("member_id", member_id);
            }
            map.put("is_myself", is_myself); //searchCommodit

            // CompositeSubscription.remove also unsubscribes the removed request, so a late
            // response to an earlier query cannot append its page to the new list.
            if (listSubscription != null) {
                subscription.remove(listSubscription);
            }
            // The request runs on a new thread and its callbacks arrive on the main thread, where
            // the list and views are changed.
            listSubscription = user_request.searchCommodit(map).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ProductBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                            msrl.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            msrl.setRefreshing(false);// dismiss the loading
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(ProductBean result) {
                            if (result == null) {
                                CommonUtils.showToast(activity, getString(R.string.request_error));
                            } else if (result != null && "1".equals(result.getStatus_code())) {
                                // refresh the listview
                                if (result.getData() != null && result.getData().size() > 0) {
                                    // A non-empty page is appended and page advances, so the next
                                    // scroll load asks for the following page.
                                    list.addAll(result.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else if (list.size() > 0) {
                                    CommonUtils.showToast(rv, getString(R.string.no_more_data));
                                    last_item = 0;
                                }
                            } else {
                                // Any status_code other than "1" shows the server's message.
                                CommonUtils.showToast(activity, result.getMessage());
                            }

                        }
                    });
            subscription.add(listSubscription);
        } catch (Exception e) {
            // Exceptions thrown while building the query or subscribing are only printed.
            e.printStackTrace();
        }
    }

    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            freshData();
        }
    }

    /**
     * Full reload that clears keyword, rows and page, then requests page 0 with the current sort
     * settings.
     */
    private void freshData() {
        keyword = "";
        list.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        searchProduct();
    }

    @CallSuper
    @Override
    public void onClick(View v) {
        JLog.i(TAG, "onClick");
        switch (v.getId()) {
            case R.id.tv_sort_property:
                // Switches to relevance order; sort_rule keeps its value and is still sent.
                sort_property = "correlation";
                tv_sort_property.setTextColor(getResources().getColor(R.color.green));
                tv_sort_rule.setTextColor(getResources().getColor(R.color.black_text));
                freshData();
                break;
            case R.id.tv_sort_rule:
                sort_property = "price";
                tv_sort_property.setTextColor(getResources().getColor(R.color.black_text));
                tv_sort_rule.setTextColor(getResources().getColor(R.color.green));
                // Each tap on the price control moves the rule one step and swaps its icon: from
                // the initial "asc" it becomes "", then "desc" if CommonUtils.isEmpty counts "" as
                // empty, then "asc" again.
                if (CommonUtils.isEmpty(sort_rule)) {
                    sort_rule = "desc";
                    tv_sort_rule.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.descending_1), null);
                } else if (sort_rule.equals("desc")) {
                    sort_rule = "asc";
                    tv_sort_rule.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.descending_2), null);
                } else {
                    sort_rule = "";
                    tv_sort_rule.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.descending), null);
                }
                // A sort change reloads from page 0 and also clears any keyword.
                freshData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending requests held in subscription before the activity is torn down.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
