/*
 * Shows a list of followed partners for the user to pick from, starting with the friends the
 * caller passes in through the intent. Further pages come from INeedRequest.getFriendsList as the
 * user scrolls to the bottom. Each page after the first rows is filtered by member_id on a
 * background thread before it is appended to the list that FriendListAdapter displays. The page
 * and isEnd fields drive the paging, and returning from AddNewFriendActivity resets them and
 * replaces the list. The Done menu item sends the adapter's selection back to the caller.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.AddNewFriendActivity;
import com.renvovik.trading.adapter.FriendListAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.FriendBean;
import com.renvovik.trading.bean.NetFriendBean;
import com.renvovik.trading.bean.SeriFriendBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FriendListActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = "ContactFriendListActivity";
    FriendListAdapter adapter;
    Context mContext;
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Result code sent back with the selection when Done is chosen; InviteActivity starts this
     * screen with the same number as its request code.
     */
    private int selectCode = 10101;
    /**
     * Backing list handed to FriendListAdapter in initView, so each change to it is followed by
     * notifyDataSetChanged; it starts with the friends passed in by the caller.
     */
    ArrayList<FriendBean> list = new ArrayList<>();
    /**
     * Request code for AddNewFriendActivity; onActivityResult reloads the list when this code
     * comes back.
     */
    private static final int CODE = 0x1234;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds each network request and filter job so onDestroy can cancel them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Index of the next page to request. It rises by one on each response with status 1, so the
     * first call asks for page 0.
     */
    int page = 0;
    /**
     * Set once a page comes back empty. It stops the scroll listener from asking for more until
     * onActivityResult resets it.
     */
    boolean isEnd = false;
    /**
     * Lets onScrolled tell a real scroll from a layout pass, so sitting at the bottom without
     * moving does not call loadMore.
     */
    private boolean isScroll = false;

    private SeriFriendBean serialData = new SeriFriendBean();

    @Override
    public String setTitle() {
        return getString(R.string.choice_part);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
        // The caller must put a SeriFriendBean under Config.MATCHPRODUCT; its list seeds the
        // screen before any page is fetched.
        serialData = (SeriFriendBean) getIntent().getSerializableExtra(Config.MATCHPRODUCT);
        list.addAll(serialData.getList());
        toolbar.inflateMenu(R.menu.menu_friend_list);
        toolbar.setOnMenuItemClickListener(this);
        mContext = this;
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_friend_list);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        adapter = new FriendListAdapter(mContext, list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True while the user drags the list or a fling settles.
                isScroll = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list has been flung to its bottom
                if (!recyclerView.canScrollVertically(1) && isScroll && !isEnd) {
                    loadMore();
                }
            }
        });
        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swipe_friend_list);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink, R.color.app_color, R.color.midnightblue);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.rv_friend_list);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            mSwipeRefreshLayout.setRefreshing(false);
        });
        initData();


    }

    private void initData() {
        // Tag 0 appends to the rows the intent already supplied rather than replacing them.
        loadData(0);
    }

    /**
     * Tag 1 clears the list before the page is shown, as the reload after adding a friend needs.
     * Tag 0 keeps the current rows and appends.
     */
    private void loadData(final int tag) {
        mSwipeRefreshLayout.setRefreshing(true);
        subscription.add(api.getFriendsList(String.valueOf(page))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetFriendBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // When CommonUtils.handleError returns 0, the screen closes one second
                        // after the error.
                        if (CommonUtils.handleError(e, mContext) == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(final NetFriendBean bean) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only status code "1" counts as success. Any other response shows the
                        // server message and leaves page unchanged.
                        if (bean.getStatus_code().equals("1")) {
                            // page advances before the empty check. So page == 1 below means the
                            // very first request came back empty, which picks the first of the two
                            // toasts.
                            page++;
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                CommonUtils.showToast(mContext, page == 1 ? "您目前还没有关注的伙伴" : "没有更多的关注伙伴");
                                isEnd = true;
                                return;
                            }

                            if (tag == 1) {
                                list.clear();
                            }


                            // An empty list takes the page as is. Otherwise duplicates must be
                            // filtered out, because the list may already hold friends from the
                            // intent or from an earlier page.
                            if (list.size() == 0) {
                                list.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                final ArrayList<FriendBean> data = new ArrayList<>();
                                final ArrayList<FriendBean> cache = new ArrayList<>();
                                data.addAll(bean.getData());
                                // Copies of the page and of the current rows let the background
                                // loop read them without touching list, which the main thread may
                                // change meanwhile.
                                final ArrayList<FriendBean> shown = new ArrayList<>(list);
                                // Remembers the page value this response produced, so the error
                                // path rolls back only its own increment.
                                final int nextPage = page;
                                // append only friends not already in the list
                                subscription.add(Observable.create(subscriber -> {
                                    Log.e(TAG, "------create------");
                                    // Each incoming friend is compared with every shown row by
                                    // member_id, so a page of 20 against 50 rows costs 1000
                                    // comparisons. Only friends with no match go into cache.
                                    for (int i = 0; i < data.size(); i++) {
                                        boolean has = false;
                                        for (int j = 0; j < shown.size(); j++) {
                                            if (shown.get(j).getMember_id().equals(data.get(i).getMember_id())) {
                                                has = true;
                                            }
                                        }
                                        if (!has) {
                                            cache.add(data.get(i));
                                        }

                                    }
                                    subscriber.onNext(cache);
                                    subscriber.onCompleted();
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(result -> {
                                            // Appending happens back on the main thread, since the
                                            // adapter reads list.
                                            list.addAll(cache);
                                            adapter.notifyDataSetChanged();
                                            Log.e(TAG, "------notifyDataSetChanged------");
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        }, e -> {
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            CommonUtils.showToast(mContext, getString(R.string.load_failed));
                                            // If no later response has moved page since, it steps
                                            // back one so the next loadMore asks for the same page
                                            // again. For example, a failure while page is 3
                                            // returns page to 2.
                                            if (page == nextPage) {
                                                page = nextPage - 1;
                                            }
                                        }));
                            }

                        } else {
                            CommonUtils.showToast(mContext, bean.getMessage());
                        }

                    }
                }));
    }

    private void refresh() {
    }

    @Override
    protected void onDestroy() {
        // Cancels pending network and filter work so no callback touches the views of a destroyed
        // activity.
        subscription.unsubscribe();
        super.onDestroy();
    }

    private void loadMore() {
        if (!isEnd) {
            loadData(0);
        } else {
            CommonUtils.showToast(mContext, "没有更多数据");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE:
                // Waits 200 ms, then resets paging and reloads from page 0 with tag 1, so the list
                // is replaced and a newly added friend appears. Only requestCode decides this;
                // resultCode is not checked.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        isEnd = false;
                        loadData(1);
                    }
                }, 200);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_select_all:
                adapter.selectAll();
                break;
            case R.id.i_select_no:
                adapter.disSelectAll();
                break;
            case R.id.i_select_invate:
                Intent intent1 = new Intent(mContext, AddNewFriendActivity.class);
                startActivityForResult(intent1, CODE);
                break;
            case R.id.i_select_done:
                SeriFriendBean bean = new SeriFriendBean();
                // getCache supplies the rows chosen in the adapter. They go back under
                // Config.MATCHPRODUCT with result code selectCode, which InviteActivity reads.
                bean.setList(adapter.getCache());
                Intent intent = new Intent();

                Bundle bundle = new Bundle();
                bundle.putSerializable(Config.MATCHPRODUCT, bean);
                intent.putExtras(bundle);
                setResult(selectCode, intent);
                finish();
                break;

        }
        // Returning true marks every menu click as handled, including ids no case matches.
        return true;
    }
}
