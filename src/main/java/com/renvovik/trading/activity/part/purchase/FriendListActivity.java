/*
 * Shows the user's followed partners page by page as a checkable list and returns the checked
 * ones. The list starts with the friends passed in under "MATCHPRODUCT". Each server page is
 * appended directly when the list is empty; otherwise it is first filtered on a background thread
 * against the shown rows, so no member_id appears twice. page advances on every successful
 * response, and both refresh and a return from the invite screen reset it to 0 and reload in clear
 * mode. The done item sends the adapter's checked items back under the same "MATCHPRODUCT" key
 * with RESULT_OK.
 */
package com.renvovik.trading.activity.part.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.purchase.FriendListAdapter;
import com.renvovik.trading.bean.part.purchase.FriendBean;
import com.renvovik.trading.bean.part.purchase.NetFriendBean;
import com.renvovik.trading.bean.part.purchase.SeriFriendBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FriendListActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener, CustomRecyclerView.OnDataChangeListener {
    private CustomRecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private FriendListAdapter adapter;

    private Context context;

    private ArrayList<FriendBean> friendList = new ArrayList<>();

    /**
     * Evaluates to 10101.
     */
    public static final int REQUEST_SELECT = 10_100 + 1;

    /**
     * Request code for the invite screen; onActivityResult reloads the list when that screen
     * returns.
     */
    private static final int REQUEST_INVITE = 4660;

    /**
     * Index of the next page to request; starts at 0 and is incremented only after a response with
     * status "1".
     */
    private int page = 0;

    /**
     * Set once an empty page arrives; after that, loadMoreFriends shows a toast instead of sending
     * a request.
     */
    private boolean noMoreData = false;

    private boolean isLoading = false;

    /**
     * Replaced in initView by the caller's bean, so this default is never read.
     */
    private SeriFriendBean selectedFriends = new SeriFriendBean();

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
        TAG = this.getClass().getSimpleName();
        // The caller must pass a "MATCHPRODUCT" bean, because getList is called on it without a
        // check. Its friends are shown before the first page loads, so that page goes through the
        // duplicate filter.
        selectedFriends = (SeriFriendBean) getIntent().getSerializableExtra("MATCHPRODUCT");
        friendList.addAll(selectedFriends.getList());
        toolbar.inflateMenu(R.menu.menu_friend_list);
        toolbar.setOnMenuItemClickListener(this);
        context = this;
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FriendListAdapter(this, R.layout.item_friend_list, friendList);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataChangeListener(this);
        loadFirstPage();
    }

    private void loadFirstPage() {
        loadFriends(0);
    }

    /**
     * refreshMode 1 empties the shown list before adding the page, and 0 appends. The loading
     * dialog stays up until handleFriendList or onError dismisses it.
     */
    private void loadFriends(final int refreshMode) {

        LoadingDialog.show(activity, getString(R.string.loading));
        subscription.add(RxRequest.create(4).getFriendsList(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        NetFriendBean result = (NetFriendBean) o;
                        handleFriendList(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleFriendList(NetFriendBean netFriendBean) {
                        LoadingDialog.dismiss();
                        recyclerView.setRefreshing(false);
                        // A status other than "1" shows the server message and leaves page
                        // unchanged, so the next load asks for the same index again.
                        if (netFriendBean.getStatus_code().equals("1")) {
                            // Advanced before the data is checked, so an empty page still moves
                            // the counter.
                            page++;
                            if (netFriendBean.getData() != null && netFriendBean.getData().size() != 0) {
                                if (refreshMode == 1) {
                                    friendList.clear();
                                }
                                // After a clear-mode reset this list is empty, so the page is
                                // added without filtering.
                                if (friendList.size() == 0) {
                                    adapter.notifyDataChangedAfterLoadMore(netFriendBean.getData(), true);
                                } else {
                                    final ArrayList<FriendBean> netFriendList = new ArrayList<FriendBean>();
                                    final ArrayList<FriendBean> selectedFriendList = new ArrayList<FriendBean>();
                                    // A copy, so the background loop reads a fixed snapshot rather
                                    // than friendList, which the main thread keeps changing.
                                    final ArrayList<FriendBean> shownFriendList = new ArrayList<FriendBean>(friendList);
                                    // Captures page after this response's increment, so a failed
                                    // filter can roll back only its own step.
                                    final int nextPage = page;
                                    netFriendList.addAll(netFriendBean.getData());
                                    Observable.create(new ObservableOnSubscribe<Object>() {
                                        @Override
                                        public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                                            // Keeps each new friend whose member_id matches no
                                            // shown row; for example, shown {a, b} and page {b, c}
                                            // give {c}. The inner loop runs to the end even after
                                            // a match.
                                            for (int i = 0; i < netFriendList.size(); i++) {
                                                boolean hasExist = false;
                                                for (int j = 0; j < shownFriendList.size(); j++) {
                                                    if (shownFriendList.get(j).getMember_id().equals(netFriendList.get(i).getMember_id())) {
                                                        hasExist = true;
                                                    }
                                                }
                                                if (!hasExist) {
                                                    selectedFriendList.add(netFriendList.get(i));
                                                }
                                            }
                                            e.onNext(selectedFriendList);
                                            e.onComplete();
                                        }
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onNext(@NonNull Object o) {
                                            ArrayList<FriendBean> arrayList = (ArrayList<FriendBean>) o;
                                            adapter.notifyDataChangedAfterLoadMore(arrayList, true);
                                            recyclerView.setRefreshing(false);
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            recyclerView.setRefreshing(false);
                                            CommonUtils.showToast(context, getString(R.string.load_failed));
                                            // Rolls page back by one if no later response has
                                            // moved it (for example, 3 back to 2), so the skipped
                                            // page is fetched again; if page has changed since, it
                                            // is left alone.
                                            if (page == nextPage) {
                                                page = nextPage - 1;
                                            }
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                                }
                            } else {
                                // page was already advanced above, so the first page is 1 here
                                CommonUtils.showToast(context, page == 1 ? "您目前还没有关注的伙伴" : "没有更多的关注伙伴");
                                noMoreData = true;
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(context, netFriendBean.getMessage());
                        }
                    }
                }));

    }

    private void reloadFriends() {
        page = 0;
        noMoreData = false;
        loadFriends(1);
    }

    private void loadMoreFriends() {
        if (!noMoreData) {
            loadFriends(0);
        } else {
            CommonUtils.showToast(context, "没有更多数据");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_INVITE:
                // Whatever result the invite screen returns, the list reloads from page 0 in clear
                // mode after 200 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        noMoreData = false;
                        loadFriends(1);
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
                adapter.deselectAll();
                break;
            case R.id.i_select_invate:
                startActivityForResult(new Intent(context, AddNewFriendActivity.class), REQUEST_INVITE);
                break;
            // Returns only the rows the adapter reports as checked, wrapped in a new
            // SeriFriendBean under the same key the screen was opened with.
            case R.id.i_select_done:
                SeriFriendBean sendBean = new SeriFriendBean();
                sendBean.setList(adapter.getCheckedItems());
                Intent i = new Intent();
                Bundle bd = new Bundle();
                bd.putSerializable("MATCHPRODUCT", sendBean);
                i.putExtras(bd);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Resets page and noMoreData so a refresh can page through to the end again, the same way
        // reloadFriends does.
        page = 0;
        noMoreData = false;
        loadFriends(1);
    }

    @Override
    public void onLoadMore() {
        loadMoreFriends();
    }
}
