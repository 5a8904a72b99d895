/*
 * Base for the inquiry and bid lists of supply quotes. It inflates a shared layout, sets up the
 * refreshable list, registers for bus events and starts a load, and leaves the adapter, loading
 * and reset logic to subclasses. inquiryList, bidsList and inquiryBean hold rows for those
 * subclasses, and page, position and count are state they share. Pull-to-refresh clears the
 * keyword and reloads from scratch, while load-more calls loadData again and leaves paging to the
 * subclass.
 */
package com.renvovik.trading.fragment.capacity.supply;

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
import com.renvovik.trading.bean.capacity.supply.CapacityBidsItemBean;
import com.renvovik.trading.bean.capacity.supply.CapacityInquiryItemBean;
import com.renvovik.trading.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 供应报价的询盘，竞标
 */

public abstract class CapacitySupplyQuoteBaseFragment extends BaseFragment implements CustomRecyclerView.OnDataChangeListener {

    protected View rootView = null;
    protected TextView noDataText;
    public CustomRecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    protected List<CapacityInquiryItemBean.CapacityInquryItemData> inquiryList = new ArrayList<>();
    protected List<CapacityBidsItemBean.CapacityBidsItemData> bidsList = new ArrayList<>();
    protected CapacityInquiryItemBean inquiryBean = new CapacityInquiryItemBean();
    protected int tabIndex = 0;

    protected String keyword = "";
    /**
     * Page counter for subclasses, starting at 1.
     */
    protected int page = 1;
    protected int position=0;
    protected int count=0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, but initView and initAdapter still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_quote_leftandright, container, false);
        }
        initView(rootView);
        initAdapter();
        return rootView;
    }

    protected abstract void initAdapter();




    @Override
    protected void initView(View view) {
        // Because onCreateView runs this on every view creation, each call registers both events
        // again, resets the list setup and starts a load.
        super.initView(view);
        // 订阅事件
        RxBus.getInstance().register(RxEvent.INQUIRY,this);
        RxBus.getInstance().register(406,this);
        recyclerView = (CustomRecyclerView) view.findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        noDataText = (TextView) view.findViewById(R.id.tv_no_data);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Shows the refresh indicator before the load starts.
        recyclerView.setRefreshing(true);
        recyclerView.setOnDataChangeListener(this);
        loadData();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    @Override
    public void onRefresh() {
        // A refresh drops the search keyword. resetData runs before loadData so that subclasses
        // can clear rows and paging before the request is built.
        keyword = "";
        resetData();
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
     * 重置数据
     */
    public abstract void resetData();

    @Override
    public void onLoadMore() {
        // Load-more reuses loadData, and the subclass's paging state decides which page comes
        // next.
        loadData();
    }

    /**
     * 隐藏无数据提示
     */
    protected void hideNoData() {
        noDataText.setVisibility(View.GONE);
    }

    /**
     * 显示无数据提示
     */
    protected void showNoData() {
        noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Unregisters the two events that initView registered.
        RxBus.getInstance().unregister(RxEvent.INQUIRY,this);
        RxBus.getInstance().unregister(406,this);
        super.onDestroy();
    }
}
