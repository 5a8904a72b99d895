/*
 * Shows the provider's supply orders in a paged recycler view and lets the user act on each row.
 * Filters come from the fragment arguments. Row buttons in SupplyOrderAdapter call back into the
 * onXxxAction methods. Each of these either opens another activity, or asks for confirmation,
 * sends a request and, on success, posts an RxBus event instead of editing the list itself.
 * onRxEvent is registered for ORDER events in onCreateView and unregistered in onDestroy; it
 * receives those events and either patches or removes the affected row in orderList, or clears the
 * list and reloads it.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.dialog.pretty.PrettyDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.capacity.supply.NewChangePriceActivity;
import com.renvovik.trading.activity.capacity.supply.ShipCapacityActivity;
import com.renvovik.trading.adapter.capacity.supply.SupplyOrderAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.trading.fragment.RecycleViewFragment;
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
 * Implements the adapter's button callback so that every row action arrives here with the row's
 * position, which indexes directly into orderList.
 */
public class SupplyOrderListFragment extends RecycleViewFragment implements SupplyOrderAdapter.OrderButtonClickListener {
    private final String tag2 = SupplyOrderListFragment.class.getSimpleName();

    /**
     * Handed to the adapter when it is created, then changed in place by clearData and the event
     * handlers, each of which notifies the adapter afterwards.
     */
    private List<SupplyOrderItem.DataEntity> orderList = new ArrayList<>();
    /**
     * Cached across onCreateView calls, so the view, adapter and arguments are set up only once.
     * loadData and clearData do nothing until it exists.
     */
    private View rootView = null;
    /**
     * Read from the "status" argument and sent as a filter. In onRxEvent, 0 means changed rows are
     * updated in place, while any other value means they are removed from this list.
     */
    private int status = 0;
    /**
     * Read from the "type" argument or set through setType, and sent as the "type" request
     * parameter.
     */
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JLog.i(tag2, "TAG = " + tag2);
        // This runs on every onCreateView call, including calls that reuse the cached view. The
        // only matching unregister is in onDestroy.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_supply_my_order, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // getInt returns 0 for an absent key, so a missing "status" or "type" argument
                // leaves both filters at 0.
                status = bundle.getInt("status");
                type = bundle.getInt("type");
            }

            initView(rootView);
            adapter = new SupplyOrderAdapter(activity, R.layout.item_supply_order, orderList);
            ((SupplyOrderAdapter) adapter).setOrderButtonClickListener(this);
            recyclerView.setAdapter(adapter);
            emptyView.setText(getActivity().getString(R.string.no_supply_order));
            recyclerView.setOnDataChangeListener(this);
        }
        // The cached view may still be attached to the container from an earlier creation. It is
        // detached first because a view can have only one parent, and the framework would throw
        // when adding it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Only changes the filter for later loadData calls; it does not clear or reload the list.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    public void loadData() {
        // Skipped until onCreateView has built the view, because the callbacks below touch
        // recyclerView and the adapter.
        if (rootView != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page + "");
            map.put("identity", "provider");
            map.put("status", status);
            // The keyword key is always sent, and it is blank when keywords is null or empty, so
            // every page request carries the same set of parameters.
            if ((keywords != null) && !keywords.equals("")) {
                map.put("keyword", keywords);
            } else {
                map.put("keyword", "");
            }
            map.put("type", type);
            map.put("source", "app");

            // The request runs on the io scheduler and results arrive on the main thread, because
            // onNext updates views and the adapter.
            subscription.add(RxRequest.create(5).getSupplyOrderList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<SupplyOrderItem>() {
                @Override
                public void onNext(SupplyOrderItem buyOrder) {
                    recyclerView.setRefreshing(false);
                    // Only status code "1" counts as success. Any other code shows the server's
                    // message and leaves the list and page unchanged.
                    if ("1".equals(buyOrder.getStatus_code())) {
                        if (buyOrder.getData() != null && buyOrder.getData().size() != 0) {
                            hideEmptyView();
                            // page advances only when a non-empty page arrives, so the next
                            // loadData asks for the following page. For example, after clearData
                            // page is 0, and a first response with rows makes it 1.
                            page++;
                            adapter.notifyDataChangedAfterLoadMore(buyOrder.getData(), true);
                        } else {
                            // An empty result on page 0 means there are no orders at all, so the
                            // empty view is shown. An empty result on a later page is just the end
                            // of the list, so the loaded rows stay visible.
                            if (page == 0) {
                                showEmptyView();
                            } else {
                                hideEmptyView();
                            }
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    } else {
                        CommonUtils.showToast(getActivity(), buyOrder.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Stops the refresh spinner before the observer's default error handling, so a
                    // failed load does not leave it spinning.
                    recyclerView.setRefreshing(false);
                    super.onError(e);
                }
            }));
        }
    }

    @Override
    public void clearData() {
        if (rootView != null) {
            // Resets paging and empties the list but does not fetch. Callers follow it with
            // loadData to fetch page 0 again.
            page = 0;
            orderList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFirstAction(final int position) {  // 查看发票
        // Builds an invoice dialog from the row's invoice_name and invoice_code. The tax-number
        // line is added only when invoice_code is not empty, so a row with a name but no code
        // shows a single line.
        PrettyDialog prettyDialog = new PrettyDialog(getActivity());
        prettyDialog.setCloseClickListener(new PrettyDialog.OnClickListener() {
            @Override
            public void onClick(PrettyDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        // Left-aligned so that the one or two label lines start at the same edge.
        prettyDialog.getContentView().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        prettyDialog.setTitle(getString(R.string.invoice_message));
        String message = "抬头";
        message += " : " + orderList.get(position).getInvoice_name();
        if (!CommonUtils.isEmpty(orderList.get(position).getInvoice_code())) {     // 存在税号
            message += "\n" + "税号";
            message += " : " + orderList.get(position).getInvoice_code();
        }
        prettyDialog.setContent(message);
        prettyDialog.show();

    }

    @Override
    public void onSecondAction(int position) {  // 改价
        // Opens the price-change screen, passing both the row position and the order id as a
        // string.
        Intent intent = new Intent(getActivity(), NewChangePriceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putString("DETAIL_ID", orderList.get(position).getId() + "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onThirdAction(final int position) { // 取消订单
        // The cancel request is sent only from the positive button. The negative button just
        // dismisses the dialog.
        final SimpleDialog mDialog = new SimpleDialog(activity);
        mDialog.setTitle(getActivity().getString(R.string.sure_cancel_order));

        mDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Cancels the order with the row's id. On success it does not edit orderList here;
                // it posts event 104 carrying the position, and onRxEvent applies the change.
                subscription.add(RxRequest.create(4).cancelOrder(orderList.get(position).getId(), "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<Base>() {
                            @Override
                            public void onNext(Base base) {
                                if (base.getStatus_code() != null && base.getStatus_code().equals("1")) {
                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.cancel_order_success));
                                    RxBus.getInstance().post(104, new EventInfo(position));
                                } else {
                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.cancel_order_fail));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
            }
        });
        mDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onFourthAction(final int position) {        // 接受订单
        // Same confirm-then-request pattern as cancelling, using acceptOrderCapacity. Success
        // posts event 118 with the row position.
        final SimpleDialog dialog = new SimpleDialog(getActivity());
        dialog.setTitle(getActivity().getString(R.string.sure_accept_order));
        dialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                subscription.add(RxRequest.create(4).acceptOrderCapacity(orderList.get(position).getId(), "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<Base>() {
                            @Override
                            public void onNext(Base base) {
                                if (base.getStatus_code() != null && base.getStatus_code().equals("1")) {
                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.cancel_accept_success));
                                    RxBus.getInstance().post(118, new EventInfo(position));
                                } else {
                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.cancel_accept_fail));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    @Override
    public void onFifthAction(int position) {  // 发货
        // Opens the shipping screen with the order id, the row's dispatching type and its
        // position.
        Intent intent = new Intent(getActivity(), ShipCapacityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DETAIL_ID", orderList.get(position).getId() + "");
        bundle.putString("SHIP_TYPE", orderList.get(position).getDispatching_type());
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);

    }

    @Override
    public void onSixthAction(int position) {       // 查看物流
        Intent intent = new Intent(getActivity(), LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderList.get(position).getId());
        bundle.putString("type", "capacity");
        // mode is 1 only when dispatching_type is exactly "0". Any other value, including null,
        // gives 0, because "0".equals(null) is false.
        bundle.putInt("mode", "0".equals(orderList.get(position).getDispatching_type()) ? 1 : 0);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onSeventhAction(final int position) {  // 确认收款
        // Asks for confirmation first. confirmOrder runs only from the positive button.
        final SimpleDialog simpleDialog = new SimpleDialog(activity);
        simpleDialog.setTitle(activity.getString(R.string.confirm_pay_tips));
        simpleDialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                confirmOrder(position);
            }
        });
        simpleDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        simpleDialog.show();
    }

    private void confirmOrder(final int position) {
        // Success posts event 102 with the position so that onRxEvent updates the row. The server
        // message is shown as a toast whether or not the call succeeded.
        subscription.add(RxRequest.create(4).confirmCapacity(orderList.get(position).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>(activity) {
            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().post(102, new EventInfo(position));
                }
                CommonUtils.showToast(activity, base.getMessage());
            }
        }));
    }

    @Override
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        JLog.d(tag2, "onRxEvent event supply:" + rxEvent + ",info:" + eventInfo);
        // Every branch is wrapped so that a stale index, an unexpected content type or a bad
        // number is printed and the event dropped, instead of crashing the fragment.
        try {
            // When the inherited needRefresh is false, any event except 109 discards the list and
            // reloads it from page 0. When it is true, the event is applied to the single row at
            // eventInfo.getIndex(), and types not listed below are ignored.
            if (!needRefresh) {
                if (rxEvent.getType() != 109) {
                    clearData();
                    loadData();
                }
            } else {
                switch (rxEvent.getType()) {
                    case 101: //改价
                        // Event 101 carries a map of strings. Here cost_freight becomes the
                        // freight value and change_price the offset, both passed to
                        // updateOrderPrice.
                        Map<String, String> map = (HashMap<String, String>) eventInfo.getContent();
                        final String final_amount = map.get("final_amount");
                        String discount = map.get("discount");
                        final String transport_fee = map.get("cost_freight");
                        final String off_num = map.get("change_price");
                        JLog.d("改价:", "final_amount:" + final_amount + "discount:" + discount + "cost_freight:" + transport_fee + "change_price:" + off_num);
                        updateOrderPrice(eventInfo.getIndex(), final_amount, discount, transport_fee, off_num);
                        break;
                    case 102: {//确认收款成功

                        // With status 0 the row stays and only its status fields are rewritten.
                        // With any other status the row is removed.
                        if (status == 0) {
                            orderList.get(eventInfo.getIndex()).setOrder_status("2");
                            orderList.get(eventInfo.getIndex()).setOrder_status_name("待发货");
                            adapter.notifyItemChanged(eventInfo.getIndex());
                        } else {
                            // Removing a row shifts the indices of every later row, so the whole
                            // set is refreshed, and the empty view appears once the last row is
                            // gone.
                            orderList.remove(eventInfo.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                        }
                    }
                    break;
                    case 103: {

                        if (status == 0) {
                            orderList.get(eventInfo.getIndex()).setOrder_status("3");
                            orderList.get(eventInfo.getIndex()).setOrder_status_name("待收货");
                            adapter.notifyItemChanged(eventInfo.getIndex());
                        } else {
                            orderList.remove(eventInfo.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                        }
                    }
                    break;
                    case 104: {//关闭交易

                        if (status == 0) {
                            orderList.get(eventInfo.getIndex()).setOrder_status("5");
                            orderList.get(eventInfo.getIndex()).setOrder_status_name("交易关闭");
                            // The final amount is rebuilt as goods_amount plus cost_freight,
                            // parsed as doubles and turned back into a string; "100" and "20" give
                            // "120.0". A null or non-numeric value throws here after the status
                            // fields have already been set, and the catch below then skips the
                            // notify.
                            orderList.get(eventInfo.getIndex()).setFinal_amount((Double.parseDouble(orderList.get(eventInfo.getIndex()).getGoods_amount()) + Double.parseDouble(orderList.get(eventInfo.getIndex()).getCost_freight())) + "");
                            adapter.notifyItemChanged(eventInfo.getIndex());
                        } else {
                            orderList.remove(eventInfo.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                        }
                    }
                    break;
                    // Unlike 102 to 104, this branch ignores the status filter: the row is always
                    // updated in place and never removed.
                    case 118: //接受订单成功
                        orderList.get(eventInfo.getIndex()).setOrder_status("1");
                        orderList.get(eventInfo.getIndex()).setOrder_status_name("待支付");
                        adapter.notifyDataSetChanged();
                        break;
                    case 113: //刷新列表
                        clearData();
                        loadData();
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The guard only checks that the list is not empty, so an index past the end still throws and
     * is caught in onRxEvent. Only the amount is passed through CommonUtils.getPointValue with 2;
     * the other values are stored as received.
     */
    private void updateOrderPrice(int postion, String amount, String discount, String transport_fee, String off_num) {
        if (orderList.size() > 0) {
            orderList.get(postion).setFinal_amount(CommonUtils.getPointValue(amount, 2));
            orderList.get(postion).setDiscount(discount);
            orderList.get(postion).setCost_freight(transport_fee);
            orderList.get(postion).setOffnum(off_num);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered here to match the registration in onCreateView, so that ORDER events stop
        // reaching this fragment once it is destroyed.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }
}
