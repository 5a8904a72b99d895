/*
 * Finds users by phone number and offers adding friends from the phone contacts. The toolbar
 * search from BaseSearchActivity is set to a phone keypad. Expanding it swaps the nsv view for the
 * results RecyclerView, and collapsing it clears the results and swaps back. Submitting a
 * non-empty query calls searchMember, which requests matching users and replaces list_search on
 * the main thread. list_search was passed to the adapter when it was created, and each change is
 * followed by notifyDataSetChanged. The add button opens ContactFriendListActivity, and the back
 * key finishes with result code CODE.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.BaseSearchActivity;
import com.renvovik.trading.adapter.AddNewFriendAdapter;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AddNewFriendActivity extends BaseSearchActivity {
    /**
     * Holds pending member searches; cancelled in onDestroy.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Result code sent when the back key finishes the screen; it replaces the RESULT_OK set in
     * initView.
     */
    private static final int CODE = 0X1234;
    public static int ADD_NEW_FRIEND_REQUEST = 4654;
    private Button btn_add;
    public RecyclerView.Adapter adapter_search;
    public LinearLayoutManager lm_search;
    public RecyclerView rv_search;
    /**
     * Rows shown by adapter_search; only mutated on the main thread, by the listeners and the
     * Observer.
     */
    private List<User.Data> list_search = new ArrayList<>();
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);
    private View nsv;

    @Override
    public String setTitle() {
        return getString(R.string.add_friend);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_new_friend;
    }

    @Override
    public int setMenuLayout() {
        return R.menu.menu_search;
    }

    @Override
    public int setSearchItemId() {
        return R.id.i_search;
    }

    @Override
    public void initView() {
        // Must run first so toolbar's menu and search_view exist before they are configured here.
        super.initView();
        activity = this;
        TAG = "AddNewFriendActivity";
        btn_add = (Button) findViewById(R.id.btn_add);
        nsv = findViewById(R.id.nsv);

        rv_search = (RecyclerView) findViewById(R.id.rv_search);
        rv_search.setHasFixedSize(true);
        lm_search = new LinearLayoutManager(activity);
        rv_search.setLayoutManager(lm_search);
        //将list_search传进入
        adapter_search = new AddNewFriendAdapter(activity, list_search);
        rv_search.setAdapter(adapter_search);

        //开启输入提示
        search_view.setQueryHint("请输入用户手机号");
        //开启数字键盘
        search_view.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        //将返回值设置为成功
        setResult(RESULT_OK);
        // Runs last because the listeners use rv_search, nsv and adapter_search, all bound above.
        setListener();
    }

    private void setListener() {
        // Uses the same menu item as BaseSearchActivity through setSearchItemId. Both callbacks
        // return true, so the expand or collapse goes ahead.
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu()
                        .findItem(setSearchItemId()),
                new MenuItemCompat.OnActionExpandListener() {
                    //显示rv_search 不显示nsv
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        rv_search.setVisibility(View.VISIBLE);
                        nsv.setVisibility(View.GONE);
                        return true;
                    }

                    //不显示rv_search 显示nsv
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Clears results on collapse so reopening the search starts with an empty
                        // list.
                        list_search.clear();
                        adapter_search.notifyDataSetChanged();
                        rv_search.setVisibility(View.GONE);
                        nsv.setVisibility(View.VISIBLE);
                        return true;
                    }
                });
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyword = query;
                JLog.i(TAG, "keyword:" + keyword);
                // An empty submission acts like a collapse: rows are cleared and nsv is shown
                // again, with no request.
                if (CommonUtils.isEmpty(keyword)) {
                    list_search.clear();
                    adapter_search.notifyDataSetChanged();
                    rv_search.setVisibility(View.GONE);
                    nsv.setVisibility(View.VISIBLE);
                } else {
                    searchMember();
                }
                //return true not show ime
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        btn_add.setOnClickListener(this);
    }

    /**
     * 搜索用户
     */
    private void searchMember() {
        try {
            // keyword is read here when the call is made, so a later query does not change this
            // request. Results come back on the main thread because they touch list_search and the
            // adapter.
            subscription.add(request.searchMember(keyword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are logged, the old rows are cleared and the user sees a message.
                            e.printStackTrace();
                            list_search.clear();
                            adapter_search.notifyDataSetChanged();
                            CommonUtils.showToast(activity, getString(R.string.http_request_failed));
                        }

                        @Override
                        public void onNext(UserList userList) {
                            // Any code other than "1" leaves the current rows in place and shows
                            // the server's message.
                            if ("1".equals(userList.getStatus_code())) {
                                // Old results are replaced when rows come back. Missing or
                                // empty data clears the previous rows and shows a toast.
                                if (userList.getData() != null && userList.getData().size() > 0) {
                                    list_search.clear();
                                    list_search.addAll(userList.getData());
                                    adapter_search.notifyDataSetChanged();
                                } else {
                                    list_search.clear();
                                    adapter_search.notifyDataSetChanged();
                                    // 提示没有数据，要求用户重新输入或者从通讯录添加好友
                                    CommonUtils.showToast(activity, getString(R.string.no_such_friends));
                                }
                            } else {
                                CommonUtils.showToast(activity, userList.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Only btn_add is handled; clicks from any other view fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.btn_add:
                intent.setClass(activity, ContactFriendListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听系统返回事件
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            setResult(CODE, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels an in-flight search before teardown so its callbacks do not run on a finished
        // screen.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
