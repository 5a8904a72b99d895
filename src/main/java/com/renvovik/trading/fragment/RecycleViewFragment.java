/*
 * Base for refreshable, paged lists. initView binds the recycler view and empty text and shows the
 * refresh indicator. It then resets page to 0, clears any existing adapter data and calls
 * loadData. A pull-to-refresh also posts bus event 109, resets keywords and page and clears the
 * data before loading again; load-more only calls loadData. page is never advanced in this class.
 * onRxEvent redraws a single row when event type 602 arrives.
 */
package com.renvovik.trading.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.commonlib.bean.User;

/**
 * 带有RecycleView的Fragment基类.
 */
public abstract class RecycleViewFragment extends BaseFragment
        implements CustomRecyclerView.OnDataChangeListener {

    protected BaseQuickAdapter adapter;

    public LinearLayoutManager layoutManager;

    public Activity activity;

    protected User.Data userData;

    public CustomRecyclerView recyclerView;

    /**
     * A zero-based page counter. initView and onRefresh reset it to 0.
     */
    public int page = 0;

    protected TextView emptyView;

    /**
     * The search filter. onRefresh resets it to empty, so a pull-to-refresh drops any active
     * search.
     */
    public String keywords = "";

    /**
     * Starts at -1, which is not a valid adapter position. It changes only through
     * setSelectedIndex.
     */
    public int selectedIndex = -1;
    
    public boolean needRefresh = false;

    @Override
    public void initView(View parentView) {
        super.initView(parentView);

        activity = getActivity();
        recyclerView = (CustomRecyclerView) parentView.findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        emptyView = (TextView) parentView.findViewById(R.id.tv_no_data);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Shows the refresh indicator before loadData runs.
        recyclerView.setRefreshing(true);
        page = 0;

        // An adapter set earlier stays in the field when the view is recreated, so its old rows
        // are cleared before reloading.
        if (adapter != null) {
            clearData();
        }

        loadData();
    }

    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        switch (event.getType()) {
            case 602: {
                // 刷新指定position的项
                int position = eventInfo.getIndex();
                // For this type, eventInfo must be non-null and carry an adapter position, and
                // adapter must already be set, or this throws.
                adapter.notifyItemChanged(position);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 加载数据.
     */
    public abstract void loadData();

    /**
     * 清空列表.
     */
    public abstract void clearData();

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        JLog.d(tag, "keywords:" + keywords);
        this.keywords = keywords;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRefresh() {
        JLog.d(tag, "do onRefresh");

        // Posts bus event 109 with a null payload before the local state is reset.
        RxBus.getInstance().post(109, null);

        // Keywords, page and the list are reset before loadData, so the reload starts from page 0
        // with no filter.
        keywords = "";
        page = 0;
        clearData();

        loadData();
    }

    @Override
    public void onLoadMore() {
        JLog.d(tag, "load more");
        // Calls loadData with the current page and keywords unchanged.
        loadData();
    }
    
    
    /**
     * This class only stores needRefresh.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
