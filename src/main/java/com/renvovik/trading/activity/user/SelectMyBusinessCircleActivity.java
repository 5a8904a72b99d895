/*
 * Lists the user's friends page by page and lets one be picked as the receiver of a coupon
 * transfer. initView reads the coupon id, count and selection flags from the extras, then builds
 * the adapter over the shared data list. The toolbar menu triggers confirmSelection, which uses
 * the adapter's selected position to find the member. After a confirmation dialog it posts the
 * transfer. On success it broadcasts RxBus event 501 with the caller's POSITION and count, then
 * finishes. Pull-to-refresh restarts from page 0, load-more fetches the next page, and returning
 * from the add-friend screen with RESULT_OK refreshes the list.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.purchase.AddNewFriendActivity;
import com.renvovik.trading.adapter.friend.MyBusinessCircleListAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.purchase.FriendBean;
import com.renvovik.trading.bean.part.purchase.NetFriendBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转增优惠券选择好友界面
 */

public class SelectMyBusinessCircleActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener {

    private CustomRecyclerView recyclerView;
    private MyBusinessCircleListAdapter adapter;
    /**
     * Shared with the adapter. confirmSelection indexes it by the adapter's selected position, so
     * it must hold the rows in the order the adapter shows them.
     */
    private List<FriendBean> data = new ArrayList<>();
    /**
     * Zero-based index of the next page to request. It advances only when a request returns rows.
     */
    private int page = 0;
    private Button addFriendButton;
    /**
     * Read from the extras as strings, with "" when no extras were passed. They are parsed to
     * integers only when the transfer is sent.
     */
    private String coupon_id = "", num = "";
    private boolean can_select = false;     //标记
    private boolean single_select = false;  //单选
    private Bundle bundle;

    public static final int REQUEST_CODE_SELECT = 2101;

    @Override
    public String setTitle() {
        return getString(R.string.select_my_business_circle);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_business_circle;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        // Without extras the fields keep their defaults, and the list is built with selection
        // turned off.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            coupon_id = bundle.getString("COUPON_ID");          //优惠券id
            num = bundle.getString("num");      //转增数量
            can_select = bundle.getBoolean("can_select", false);    //可选
            single_select = bundle.getBoolean("single_select", false);     //单选标志
        }
        JLog.i(TAG, "coupon_id:" + coupon_id + ",num:" + num + ",can_select:" + can_select + ",single_select:" + single_select);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyBusinessCircleListAdapter(activity, data, can_select, single_select);
        recyclerView.setAdapter(adapter);
        addFriendButton = (Button) findViewById(R.id.btn_add_new_friend);
        addFriendButton.setVisibility(View.VISIBLE);
        // Any item of this menu triggers confirmSelection, since the listener does not check the
        // item id.
        toolbar.inflateMenu(R.menu.menu_give);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                confirmSelection();
                return false;
            }
        });
        bindListeners();
        // The first page is requested straight away, with page still 0.
        loadFriends();
    }

    private void bindListeners() {
        addFriendButton.setOnClickListener(this);
        recyclerView.setOnDataChangeListener(this);
    }

    /**
     * 加载好友
     */
    private void loadFriends() {
        try {
            subscription.add(
                    RxRequest.create(4).getFriendsList(String.valueOf(page))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver(activity) {
                                @Override
                                public void onNext(Object obj) {
                                    handleFriends((NetFriendBean) obj);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    recyclerView.setRefreshing(false);
                                    super.onError(e);
                                }

                                public void handleFriends(NetFriendBean result) {
                                    recyclerView.setRefreshing(false);
                                    if ("1".equals(result.getStatus_code())) {
                                        // Only a non-empty page advances page, so an empty reply
                                        // makes the next load-more ask for the same page. Example:
                                        // page 0 returns rows and page becomes 1; page 1 returns
                                        // nothing, page stays 1, and "no more data" is shown.
                                        if (result.getData() != null && result.getData().size() != 0) {
                                            page++;
                                            adapter.notifyDataChangedAfterLoadMore(result.getData(), true);
                                        } else {
                                            // The "no more data" toast appears only after at least
                                            // one page has arrived. An empty first page is silent.
                                            if (page > 0) {
                                                CommonUtils.showToast(recyclerView, getString(R.string.no_more_data));
                                            }
                                            adapter.notifyDataChangedAfterLoadMore(false);
                                        }
                                    } else {
                                        JLog.i(TAG, "ture");
                                        CommonUtils.showToast(activity, result.getMessage());
                                        adapter.notifyDataChangedAfterLoadMore(false);
                                    }
                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
            // If building or subscribing the request throws, the refresh spinner is still stopped.
            recyclerView.setRefreshing(false);
        }

    }

    @Override
    public void onClick(View v) {
        JLog.i(TAG, "onClick");

        // Only the add-friend button is handled. List taps and the menu go through the adapter and
        // the toolbar listener.
        Intent it = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_add_new_friend:
                //添加好友
                it.setClass(activity, AddNewFriendActivity.class);
                // The add-friend screen's request code is matched in onActivityResult, which
                // refreshes the list on success.
                startActivityForResult(it, AddNewFriendActivity.REQUEST_CODE_DEFAULT);
                break;
        }
    }

    /**
     * 确定转让给选中的好友
     */
    private void confirmSelection() {
        // -1 means no friend is selected. onRefresh resets the selection to this value.
        if (adapter.getSelectedPosition() != -1) {
            transmitCoupon2(data.get(adapter.getSelectedPosition()).getMember_id());
        } else {
            CommonUtils.showToast(activity, getString(R.string.hint_select_friend));
        }
    }

    /**
     * 转增优惠券
     */
    private void transmitCoupon2(String member_id) {
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                Map<String, Object> params = new HashMap<>();
                // The server receives the coupon id, the receiving member id and the count as
                // integers.
                params.put("coupon_id", Integer.parseInt(coupon_id));
                params.put("to_member_id", Integer.parseInt(member_id));
                params.put("num", Integer.parseInt(num));
                subscription.add(
                        RxRequest.create(4).transmitCoupon(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new RenvovikObserver(activity) {
                                    @Override
                                    public void onNext(Object o) {
                                        handleBase((Base) o);
                                    }

                                    public void handleBase(Base result) {
                                        if ("1".equals(result.getStatus_code())) {
                                            CommonUtils.showToast(activity, getString(R.string.coupon_transmit_success));
                                            // POSITION from the launching intent travels with num
                                            // on RxBus event 501, so the subscriber can tell which
                                            // coupon row to update.
                                            int position = getIntent().getExtras().getInt("POSITION");
                                            RxBus.getInstance().post(501, new EventInfo(position, num));
                                            finish();
                                        } else {
                                            CommonUtils.showToast(activity, result.getMessage());
                                        }
                                    }
                                })
                );
            }
        });
        // The negative button sends nothing, so no transfer happens.
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.setTitle(getString(R.string.confirm_to_transmit));
        dialog.show();
    }


    @Override
    public void onRefresh() {
        // Clearing the rows and resetting page makes the reload start from the first page. The
        // selection is cleared because the old position would point into rows that no longer
        // exist.
        data.clear();
        page = 0;
        adapter.setSelectedPosition(-1);    //刷新时取消选择
        adapter.notifyDataSetChanged();
        loadFriends();

    }

    @Override
    public void onLoadMore() {
        loadFriends();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK return from either screen refreshes. Cancelled returns keep the current
        // list.
        if (requestCode == REQUEST_CODE_SELECT || requestCode == AddNewFriendActivity.REQUEST_CODE_DEFAULT) {
            if (resultCode == RESULT_OK) {
                onRefresh();
            }
        }
    }
}
