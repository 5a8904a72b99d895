/*
 * Shows the provider's own orders for one status, paging by a cursor that holds the id of the last
 * order shown rather than a page number. The status comes from the fragment arguments, 3 when none
 * are given, and goes to both the request and the adapter. From onCreateView until onDestroy it
 * listens on the bus. Each event either reloads the whole list or patches, removes or refreshes
 * one row, depending on needRefresh.
 */
package com.renvovik.trading.fragment.part.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.supply.SupplyMyOrderAdapter;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SupplyMyOrderFragment extends RecycleViewFragment {

    private static final String IDENTITY = "provider";
    /**
     * Backing list handed to the adapter; row indexes carried by bus events point into it.
     */
    private List<MyOrder.Data> orders = new ArrayList<>();
    /**
     * Status filter; the value 3 also decides that a shipping event (103) updates the row in place
     * instead of removing it.
     */
    private int status = 3;
    /**
     * Paging cursor: "0" means start from the beginning; after each non-empty page it holds the id
     * of the last order listed.
     */
    private String lastId = "0";
    /**
     * True from the start of loadData until its result or error arrives; callers can read or reset
     * it.
     */
    private boolean loading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supply_my_order, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        this.tag = SupplyMyOrderFragment.class.getSimpleName();
        initView(view);
        adapter = new SupplyMyOrderAdapter(activity, R.layout.item_supply_my_order, orders, status);
        recyclerView.setAdapter(adapter);
        emptyView.setText(getString(R.string.no_my_order_info));
        recyclerView.setOnDataChangeListener(this);
        // The same two keys are unregistered in onDestroy; events arriving in between reach
        // onRxEvent.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(1002, this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
        loading = true;
        subscription.add(RxRequest.create(5)
                .getMyOrder(lastId, "provider", status, getKeywords())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object order) {
                        handleOrders((MyOrder) order);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setRefreshing(false);
                        loading = false;
                        super.onError(e);
                    }

                    public void handleOrders(MyOrder order) {
                        loading = false;
                        recyclerView.setRefreshing(false);
                        if ("1".equals(order.getStatus_code())) {

                            if (order.getData() != null && order.getData().size() > 0) {
                                hideEmptyView();
                                adapter.notifyDataChangedAfterLoadMore(order.getData(), true);
                                // The cursor is read from the last element of orders after the new
                                // page is handed to the adapter: if that row's id is "57", the
                                // next request sends "57" as lastId.
                                lastId = orders.get(orders.size() - 1).getId();

                            } else {
                                // An empty reply counts as having no orders only while the cursor
                                // is still "0", meaning no page has loaded since the last
                                // clearData.
                                if (lastId.equals("0")) {
                                    showEmptyView();
                                } else {
                                    hideEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(activity, order.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void clearData() {
        // Resetting the cursor makes the next loadData start from the first page.
        lastId = "0";
        if (orders != null) {
            orders.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRxEvent(RxEvent event, EventInfo info) {

        JLog.d(tag, "onRxEvent event:" + event + ",info:" + info + ",is_current:" + needRefresh);
        try {
            // When needRefresh is false, every event except 109 reloads the list from the first
            // page instead of updating a row.
            if (!needRefresh) {
                if (event.getType() != 109) {
                    clearData();
                    loadData();
                }
                return;
            }
            switch (event.getType()) {
                case 110:
                    // Appends the character "1" to the provider_judge string, so "0" becomes "01";
                    // this is string concatenation.
                    orders.get(info.getIndex()).setProvider_judge(orders.get(info.getIndex()).getProvider_judge() + "1");
                    adapter.notifyItemChanged(info.getIndex());
                    break;
                case 103:

                    // With status 3 the shipped order stays and is marked as sent in place. For
                    // any other status it is removed, and the empty view appears once the list is
                    // empty.
                    if (this.status == 3) {
                        orders.get(info.getIndex()).setSend_status("1");
                        orders.get(info.getIndex()).setOrder_status("2");
                        orders.get(info.getIndex()).setOrder_status_name("已发货");
                        adapter.notifyItemChanged(info.getIndex());
                    } else {
                        orders.remove(info.getIndex());
                        adapter.notifyDataSetChanged();
                        if (orders.size() == 0) {
                            showEmptyView();
                        }
                    }

                    break;
                case 101:
                    // A price change carries the updated order as content; its totals and credit
                    // fields are copied onto the listed row instead of reloading.
                    if (info.getContent() != null) {
                        JLog.d(tag, "改价");
                        MyOrder.Data temp = (MyOrder.Data) info.getContent();
                        JLog.jsonD(tag, "data", temp);
                        int position = info.getIndex();
                        MyOrder.Data data = orders.get(position);
                        data.setAll_amount(temp.getAll_amount());
                        data.setCredit_sale(temp.getCredit_sale());
                        data.setChange_type(temp.getChange_type());
                        data.setAccount_period_status("0");
                        data.setCredit_sale_copy(temp.getCredit_sale_copy());
                        data.setDispatching_amount(temp.getDispatching_amount());
                        // For a per-item change, each SKU's amount and discount are copied by
                        // position, and the order-level values reset to "-1" and "0". Otherwise
                        // the order-level values are copied and every SKU is reset to those same
                        // values. The loops walk the listed row's SKUs, so the content must hold
                        // at least as many.
                        if ("goods".equals(data.getChange_type())) { //调商品价格
                            for (int i = 0; i < orders.get(info.getIndex()).getOrder_item_sku().size(); i++) {
                                data.getOrder_item_sku().get(i).setChange_amount(temp.getOrder_item_sku().get(i).getChange_amount());
                                data.getOrder_item_sku().get(i).setDiscount(temp.getOrder_item_sku().get(i).getDiscount());
                            }
                            data.setDiscount("-1");
                            data.setChange_amount("0");
                        } else {
                            data.setDiscount(temp.getDiscount());
                            data.setChange_amount(temp.getChange_amount());
                            for (int i = 0; i < orders.get(info.getIndex()).getOrder_item_sku().size(); i++) {
                                data.getOrder_item_sku().get(i).setChange_amount("0");
                                data.getOrder_item_sku().get(i).setDiscount("-1");
                            }
                        }
                        adapter.notifyItemChanged(info.getIndex());
                    }
                    break;

                // Ignored here; it is also excluded from the reload above.
                case 109:
                    break;
                case 1002:
                    orders.get(info.getIndex()).setRenvovik_delivery_status("1");
                    adapter.notifyItemChanged(info.getIndex());
                    break;
                // Any other event type reloads the whole list from the first page.
                default:
                    clearData();
                    loadData();
                    break;
            }
        } catch (Exception e) {
            // Errors in handling an event, such as an index with no matching row, are printed and
            // swallowed. Changes made before the failing step stay in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same keys as the registration in onCreateView, so no listener outlives the
        // fragment.
        RxBus.getInstance().unregister(RxEvent.ORDER,
                this);
        RxBus.getInstance().unregister(1002,
                this);
        super.onDestroy();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
