/*
 * Search screen for finding members by keyword and following them. The toolbar search action
 * switches between a default content area and a results area: expanding it shows results,
 * collapsing it or submitting a blank query clears them. A non-blank submit sends searchText to
 * the server and, on success, replaces userList. An RxBus subscription to event type 1101, active
 * from initView until onDestroy, updates one row's following flag or re-runs the whole search. The
 * add button opens ContactFriendListActivity. Leaving with the back key replaces the RESULT_OK set
 * at start with RESULT_BACK_CODE.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.part.purchase.AddNewFriendAdapter;
import com.renvovik.trading.bean.friend.BusinessList;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加新朋友的搜索界面
 */
public class AddNewFriendActivity extends BaseSearchActivity {

    public static int REQUEST_CODE_DEFAULT = 0x122E;
    /**
     * Result code for leaving through the back key, so the caller can tell that exit apart from
     * the RESULT_OK default.
     */
    private static final int RESULT_BACK_CODE = 0x1234;

    public RecyclerView searchResultList;

    public LinearLayoutManager layoutManager;

    public RecyclerView.Adapter adapter;

    /**
     * Three content states: defaultContentView while search is collapsed, dataView holding results
     * while it is expanded, and emptyView over the results when a search finds no one.
     */
    private View dataView;

    private View emptyView;
    private Button addButton;

    private View defaultContentView;

    /**
     * Search results shown by AddNewFriendAdapter; cleared on collapse, on a blank query and
     * before a re-search triggered through RxBus.
     */
    private List<User.Data> userList = new ArrayList<>();//搜索结果


    @Override
    public String setTitle() {
        return getString(R.string.add_friend);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_new_friend;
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
        // The base initView runs first; searchView and toolbar used below are inherited from
        // BaseSearchActivity.
        super.initView();
        activity = this;
        TAG = getClass().getSimpleName();
        addButton = (Button) findViewById(R.id.btn_add);//快速添加好友
        defaultContentView = findViewById(R.id.nsv);//默认页面view
        dataView = findViewById(R.id.rl_data);//搜索结果页面view
        emptyView = findViewById(R.id.tv_no_data);
        searchResultList = (RecyclerView) findViewById(R.id.rv_search);
        searchResultList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        searchResultList.setLayoutManager(layoutManager);
        adapter = new AddNewFriendAdapter(activity, userList);
        searchResultList.setAdapter(adapter);

        searchView.setQueryHint(super.getString(R.string.hint_friend_search));
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);

        // RESULT_OK is the result for any exit other than the back key, which onKeyDown overrides.
        setResult(RESULT_OK);
        tintSearchText();
        // Subscribes this activity to event type 1101, handled in onRxEvent; the matching
        // unregister is in onDestroy.
        RxBus.getInstance().register(1101, this);
    }

    private void tintSearchText() {
        MenuItemCompat.setOnActionExpandListener(
                toolbar.getMenu().findItem(getSearchMenuItemId()),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        // Expanding search switches to the results area, with the empty hint
                        // hidden until a search reports no matches.
                        dataView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        defaultContentView.setVisibility(View.GONE);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Collapsing drops old results so that reopening search starts from a
                        // blank list.
                        userList.clear();
                        adapter.notifyDataSetChanged();
                        dataView.setVisibility(View.GONE);
                        defaultContentView.setVisibility(View.VISIBLE);
                        return true;
                    }
                });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchText = query;
                JLog.d(TAG, "keyword:" + searchText);
                // A blank submitted query acts like collapsing: results are cleared and default
                // content is shown, with no request sent.
                if (CommonUtils.isEmpty(searchText)) {
                    userList.clear();
                    adapter.notifyDataSetChanged();
                    dataView.setVisibility(View.GONE);
                    defaultContentView.setVisibility(View.VISIBLE);
                } else {
                    searchMembers();
                }
                // Returning false lets SearchView also carry out its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        addButton.setOnClickListener(this);

    }

    private void searchMembers() {
        subscription.add(
                RxRequest.create(4)
                        .searchMember(searchText)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<UserList>(activity) {
                            @Override
                            public void onNext(UserList response) {
                                handleUserList(response);
                            }

                            public void handleUserList(UserList userData) {
                                // On any status other than "1" the current results stay and the
                                // server message is toasted.
                                if ("1".equals(userData.getStatus_code())) {
                                    // A non-empty result replaces the list contents;
                                    // otherwise the list is cleared and the empty hint is shown.
                                    if (userData.getData() != null && userData.getData().size() > 0) {
                                        userList.clear();
                                        userList.addAll(userData.getData());
                                        adapter.notifyDataSetChanged();
                                        emptyView.setVisibility(View.GONE);
                                    } else {
                                        userList.clear();
                                        adapter.notifyDataSetChanged();
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    CommonUtils.showToast(AddNewFriendActivity.this.activity, userData.getMessage());
                                }
                            }
                        })
        );
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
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
        // Only the first press is handled here; repeat events from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            setResult(RESULT_BACK_CODE, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * RxBus跨页面传值响应事件
     */
    public void onRxEvent(RxEvent ev, EventInfo ei) {
        JLog.d(TAG, "info:" + ei);
        switch (ev.getType()) {
            case 1101:
                // The event content is cast to BusinessList.Endity; null content triggers a full
                // re-search instead of a single-row update.
                BusinessList.Endity userInfo = (BusinessList.Endity) ei.getContent();
                if (userInfo != null) {
                    // Finds the first row with the same member id and maps follow "true" to
                    // is_following "1" and anything else to "0", then redraws only that row. If no
                    // row matches, nothing changes.
                    for (int i = 0; i < userList.size(); i++) {
                        if (userList.get(i).getMember_id().equals(userInfo.getMember_id())) {
                            if (userInfo.getFollow().equals("true")) {
                                userList.get(i).setIs_following("1");
                            } else {
                                userList.get(i).setIs_following("0");
                            }
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    // Re-runs the last submitted query, still held in searchText, after emptying
                    // the current rows.
                    userList.clear();
                    adapter.notifyDataSetChanged();
                    searchMembers();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView and runs before the base class teardown.
        RxBus.getInstance().unregister(1101, this);
        super.onDestroy();
    }

}
