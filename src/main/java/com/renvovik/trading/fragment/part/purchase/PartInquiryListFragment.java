package com.renvovik.trading.fragment.part.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.purchase.PartInquiryListAdapter;
import com.renvovik.trading.bean.part.purchase.PartInquiryListBean;
import com.renvovik.trading.fragment.BaseListFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 采购方询价单列表[1.待报价询价单;2.报价已截止询单]
 */
public class PartInquiryListFragment extends BaseListFragment {
    private static final String TAG4 = "PartInquiryListFragment";

    /**
     * Set from the "type" argument in initParams. "0" selects the in-progress layout, adapter mode
     * 1 and statu "1"; any other value selects the aborted layout, mode 2 and statu "2".
     */
    private String type = "";//0 进行中 1 中止
    private ArrayList<PartInquiryListBean.InquiryListData> inquiryList = new ArrayList<>();//询价单列表(包括询价、报价已截止)数据
    private int page = 0;//当前页数
    private String keyword = "";//搜索关键字
    /**
     * False while a list request is in flight; requestPage ignores calls made meanwhile instead of
     * queueing them.
     */
    private boolean requestIdle = true;//请求接口闲置状态


    @Override
    protected void initList() {
        if (type.equals("0")) {
            adapter = new PartInquiryListAdapter(getContext(), R.layout.item_part_inquiry_ing, 1, inquiryList);
        } else {
            adapter = new PartInquiryListAdapter(getContext(), R.layout.item_part_inquiry_abort, 2, inquiryList);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads page 0 every time the view is created.
        this.onRefresh();
        // Unregistered in onDestroy, not in onDestroyView.
        RxBus.getInstance().register(406, this);
    }

    @Override
    public void onDestroyView() {
        JLog.d(TAG4, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void clearList() {
        inquiryList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 0;
    }

    public void emptyHook() {
    }

    /**
     * search resets only the page number. Callers clear the list first with clearList, or the new
     * rows are appended after the old ones.
     */
    public void search() {
        JLog.d(TAG4, "==========[doSearch]===========");
        page = 0;
        requestPage();
    }

    public boolean isRequestIdle() {
        return requestIdle;
    }

    @Override
    public void onRefresh() {
        JLog.d(TAG4, "[onRefresh]");
        inquiryList.clear();
        page = 0;
        requestPage();
        RxBus.getInstance().post(1405, null);
    }

    /**
     * 标记已读
     *
     * @param position
     */
    public void markItemRead(int position) {
        // unread_num must be a numeric string or valueOf throws, and position must index
        // inquiryList. The count never drops below zero: "3" becomes "2", and "0" stays "0".
        int unreadNum = Integer.valueOf(inquiryList.get(position).getUnread_num());
        JLog.d(TAG4, "readItem:" + position + "unreadnum:" + unreadNum);
        inquiryList.get(position).setUnread_num(unreadNum <= 0 ? "0" : unreadNum - 1 + "");
        adapter.notifyItemChanged(position);
    }


    @Override
    public void onLoadMore() {
        JLog.d(TAG4, "[onLoadMore]");
        requestPage();
    }

    /**
     * 请求后台
     */
    public void requestPage() {
        if (requestIdle) {
            HashMap<String, String> map = new HashMap<>();
            map.put("page", "" + page);
            map.put("identity", "buyer");
            map.put("statu", type.equals("0") ? "1" : "2");
            map.put("keyword", keyword);

            // Set before subscribing. Both onError and handleResponse set it back, so a failed
            // call does not block later requests.
            requestIdle = false;
            RxRequest
                    .create(4)
                    .getPartInquiryList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<PartInquiryListBean>(getActivity(), false) {
                        @Override
                        public void onNext(PartInquiryListBean partInquiryListBean) {
                            handleResponse(partInquiryListBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (recyclerView != null) {
                                recyclerView.setRefreshing(false);
                            }
                            requestIdle = true;
                            super.onError(e);
                        }

                        public void handleResponse(PartInquiryListBean partInquiryListBean) {
                            if (recyclerView != null) {
                                recyclerView.setRefreshing(false);
                            }
                            requestIdle = true;
                            if (partInquiryListBean.getStatus_code().equals("1")) {
                                JLog.i(TAG4, "success_message=" + partInquiryListBean.getMessage());
                                if (partInquiryListBean.getData() != null && partInquiryListBean.getData().size() > 0) {
                                    // The page advances only when rows came back, so after an
                                    // empty reply the next load asks for the same page.
                                    page++;
                                    // A full page of 10 rows keeps load-more on; fewer, e.g. 7,
                                    // marks the last page.
                                    if (partInquiryListBean.getData().size() == 10) {
                                        adapter.notifyDataChangedAfterLoadMore(partInquiryListBean.getData(), true);
                                    } else {
                                        adapter.notifyDataChangedAfterLoadMore(partInquiryListBean.getData(), false);
                                    }
                                }
                                // Checked even when no rows were added, so an empty first page
                                // shows the empty view.
                                if (emptyView != null) {
                                    if (inquiryList.size() == 0) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // On a status other than "1", the list and page number stay as
                                // they were.
                                JLog.i(TAG4, "error_message=" + partInquiryListBean.getMessage());
                                CommonUtils.showToast(PartInquiryListFragment.this.getContext(), partInquiryListBean.getMessage());
                            }
                        }
                    });

        }
    }


    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 406://询价列表刷新
                onRefresh();
                break;
        }
    }


    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(406, this);
        super.onDestroy();
    }
}
