/*
 * Shows the buyer's capacity inquiries in one of two lists, chosen by the "type" argument, with
 * paging, refresh and keyword search. initParams reads the type and registers for bus event 406;
 * initList picks a layout and adapter mode from that type; onViewCreated starts the first load
 * through onRefresh. fetchList is the single request path: it sends the current page and keyword,
 * appends returned rows, advances page and decides whether more pages may follow. The loading
 * flag, page, keyword and items are shared by refresh, load-more, search and the bus handler.
 */
package com.renvovik.trading.fragment.capacity.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.capacity.purchase.CapacityListAdapter;
import com.renvovik.trading.bean.capacity.purchase.CapacityInquiryListBean;
import com.renvovik.trading.fragment.BaseListFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CapacityInquiryListFragment extends BaseListFragment {
    private static final String TAG3 = "CapacityInquiryListFragment";

    /**
     * "0" selects the first list (adapter mode 1, request statu "1"); any other value selects the
     * second (mode 2, statu "2").
     */
    private String inquiryType = "";

    /**
     * The list handed to the adapter; the empty-view check in fetchList reads its size after rows
     * are delivered.
     */
    private ArrayList<CapacityInquiryListBean.CapacityInquiryListData> items = new ArrayList<>();

    private int page = 0;

    private String keyword = "";

    /**
     * Set when a request starts and cleared in both the result and error paths, so a second
     * fetchList call while one is in flight is ignored rather than sent.
     */
    private boolean loading = false;

    @Override
    protected void initList() {

        if (inquiryType.equals("0")) {
            adapter = new CapacityListAdapter(getContext(), R.layout.item_capacity_inquiry_in, 1, items);
        } else {
            adapter = new CapacityListAdapter(getContext(), R.layout.item_capacity_inquiry_abort, 2, items);
        }
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            inquiryType = getArguments().getString("type");
        }

        // Unregistered in onDestroy, so refresh events reach this fragment for its whole lifetime.
        RxBus.getInstance().register(406, this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    public void setKeyword(String kw) {
        this.keyword = kw;
    }

    /**
     * Unlike onRefresh, this notifies the adapter right away, so the list empties on screen before
     * any new request returns.
     */
    public void clearItems() {
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 0;
    }

    /**
     * Only the page is reset here, not items, so callers wanting a fresh result list call
     * clearItems before search or rows are appended to the old ones.
     */
    public void search() {
        JLog.d(TAG3, "==========[doSearch]===========");
        page = 0;    // 必须请求第一页的数据
        fetchList();
    }

    /**
     * 把某条条目的未读消息数量减一
     * @param position 条目的position标记
     */
    public void markItemRead(int position) {
        // The count is stored as a string and parsed here, so a non-numeric value throws
        // NumberFormatException and an out-of-range position throws from the list.
        int unReadNum = Integer.valueOf(items.get(position).getUnread_num());
        JLog.d(TAG3, "readItem:" + position + "unreadnum:" + unReadNum);
        // Clamped at zero: "3" becomes "2", while "0" or a negative count becomes "0".
        items.get(position).setUnread_num(unReadNum <= 0 ? "0" : ((unReadNum - 1)+ ""));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRefresh() {
        JLog.d(TAG3, "[onRefresh]");
        // Items are cleared without notifying the adapter; the request result that follows
        // notifies it.
        items.clear();
        page = 0;
        fetchList();
    }

    @Override
    public void onLoadMore() {
        fetchList();
    }



    public void fetchList() {
        if (loading){
            JLog.d(TAG3, "data is loading");
        } else {
            loading=true;
            HashMap<String, String> params = new HashMap<>();
            params.put("page", page + "");
            params.put("identity", "buyer");    // 从客户端进入，身份标识为buyer
            // The inquiry type is mapped to the server's status value rather than sent as is.
            params.put("statu", inquiryType.equals("0") ? "1" : "2");
            params.put("keyword", keyword);

            JLog.d(TAG3,new Gson().toJson(params));
            RxRequest.create(4).getInquirtyList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(getActivity(), true) {
                        @Override
                        public void onNext(Object o) {
                            handleResult((CapacityInquiryListBean) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            CapacityInquiryListFragment.this.loading = false;
                            super.onError(e);

                            if (recyclerView != null) {
                                recyclerView.setRefreshing(false);
                            }
                            LoadingDialog.dismiss();

                            e.printStackTrace();
                        }

                        public void handleResult(CapacityInquiryListBean capacityInquiryListBean) {
                            CapacityInquiryListFragment.this.loading = false;

                            if (recyclerView != null) {
                                recyclerView.setRefreshing(false);
                            }

                            // Only status code "1" updates the list; other codes just show the
                            // server message, leaving page unchanged.
                            if (capacityInquiryListBean.getStatus_code().equals("1")) {
                                if (capacityInquiryListBean.getData() != null &&
                                        capacityInquiryListBean.getData().size() > 0) {
                                    page++;
                                    // A full page of 10 rows leaves load-more on; fewer means the
                                    // last page. Example: 7 rows advance page and turn load-more
                                    // off.
                                    if (capacityInquiryListBean.getData().size() == 10) {
                                        adapter.notifyDataChangedAfterLoadMore(capacityInquiryListBean.getData(), true);
                                    } else {
                                        adapter.notifyDataChangedAfterLoadMore(capacityInquiryListBean.getData(), false);
                                    }
                                }
                                // Decided from items after the adapter update, so it also covers a
                                // successful but empty reply on a refresh.
                                if (emptyView != null) {
                                    if (items.size() == 0) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                CommonUtils.showToast(getContext(), capacityInquiryListBean.getMessage());
                            }

                        }
                    });

        }

    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 406:
                // Event 406 reloads from the first page.
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(406, this);
        super.onDestroy();
    }
}
