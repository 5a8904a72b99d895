/*
 * Lists wallet transactions for a date range in a paged RecyclerView and shows the withdrawable
 * balance and the signed total of the loaded rows. getPurse fetches pages and appends them to
 * list, which the adapter shares. Scrolling to the end asks for the next page, while
 * pull-to-refresh, a date search from the adapter or a finished withdrawal go through freshData,
 * which resets paging first. getUserInfo runs alongside to recompute the withdrawable amount,
 * which also gates the withdraw button. Every request is added to one CompositeSubscription that
 * is cancelled in onDestroy.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WithdrawActivity;
import com.renvovik.trading.adapter.MyPurseAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 我的钱包
 */
public class MyPurseActivity extends BaseTitleActivity {
    private CompositeSubscription subscription = new CompositeSubscription();


    private RecyclerView rv;
    private LinearLayoutManager lm;
    private MyPurseAdapter adapter;

    private MultiSwipeRefreshLayout msrl;
    /**
     * Shared by reference with MyPurseAdapter, so each addAll or clear here is followed by a
     * notify call.
     */
    private List<Purse.Data> list = new ArrayList<>();
    private Button btn;
    /**
     * Zero-based page number for the next getPurse request. It advances only when a page returns
     * rows and is reset to 0 by freshData.
     */
    private int page = 0;
    private int purseGeneration = 0; // freshData() ignores answers to earlier requests

    private User.Data user;
    private Double enable_price = 0.0;//可提现金额
    private Double search_total_price = 0.0; //搜索到的金额总和

    private IUserRequest request = RxRequest.createRequest(IUserRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.my_purse);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_purse;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "MyPurseActivity";
        msrl = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        msrl.setSwipeableChildren(R.id.rv);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        adapter = new MyPurseAdapter(activity, list, new GetPurse());
        rv.setAdapter(adapter);
        btn = (Button) findViewById(R.id.btn);
        setListener();
        getUserInfo(); //获取user信息，为了拿到可提现金额
    }


    private void setListener() {
        btn.setOnClickListener(this);
        msrl.setOnRefreshListener(new MyOnRefershListener());
        rv.addOnScrollListener(new MyOnScrollListener());
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("total_price", CommonUtils.getPointValue("" + enable_price, 2));
        switch (v.getId()) {
            case R.id.btn:
                // A zero balance, including the initial 0.0 before getUserInfo answers, shows a
                // toast instead of opening the withdraw screen.
                if (enable_price == 0.0) {
                    CommonUtils.showToast(activity, getString(R.string.no_withdraw_money));
                } else {
                    intent.setClass(activity, WithdrawActivity.class);
                    intent.putExtras(bundle);
                    // Request code 2010 is matched in onActivityResult to reload after a
                    // withdrawal.
                    startActivityForResult(intent, 2010);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful withdrawal reloads. It refetches both the transaction list from page 0
        // and the withdrawable balance.
        if (requestCode == 2010 && resultCode == RESULT_OK) {
            freshData();
            getUserInfo();
        }
    }

    /**
     * 下拉刷新
     */
    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            JLog.i(TAG, "initView MyOnRefershListener");
            freshData();
            getUserInfo(); //刷新数据时刷新可提现金额
        }
    }

    /**
     * 底部滑动监听器
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener {

        protected int current_position = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // current_position holds the last visible index from onScrolled, and pre-incrementing
            // turns it into a count. With 10 items and index 9 visible it becomes 10, equals
            // getItemCount, and loads the next page. A second idle event without scrolling pushes
            // it to 11 and does not reload.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ++current_position == adapter.getItemCount()) { //到达底部
                JLog.i(TAG, "initView onScrollStateChanged");
                getPurse(adapter.getBegin_date(), adapter.getEnd_date());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Updated on every scroll so the idle check sees the latest position.
            current_position = lm.findLastVisibleItemPosition();
        }
    }


    /**
     * 获取我的钱包
     */
    private void getPurse(String begin_date, String end_date) {

        // Dates arrive as yyyy-MM-dd strings and are converted with DateUtil. page is read when
        // the request is built, so two requests sent before either answers ask for the same page.
        try {
            msrl.setRefreshing(true);
            // Snapshot of the generation. If freshData runs before this answer arrives, onNext
            // drops it, so rows from the old query are not appended to the new list.
            final int generation = purseGeneration;
            subscription.add(request.getMyPurse(DateUtil.getLongTimeForPHP(begin_date, "yyyy-MM-dd"), DateUtil.getLongTimeForPHP(end_date, "yyyy-MM-dd"), page).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Purse>() {
                @Override
                public void onCompleted() {
                    // The indicator is shared with getUserInfo, so whichever request ends first
                    // turns it off.
                    msrl.setRefreshing(false);
                    JLog.i(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    msrl.setRefreshing(false);
                    e.printStackTrace();
                }

                @Override
                public void onNext(Purse result) {
                    if (generation != purseGeneration) {
                        return;
                    }
                    JLog.i(TAG, result.getMessage());
                    // Status code "1" marks success. Any other code shows the server message and
                    // leaves list and page unchanged.
                    if ("1".equals(result.getStatus_code())) {
                        if (result.getData() != null && result.getData().size() > 0) { //数据不为空
                            list.addAll(result.getData());
                            page = page + 1;  //请求下页的page
                            adapter.notifyDataSetChanged();
                            setSearchTotalValue();
                        } else if (list.size() > 0) {  //已全部加载，没有更多数据
                            CommonUtils.showToast(rv, getString(R.string.no_more_data));
                        }
                    } else {
                        CommonUtils.showToast(activity, result.getMessage());
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取user基本信息，为了刷新金额
     */
    private void getUserInfo() {

        try {
            msrl.setRefreshing(true);
            // Uses the same refresh indicator as getPurse. A reply with a status other than "1"
            // leaves user and the balance as they were.
            subscription.add(request.getPersonalInfo()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>() {

                        @Override
                        public void onCompleted() {
                            msrl.setRefreshing(false);
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            msrl.setRefreshing(false);
                            JLog.i(TAG, "onError:" + e);
                        }

                        @Override
                        public void onNext(User userReply) {
                            if ("1".equals(userReply.getStatus_code())) {
                                user = userReply.getData();
                                setEnbalePrice();
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 时间搜索
     */
    private void freshData() {
        // Order matters here. The total and page go back to zero, and the generation bump makes
        // any in-flight getPurse reply stale. The list is then cleared and redrawn before the new
        // first page is requested with the adapter's current dates.
        search_total_price = 0.0;
        page = 0;
        purseGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        getPurse(adapter.getBegin_date(), adapter.getEnd_date());
    }

    /**
     * 设置余额
     */
    private void setEnbalePrice() {
        // Both funds are parsed from strings: 1500.00 in trusteeship with 200.50 frozen gives
        // 1299.5.
        enable_price = Double.parseDouble(user.getTrusteeship_funds()) - Double.parseDouble(user.getFreeze_funds());//托管资金减去冻结资金
        JLog.i(TAG, "t_founds:" + user.getTrusteeship_funds() + ",f_founds:" + user.getFreeze_funds() + ",enable_price:" + enable_price);
        adapter.setEnable_price(Config.RMB + CommonUtils.getPointValue("" + enable_price, 2));
        // Only position 0 is rebound after the new text is handed to the adapter.
        adapter.notifyItemChanged(0);
    }

    private void setSearchTotalValue() {
        // 每次按完整列表重新统计
        search_total_price = 0.0;
        for (Purse.Data purse : list) {
            // Rows with op_type "fetch" count as outflow, so loaded amounts of 100 and 50 plus a
            // fetch of 30 give 120.
            if ("fetch".equals(purse.getOp_type())) {
                search_total_price -= purse.getAmount();
            } else {
                search_total_price += purse.getAmount();
            }
        }
        adapter.setSearch_price(Config.RMB + CommonUtils.getPointValue("" + search_total_price, 2));
        adapter.notifyItemChanged(0);
    }


    /**
     * 根据创建时间比较
     */
    private class DateComparator implements Comparator<Purse.Data> {
        @Override
        public int compare(Purse.Data obj0, Purse.Data obj1) {
            // Puts the newer create_time first: for times 100 and 200 the difference is positive,
            // so 100 sorts after 200. The long difference is reduced to its sign rather than cast
            // to int, which could overflow.
            long lon = obj1.getCreate_time() - obj0.getCreate_time();
            return lon == 0 ? 0 : lon > 0 ? 1 : -1;
        }

    }


    /**
     * Callbacks the adapter uses to ask for data. getPurseRequest appends using the current page
     * without resetting it. freshPurseRequest ignores its arguments and restarts through
     * freshData, which reads the dates from the adapter.
     */
    private class GetPurse implements MyPurseAdapter.IGetPurse {
        @Override
        public void getPurseRequest(String begin_date, String end_date) {
            //初始化界面，或者按日期搜索
            getPurse(begin_date, end_date);
        }

        @Override
        public void freshPurseRequest(String begin_date, String end_date) {
            freshData();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests before the activity is torn down, so no callback touches
        // its views afterwards.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
