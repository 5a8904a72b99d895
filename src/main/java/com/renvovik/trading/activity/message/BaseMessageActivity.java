/*
 * Base for the message list screens, built on a RecyclerView inside a MultiSwipeRefreshLayout.
 * initView() asks the subclass for its adapter through setAdapter(), calls the subclass's load()
 * once, then attaches the scroll and refresh listeners. Subclasses do the fetching, filling the
 * shared list and advancing page. Pull-to-refresh resets both and loads again, and stopping a
 * scroll at the end of the list loads the next page. showEmpty() and showData() switch between the
 * empty-text view and the refresh layout, and requests held in subscription are released in
 * onDestroy().
 */
package com.renvovik.trading.activity.message;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.MsgDetail;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IMessageRequest;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import rx.subscriptions.CompositeSubscription;

/**
 * 消息通用基类
 *
 */
public abstract class BaseMessageActivity extends BaseTitleActivity {
    /**
     * Subclasses add each list request here so that onDestroy() can drop them all at once and no
     * callback reaches views after the screen is gone.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    protected IMessageRequest api = RxRequest.createRequest(IMessageRequest.class);  // 网络请求
    protected Context context;
    protected TextView msg_nodata;            // 消息列表为空显示
    protected MultiSwipeRefreshLayout msrl;   // 列表刷新控件
    protected RecyclerView rv;
    protected RecyclerView.Adapter adapter;   // 通用适配器
    /**
     * Page index sent with each list request. Subclasses add one after each successful page, and a
     * refresh sets it back to 0.
     */
    protected int page = 0;                   //  分页加载页码
    protected ArrayList<MsgDetail> list = new ArrayList<>();
    protected LinearLayoutManager lm;

    @Override
    public int setLayout() {
        return R.layout.activity_msg;
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView() {
        TAG = "BaseMessageActivity";

        msg_nodata = (TextView) findViewById(R.id.msg_nodata);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);

        lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);
        rv.setItemAnimator(new DefaultItemAnimator());

        msrl = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.yellow, R.color.deeppink, R.color.app_color, R.color.midnightblue);
        msrl.setSwipeableChildren(R.id.rv);
        // setAdapter() must run before load(), because load results call
        // adapter.notifyDataSetChanged() and would hit a null adapter otherwise.
        setAdapter();
        JLog.i(TAG, "initView to load");

        load();  // 首次载入
        setListener();
    }

    /**
     * 设置适配器
     * 在继承类实现
     */
    public abstract void setAdapter();

    /**
     * 设置 监听器
     */
    private void setListener() {
        rv.addOnScrollListener(new MyOnScrollListener());  // 设置 滚动监听器
        msrl.setOnRefreshListener(new MyOnRefershListener());  // 设置 刷新监听器
    }

    /**
     * 数据为空 处理
     */
    protected void showEmpty() {
        msg_nodata.setVisibility(View.VISIBLE);
        msrl.setVisibility(View.GONE);
    }

    /**
     * 显示 消息列表
     */
    protected void showData() {
        msg_nodata.setVisibility(View.GONE);
        msrl.setVisibility(View.VISIBLE);
    }

    /**
     * 加载列表
     */
    public abstract void load();


    /**
     * 列表刷新监听器
     */
    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Emptying list and resetting page first makes the reply replace the shown data rather
            // than append to it. An empty first page then brings up the empty view.
            list.clear();
            page = 0;
            JLog.i(TAG, "onRefresh to load");
            load();
        }
    }

    /**
     * 滚动监听器
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Last visible adapter position, rewritten on every scroll step by onScrolled().
         */
        protected int current_position = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //此处是滚动停止时
                current_position++;
                // When scrolling stops, the last visible position is bumped by one and compared
                // with the item count. With 10 items and position 9 visible, 9+1 equals 10 and the
                // next page loads; stopping anywhere else does nothing.
                if (current_position == adapter.getItemCount()) {
                    JLog.i(TAG, "initView onScrollStateChanged");
                    load();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //此处是滚动时
            current_position = lm.findLastVisibleItemPosition(); //获取最后一个可见的itemPosition
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before the superclass teardown keeps late responses from touching views of
        // a destroyed activity.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
