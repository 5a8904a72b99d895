/*
 * Shared base for paged list fragments: it wires the list, pull-to-refresh, load-more and the
 * hiding of a publish button, while subclasses supply the data loading. initView sets up the
 * RecyclerView with a linear layout manager and the swipe-refresh layout, attaches both listeners,
 * then calls the subclass's doGet for the first page. Subclasses implement doGet and clearData and
 * set adapter; they read and advance page and read keywords when building requests. A
 * pull-to-refresh clears keywords, calls clearData and reloads, and a scroll that settles on the
 * last row calls doGet again. Every Rx subscription goes into one container, which onDestroy
 * unsubscribes.
 */
package com.renvovik.trading.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.NeedMainActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import rx.subscriptions.CompositeSubscription;

/**
 * @describe 主页面列表Fragment的基类
 */
public abstract class MainBaseFragment extends BaseFragment {

    /**
     * Set in initView and null until it runs.
     */
    public Activity activity;
    public RecyclerView rv;
    public MultiSwipeRefreshLayout msrl;
    public LinearLayoutManager lm;

    /**
     * Read by the scroll listener to detect the end of the list, and by subclasses in clearData
     * and after each load.
     */
    protected RecyclerView.Adapter adapter;                 // 子类适配器

    protected User.Data user;

    /**
     * Collects every request subscription so onDestroy can stop all pending results at once.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();   // rx订阅管理类(rx1)

    public ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);

    /**
     * Page number sent by subclasses with each request, advanced after a non-empty page and reset
     * to 0 by clearData.
     */
    public int page = 0;                                    // 请求数据的页码

    /**
     * Search filter sent with each request; emptied on pull-to-refresh so a refresh returns the
     * unfiltered list.
     */
    public String keywords = "";                            // 搜索关键字

    /**
     * Signed running sum of the current scroll run: positive while scrolling down, negative while
     * scrolling up, restarted when the direction flips.
     */
    public int rv_dy = 0;                                   // rv滚动的距离

    /**
     * Compared directly with raw scroll deltas, so it is in pixels.
     */
    public static final int SCROLL_TO_HIDE = 10;            // RecyclerView滚动距离才开始触发动画效果的最小距离。不带dp

    /**
     * Lets animateOut and animateIn fire once per crossing of the threshold instead of on every
     * scroll event.
     */
    public boolean is_hide = false;                         // RecyclerView当前是否隐藏。默认没有隐藏

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        activity = getActivity();

        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself.
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);

        msrl = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        msrl.setSwipeableChildren(R.id.rv);
        // Subclasses may replace this listener after calling super.initView, as
        // MyCapaOrderFragment does.
        msrl.setOnRefreshListener(new MyOnRefershListener());
        rv.addOnScrollListener(new MyOnScrollListener());

        JLog.i(TAG, "initView doGet");
        // Runs before the remainder of a subclass's initView that follows its super call, so doGet
        // must not rely on fields assigned there until its async results arrive.
        doGet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 获取关键字
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * 设置关键字
     *
     * @param keywords
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * 获取装载fragment的RecycleView的adapter
     */
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * 设置装载fragment的RecycleView的adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 获取网络数据
     */
    public abstract void doGet();

    /**
     * 清除原数据
     */
    public abstract void clearData();

    // 下拉刷新监听器
    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {

        /**
         * Clears the filter before clearData and doGet so the reload starts from page 0 with no
         * keywords.
         */
        @Override
        public void onRefresh() {
            keywords = "";
            clearData();
            JLog.i(TAG, "initView MyOnRefershListener");
            doGet();
        }
    }

    /**
     * Handles load-more when scrolling stops at the end, and hides or shows the host activity's
     * publish button by scroll direction.
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Holds the last visible index from onScrolled; onScrollStateChanged adds one so it
         * becomes a count comparable to getItemCount.
         */
        protected int current_position = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: 20 items, last visible index 19; on idle it becomes 20, equals
                // getItemCount, and doGet loads the next page.
                current_position++;

                if (current_position == adapter.getItemCount()) {
                    JLog.i(TAG, "initView onScrollStateChanged");

                    doGet();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Updated on every scroll so the idle check uses the latest last-visible row.
            current_position = lm.findLastVisibleItemPosition();

            // 当rv的滚动距离满足条件时，隐藏发布需求按钮
            if (dy > 0) rv_dy = rv_dy > 0 ? rv_dy + dy : dy;    // rv_dy大于0时累加，否则从新赋值
            // Example: rv_dy is -5 and dy is 4, so rv_dy restarts at 4; a further dy of 8 makes it
            // 12, above 10, and the button hides.
            if (dy > 0) {                           // 向下滑动
                if (rv_dy > SCROLL_TO_HIDE && !is_hide) {      // 向下滑动且未隐藏按钮。满足条件隐藏按钮
                    // Only these two host activity types animate, and only when the user's
                    // matching role flag is "1".
                    if (activity instanceof SupplyMainActivity) {
                        if ("1".equals(application.getUser_2().getIs_provider()))
                            ((SupplyMainActivity) activity).animateOut();
                    } else if (activity instanceof NeedMainActivity) {
                        if ("1".equals(application.getUser_2().getIs_buyer()))
                            ((NeedMainActivity) activity).animateOut();
                    }
                    // Set even when no animation ran, so the next hide needs a reverse scroll past
                    // the threshold first.
                    is_hide = true;
                }
            } else if (dy < 0) {                    // 向上滑动
                // Mirror of the downward case: example: rv_dy 12, dy -3 restarts at -3; then dy -9
                // gives -12, below -10, and the button shows.
                rv_dy = rv_dy < 0 ? dy + rv_dy : dy;// rv_dy小于0时累加，否则从新赋值
                if (rv_dy < -SCROLL_TO_HIDE && is_hide) {      // 向上滑动且按钮已经隐藏。满足条件显示按钮
                    if (activity instanceof SupplyMainActivity) {
                        if ("1".equals(application.getUser_2().getIs_provider()))
                            ((SupplyMainActivity) activity).animateIn();
                    } else if (activity instanceof NeedMainActivity) {
                        if ("1".equals(application.getUser_2().getIs_buyer()))
                            ((NeedMainActivity) activity).animateIn();
                    }
                    is_hide = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before base teardown so pending request results are no longer delivered to
        // this fragment.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
