/*
 * Shows the user's followed contacts grouped under tags in a pull-to-refresh list, and swaps it
 * for a flat search-result list while the toolbar search is expanded. initView wires both lists to
 * their adapters, starts the refresh spinner, fetches the first page and registers with RxBus for
 * event 1101 and the FRIEND event. Pull-to-refresh and onRxEvent both reload through onRefresh.
 * The fetch turns each map entry of the response into one BusinessData row, while a submitted
 * query replaces userList, which backs the search list. Tapping a search result opens that
 * member's page in WebViewActivity, and tapping the header opens AddNewFriendActivity.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.part.purchase.AddNewFriendActivity;
import com.renvovik.trading.adapter.friend.BusinessAdapter;
import com.renvovik.trading.adapter.friend.MyBusinessCircleListAdapter2;
import com.renvovik.trading.bean.friend.BusinessList;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 我的业务圈
 */
public class MyBusinessCircleActivity extends BaseSearchActivity implements CustomRecyclerView.OnDataChangeListener {

    /**
     * Flat list of search results, made visible only while the search menu item is expanded.
     */
    public ListView searchResultList;
    /**
     * Adapter over userList, so it must be notified after every change to that list.
     */
    public MyBusinessCircleListAdapter2 listAdapter;
    private View headerView;
    private CustomRecyclerView recyclerView;
    private BusinessAdapter businessAdapter;
    private View emptyView;

    /**
     * Cleared together with page on every full reload.
     */
    private List<BusinessList.Endity> businessEndities = new ArrayList<>();
    /**
     * Current search results: replaced by a non-empty search response, and emptied on collapse or
     * on a blank query.
     */
    private List<User.Data> userList = new ArrayList<>();
    /**
     * Grouped rows handed to BusinessAdapter; its size decides whether the empty view shows under
     * the grouped list.
     */
    private List<BusinessList.BusinessData> businessDataList = new ArrayList<>();
    /**
     * Sent as "page" with every fetch and reset to 0 before each full reload; load-more is
     * switched off, so only the first page is asked for.
     */
    private int page = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_my_business_circle;
    }

    @Override
    public String setTitle() {
        return getString(R.string.my_business_circle);
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_search;
    }

    @Override
    public int getSearchMenuItemId() {
        return R.id.i_search;
    }

    @Override
    public void initView() {
        super.initView();
        // Log lines from this class and its observers use this tag.
        TAG = MyBusinessCircleActivity.class.getSimpleName();

        headerView = findViewById(R.id.i_header);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        // The adapter is given businessDataList itself, so clearing that list in onRefresh empties
        // the shown rows once the adapter is notified.
        businessAdapter = new BusinessAdapter(activity, R.layout.item_business, businessDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(businessAdapter);

        searchResultList = (ListView) findViewById(R.id.rv_search);
        listAdapter = new MyBusinessCircleListAdapter2(activity, userList, true);
        searchResultList.setAdapter(listAdapter);

        // Plain-text input for the friend search box, with its own hint.
        searchView.setQueryHint(getString(R.string.hint_friend_search));
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);

        emptyView = findViewById(R.id.tv_no_data);

        // Start from an empty state and page 0 before the first fetch.
        businessEndities.clear();
        page = 0;

        tintSearchText();

        // The spinner is turned off again in both the success handler and onError, so every
        // request ends it.
        recyclerView.setRefreshing(true);
        loadFollowingList();
        // Both registrations are undone in onDestroy; while they hold, onRxEvent receives these
        // events.
        RxBus.getInstance().register(1101, this);
        RxBus.getInstance().register(RxEvent.FRIEND, this);
    }

    /**
     * 绑定搜索结果列表、搜索菜单和搜索框的监听
     */
    private void tintSearchText() {

        // A tapped row is looked up by its position in userList, the same list the search adapter
        // shows.
        searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openUserPage(position, userList);
            }
        });

        // Expanding search hides the grouped list, the header and the empty view, so only the
        // result list is visible.
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchMenuItemId()), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Do something when expanded
                JLog.d(TAG, "onMenuItemActionExpand");
                searchResultList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                headerView.setVisibility(View.GONE);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Do something when collapsed
                JLog.d(TAG, "onMenuItemActionCollapse");
                // Returning true still lets the action view collapse.
                if (searchResultList.getVisibility() == View.GONE) // 过滤点击搜索但未显示结果列表的状况
                    return true;
                // Drop old results so the next search starts from an empty list.
                userList.clear();
                listAdapter.notifyDataSetChanged();
                headerView.setVisibility(View.VISIBLE);
                searchResultList.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The empty view follows the grouped list, not the search results, once the
                // grouped list is back.
                if (businessDataList.size() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // searchText is the field searchUsers reads, so it must be set before that call.
                searchText = query;
                JLog.d(TAG, "keyword:" + searchText);
                // A blank query skips the request, clears old results and shows the grouped list
                // again.
                if (CommonUtils.isEmpty(searchText)) {
                    userList.clear();
                    listAdapter.notifyDataSetChanged();
                    searchResultList.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else
                    searchUsers();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Header taps are routed to onClick, which opens the add-friend screen.
        headerView.setOnClickListener(this);

        // Pull-to-refresh calls onRefresh; load-more is disabled, which is why onLoadMore is
        // empty.
        recyclerView.setOnDataChangeListener(this);
        recyclerView.setLoadMoreEnable(false);

    }

    /**
     * Positions outside the list are ignored. For member id 42 the page gets the relative address
     * "/credit/html/company.html?id=42" under the "URL" extra.
     */
    private void openUserPage(int position, List<User.Data> list) {
        if (list.size() > position && position >= 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            User.Data data = list.get(position);
            intent.setClass(activity, WebViewActivity.class);
            bundle.putString("URL", "/credit/html/company.html?id=" + data.getMember_id());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * 获取好友列表
     */
    private void loadFollowingList() {
        JLog.d(TAG, "getFollowingList");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        // The request runs on the io scheduler and its result is handled on the main thread, so
        // views can be touched in the handlers; the subscription is kept in the activity's
        // subscription container.
        subscription.add(RxRequest.create(4).getFollowingList2(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object listBase) {
                        handleFollowingList((BusinessList) listBase);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stop the spinner first, then let the base observer do its own error
                        // handling.
                        JLog.d(MyBusinessCircleActivity.this.TAG, "onError");
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleFollowingList(BusinessList list) {
                        recyclerView.setRefreshing(false);
                        // Only status code "1" counts as success; any other status shows the
                        // server's message and leaves the rows as they were.
                        if (list.getStatus_code().equals("1")) {

                            List<BusinessList.BusinessData> dataList = new ArrayList<>();
                            // Each map entry becomes one group, in the map's iteration order. For
                            // example, key "A" with two people becomes one BusinessData tagged "A"
                            // holding those two.
                            Set<Map.Entry<String, List<BusinessList.Endity>>> entrySet = list.getData().entrySet();
                            for(Map.Entry<String, List<BusinessList.Endity>> entry : entrySet) {
                                BusinessList.BusinessData data = new BusinessList.BusinessData();
                                data.setTag(entry.getKey());
                                data.setPerson(entry.getValue());
                                dataList.add(data);
                            }
                            businessAdapter.notifyDataChangedAfterLoadMore(dataList, false);
                        } else {
                            CommonUtils.showToast(MyBusinessCircleActivity.this.activity, list.getMessage());
                        }
                        // Checked after both success and failure, so the empty view also shows
                        // when the request fails on a fresh list.
                        if (businessDataList.size() > 0)
                            emptyView.setVisibility(View.GONE);
                        else
                            emptyView.setVisibility(View.VISIBLE);

                    }
                }));
    }

    /**
     * 搜索用户UserList.Data
     */
    private void searchUsers() {
        // A search always asks for page 0 with the keyword and uses getFollowingList, whose result
        // is a flat UserList rather than grouped data.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("keyword", searchText);
        subscription.add(RxRequest.create(4).getFollowingList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object listBase) {
                        handleSearchResult((UserList) listBase);
                    }

                    public void handleSearchResult(UserList list) {
                        // Results replace userList only when the response holds at least one user;
                        // an empty result keeps the previous list and shows the no_such_friends
                        // toast instead.
                        if ("1".equals(list.getStatus_code())) {
                            if (list.getData() != null && list.getData().size() > 0) {
                                userList.clear();
                                userList.addAll(list.getData());
                                listAdapter.notifyDataSetChanged();
                            } else
                                CommonUtils.showToast(MyBusinessCircleActivity.this.activity, getString(R.string.no_such_friends));
                        } else
                            CommonUtils.showToast(MyBusinessCircleActivity.this.activity, list.getMessage());

                        // The empty view here follows the search results.
                        if (userList.size() > 0)
                            emptyView.setVisibility(View.GONE);
                        else
                            emptyView.setVisibility(View.VISIBLE);
                    }

                }));
    }

    @Override
    public void onClick(View view) {
        // Only the header id is handled here; AddNewFriendActivity is started for a result with
        // its own default request code.
        super.onClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.i_header:
                intent.setClass(activity, AddNewFriendActivity.class);
                startActivityForResult(intent, AddNewFriendActivity.REQUEST_CODE_DEFAULT);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregister before the base teardown so no events reach this activity after it is
        // destroyed.
        RxBus.getInstance().unregister(RxEvent.FRIEND, this);
        RxBus.getInstance().unregister(1101, this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified right after the request starts; the
        // response is handled later on the main thread, so the emptied list shows while the reload
        // is in flight.
        businessDataList.clear();
        businessEndities.clear();
        page = 0;
        loadFollowingList();
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Type 1104 is ignored, and type 803 and every other type trigger a full reload.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "info:" + info);
        switch (event.getType()) {
            case 803:
                onRefresh();
                break;
            case 1104:
                break;
            default:
                onRefresh();
                break;
        }
    }
}
