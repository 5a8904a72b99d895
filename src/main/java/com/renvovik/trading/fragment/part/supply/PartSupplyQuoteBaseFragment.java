/*
 * Base for the two paged quote lists: it inflates one shared layout and wires a CustomRecyclerView
 * whose pull-to-refresh and load-more callbacks land in onRefresh and onLoadMore. Fetching and the
 * adapter are left to subclasses through refreshData, loadData and initAdapter. initView also
 * registers on RxBus and starts the first load, and onDestroy removes both registrations.
 */
package com.renvovik.trading.fragment.part.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.supply.PartBidsListBean;
import com.renvovik.trading.bean.part.supply.PartInquiryItemBean;
import com.renvovik.trading.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 供应的base的详情页
 */
public abstract class PartSupplyQuoteBaseFragment extends BaseFragment implements CustomRecyclerView.OnDataChangeListener {

    private View rootView = null;

    protected int pageType = 0;
    protected String keyword = ""; // 搜索关键字
    /**
     * Paging state kept for subclasses; pageNum starts at 1.
     */
    protected int pageNum = 1;//页数，默认为1
    protected int pageCount = 0;//当前页的数量
    protected int total = 0;//总的记录数
    public LinearLayoutManager layoutManager;
    protected CustomRecyclerView recyclerView;
    protected TextView noDataView;
    protected List<PartInquiryItemBean.PartInquiryListData> inquiryList = new ArrayList<>();
    protected List<PartBidsListBean.PartBidsListData> bidsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated only once, but initView and initAdapter run on every onCreateView,
        // so the RxBus registration and the first loadData repeat each time the view is created.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_base_quote_leftandright, container, false);
        }

        initView(rootView);
        initAdapter();

        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        RxBus.getInstance().register(RxEvent.INQUIRY, this); // 注册事件
        RxBus.getInstance().register(406, this); // 注册事件 刷新列表

        recyclerView = view.findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        noDataView = view.findViewById(R.id.tv_no_data);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The refresh indicator is turned on before loadData starts the first fetch.
        recyclerView.setRefreshing(true);
        recyclerView.setOnDataChangeListener(this);
        loadData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops any search keyword, then refreshData runs before loadData.
        keyword = ""; // 清空搜索关键字
        refreshData();//重新加载数据
        loadData();
    }

    /**
     * initView registers this list for 406 and the inquiry events. 406 reloads it from the start;
     * an inquiry event carries a row index of whichever list opened the detail, so a list that
     * does not override this changes nothing on it.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        if (event.getType() == 406) {
            onRefresh();
        }
    }

    /**
     * 设置搜索关键字
     *
     * @param keyword
     */
    public void setKeyword(String keyword) { // 搜索关键字
        // Only stores the keyword; it takes effect on the next loadData.
        this.keyword = keyword;
    }

    @Override
    public void onLoadMore() { // 加载下一页
        // Calls loadData without refreshData, so the subclass's paging state carries over to the
        // next page.
        loadData();
    }

    protected void hideNoData() {
        noDataView.setVisibility(View.GONE);
    }

    protected void showNoData() {
        noDataView.setVisibility(View.VISIBLE);
    }

    /**
     * 重新加载数据
     */
    public abstract void refreshData();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 初始化适配器
     */
    protected abstract void initAdapter();

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this); // 注销事件
        RxBus.getInstance().unregister(406, this); // 注销事件
        super.onDestroy();
    }
}
