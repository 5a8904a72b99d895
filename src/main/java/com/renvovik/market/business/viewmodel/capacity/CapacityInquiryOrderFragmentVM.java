/*
 * Loads a cursor-paged list of buyer orders for one status tab, and keeps that list in step with
 * order events on the RxBus. doGet sends the request with request_page as the cursor: it starts at
 * "0" and becomes the id of the last item received, and clearData resets it. The action methods
 * (cancel, pay at store, confirm receipt) call a service and, on success, send a numbered event
 * carrying the row position. onRxEvent handles those events by patching the row at that index,
 * removing it, or clearing and refetching, depending on the tab's status. Logistics lookup,
 * safe-password checks and LLPay setup report their results through the view callback.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacityInquiryOrderFragmentViewCallBack;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.business.viewmodel.common.NewRecycleViewFragmentVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CapacityInquiryOrderFragmentVM extends NewRecycleViewFragmentVM {
    private final static String TAG = CapacityInquiryOrderFragmentVM.class.getSimpleName();
    /**
     * View interface used for refresh state, dialogs, string lookup, list redraws and the
     * visibility and current-page checks in onRxEvent.
     */
    private CapacityInquiryOrderFragmentViewCallBack callBack;

    private SupplyMyOrderFragmentService service;
    private LogisticStatusService logService;

    private PayService payService;
    /**
     * Status filter taken from the fragment arguments and sent with every list request. In
     * onRxEvent, 0 marks the tab where changed rows are updated in place instead of removed.
     */
    private int status = 0;
    private String identity = "buyer";
    /**
     * Paging cursor sent as "page". "0" asks for the first page, and it also decides whether an
     * empty reply shows the no-data view.
     */
    private String request_page = "0";
    /**
     * Rows that the RxBus handlers index into by event position. Both initBundle and clearData
     * empty it.
     */
    private ArrayList<SupplyOrderItem.DataEntity> list = new ArrayList<SupplyOrderItem.DataEntity>();
    public final ObservableBoolean isTvNoDataShow = new ObservableBoolean();
    public final ObservableBoolean isSpvShow = new ObservableBoolean();
    public int receive_position = 0;

    /**
     * All three services are built on the base class's subscription.
     */
    public CapacityInquiryOrderFragmentVM(CapacityInquiryOrderFragmentViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new SupplyMyOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);
        payService = new PayService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes this model to ORDER events, which arrive in onRxEvent. unRegisterRxBus undoes
        // this.
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    /**
     * With no arguments bundle, status keeps its default of 0, which is the tab whose rows
     * onRxEvent patches in place.
     */
    public void initBundle() {
        Bundle bundle = callBack.getFragmentArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        list.clear();
    }

    @Override
    public void doGet() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("page", request_page);
        stringObjectHashMap.put("identity", "buyer");
        stringObjectHashMap.put("status", status);
        stringObjectHashMap.put("source", "app");
        service.getOrderList(stringObjectHashMap, new ServiceCallback<SupplyOrderItem>() {
            @Override
            public void onError(Throwable e) {
                // A failed request only stops the refresh indicator. request_page is unchanged, so
                // the next load asks for the same page again.
                callBack.setRefreshing(false);
            }

            @Override
            public void onNext(SupplyOrderItem myOrderItem) {
                callBack.setRefreshing(false);
                // A status_code of "1" means success. Any other code only shows the server
                // message, and the cursor and no-data flag stay as they were.
                if ("1".equals(myOrderItem.getStatus_code())) {
                    if (myOrderItem == null || myOrderItem.getData() == null || myOrderItem.getData().size() == 0) {
                        // An empty reply shows the no-data view only when it answers the first
                        // page. An empty later page just ends load-more.
                        if ("0".equals(request_page)) {
                            isTvNoDataShow.set(true);
                        } else {
                            isTvNoDataShow.set(false);
                        }
                        callBack.onLoadMoreEnd(false);
                    } else {
                        isTvNoDataShow.set(false);
                        // Advances the cursor to the last item's id. For example, items with ids
                        // "31", "30", "29" leave request_page at "29" for the next call.
                        request_page = myOrderItem.getData().get(myOrderItem.getData().size() - 1).getId();
                        callBack.onLoadMore(true, myOrderItem.getData());
                    }
                } else {
                    CommonUtils.showToast(myOrderItem.getMessage());
                }
            }
        });
    }

    @Override
    public void clearData() {
        // Resetting the cursor here makes the next doGet start from the first page, which is why
        // onRxEvent always pairs clearData with doGet.
        request_page = "0";
        if (list != null) {
            list.clear();
            callBack.refreshList();
        }

    }

    public ArrayList<SupplyOrderItem.DataEntity> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 取消订单
     *
     * @param position
     */
    public void cancelOrderRequest(final int position) {
        // Reads the order id from list at position, so position must be inside the list. A request
        // error is ignored without any message.
        service.cancelOrder(list.get(position).getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    // On success, sends event 104 with the position so that onRxEvent marks the
                    // row closed or removes it. The server message is shown in every case.
                    RxBus.getInstance().send(104, new EventInfo(position));
                }
                CommonUtils.showToast(base.getMessage());
            }
        });
    }

    public void getLogistic(Map<String, Object> params) {
        // The loading dialog opens here and is dismissed on both the success and the error path.
        callBack.showLoaddingDialog();
        JLog.d(TAG, "物流mao=" + new Gson().toJson(params));
        logService.getLogisticStatus(params, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> data) {
                LoadingDialog.dismiss();
                if ("1".equals(data.getStatus_code())) {
                    callBack.showLogistics(data.getData());
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * 买家上面选择到店付款方式
     *
     * @param position
     * @param order_id
     */
    public void selectPtop(final int position, String order_id) {
        // Uses the order_id it is given rather than the list. position is only passed along in
        // event 120, which onRxEvent uses to mark the row as paid at store.
        service.shopPay(order_id, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Base selectPayment) {
                if ("1".equals(selectPayment.getStatus_code())) {
                    JLog.d(TAG, "selectP2P=" + position);
                    RxBus.getInstance().send(120, new EventInfo(position));
                } else {
                    CommonUtils.showToast(selectPayment.getMessage());
                }
            }
        });
    }

    /**
     * 买家确认收货
     *
     * @param receive_position
     */
    public void receipt(final int receive_position) {
        callBack.showLoaddingDialog();
        // The loading dialog covers the request. On success, event 108 carries the index back so
        // that onRxEvent updates or drops that row.
        service.confirmReceipt(list.get(receive_position).getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base confirmReceiptOrder) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(confirmReceiptOrder.getMessage());
                // The message is shown before the status check, so the user sees it whether or not
                // the receipt succeeded.
                if (confirmReceiptOrder.getStatus_code().equals("1")) {
                    RxBus.getInstance().send(108, new EventInfo(receive_position));
                }
            }
        });
    }

    /**
     * Routes an order event. When getSearchVisibility returns 0, every event reloads from the
     * first page. Otherwise rows are patched only when this page is current and the index is not
     * negative. Any other event reloads, except type 109, which is ignored.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        int visiable = callBack.getSearchVisibility();
        JLog.i(TAG, "CapacityInquiryOrderFragmentVM onRxEvent event inqury:" + rxEvent + ",info:" + eventInfo + "is_current_fragment" + callBack.isCurrent() + "visiable=" + visiable);
        try {
            if (visiable == 0) {
                clearData();
                doGet();
            } else if (callBack.isCurrent() && eventInfo.getIndex() >= 0) {//是当前页面
                switch (rxEvent.getType()) {
                    case 102:
                        JLog.d(TAG, "确认付款了" + eventInfo.getIndex());
                        // An index outside list cannot be patched, so the list is refetched. A
                        // status-0 tab is also refetched, and any other tab drops the row.
                        if (eventInfo.getIndex() < 0 || list.size() <= eventInfo.getIndex()) {
                            clearData();
                            doGet();
                        } else if (status == 0) {
                            clearData();
                            doGet();
                        } else {//非全部移除掉
                            list.remove(eventInfo.getIndex());
                            callBack.refreshList();
                            // When the last row is removed, toHideData runs to switch the view to
                            // its empty state.
                            if (list.size() == 0) {
                                toHideData();
                            }
                        }
                        break;
                    case 104://关闭订单
                        // The same three-way rule applies: an out-of-range index refetches, status
                        // 0 keeps the row but closes it, and other tabs remove it.
                        if (list.size() <= eventInfo.getIndex()) {
                            clearData();
                            doGet();
                        } else if (status == 0) {//将订单的状态和显示的文字换成交易关闭
                            list.get(eventInfo.getIndex()).setOrder_status("5");
                            list.get(eventInfo.getIndex()).setOrder_status_name(callBack.getStringFromId(R.string.order_close));
                            // Rebuilds all_amount as goods plus dispatching amount. For example,
                            // "100" and "8" give 108.0, stored as the string "108.0".
                            list.get(eventInfo.getIndex()).setAll_amount((Double.parseDouble(list.get(eventInfo.getIndex()).getGoods_amount()) + Double.parseDouble(list.get(eventInfo.getIndex()).getDispatching_amount())) + "");
                            callBack.refreshItem(eventInfo.getIndex());//局部更新
                        } else {//其他移除掉
                            list.remove(eventInfo.getIndex());
                            callBack.refreshList();
                            if (list.size() == 0) {
                                toHideData();
                            }
                        }
                        break;
                    case 108://买家确认收货
                        JLog.d(TAG, "收获成功产能采购列表=" + eventInfo.getIndex());
                        if (list.size() <= eventInfo.getIndex()) {
                            clearData();
                            doGet();
                        } else if (status == 0) {
                            // On the status-0 tab the row stays and is relabelled with order
                            // status "4". Other tabs drop it, as in 104.
                            list.get(eventInfo.getIndex()).setOrder_status("4");
                            list.get(eventInfo.getIndex()).setOrder_status_name(callBack.getStringFromId(R.string.order_change_success));
                            callBack.refreshItem(eventInfo.getIndex());
                        } else {//非全部移除掉
                            list.remove(eventInfo.getIndex());
                            callBack.refreshList();
                            if (list.size() == 0) {
                                toHideData();
                            }
                        }
                        break;
                    case 113:
                        // Only a negative index is checked before the row is changed. The row's
                        // pay_status becomes "2" and it is redrawn on its own.
                        if (eventInfo.getIndex() < 0) {
                            clearData();
                            doGet();
                        } else {
                            list.get(eventInfo.getIndex()).setPay_status("2");
                            if (!CommonUtils.isEmpty(eventInfo.getContent())) {
                                // The event content is subtracted from all_amount and the result
                                // trimmed. For example, "200" minus "50" gives 150.0 before
                                // renvovikMoneyTrim.
                                Double newAmount = Double.parseDouble(list.get(eventInfo.getIndex()).getAll_amount()) - Double.parseDouble(eventInfo.getContent().toString());
                                list.get(eventInfo.getIndex()).setAll_amount(CommonUtils.renvovikMoneyTrim(newAmount + ""));
                            }
                            callBack.refreshItem(eventInfo.getIndex());//局部更新
                        }
                        break;
                    case 120://到店付款
                        // Both bounds are checked here. The row switches to p2ppay, its status
                        // text changes, and remaining_time is blanked.
                        if (list.size() <= eventInfo.getIndex() || eventInfo.getIndex() < 0) {
                            clearData();
                            doGet();
                        } else {
                            list.get(eventInfo.getIndex()).setPay_method("p2ppay");
                            list.get(eventInfo.getIndex()).setOrder_status_name("到店付待确认");
                            list.get(eventInfo.getIndex()).setRemaining_time("");
                            callBack.refreshItem(eventInfo.getIndex());
                        }
                        break;
                    case 126://使用优惠券后更新金额
                        if (eventInfo.getIndex() < 0) {
                            clearData();
                            doGet();
                        } else {
                            // The event content must be a map with keys all_amount and
                            // platform_coupon. The row takes both values, and its coupon_status is
                            // set to "0".
                            HashMap<String, String> map = (HashMap<String, String>) eventInfo.getContent();
                            String all_amount = map.get("all_amount");
                            String platform_coupon = map.get("platform_coupon");
                            list.get(eventInfo.getIndex()).setAll_amount(all_amount);
                            list.get(eventInfo.getIndex()).setCoupon_status("0");
                            list.get(eventInfo.getIndex()).setCoupon_sale(platform_coupon);
                            callBack.refreshItem(eventInfo.getIndex());
                        }
                        break;
                    // Any other event type on the current page refetches the whole list.
                    default:
                        clearData();
                        doGet();
                        break;
                }
            } else {
                if (rxEvent.getType() == 109) {
                    return;
                } else {
                    clearData();
                    doGet();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查安全密码
     *
     * @param password
     */
    public void checkSafePassword(String password) {
        payService.checkSafePassword(password, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> data) {
                if ("1".equals(data.getStatus_code())) {
                    // Only a checked value of "1" reports true. A request error produces no
                    // callback, only a toast.
                    if ("1".equals(data.getData().getChecked())) {
                        callBack.onCheckSafePassword(true);
                    } else {
                        callBack.onCheckSafePassword(false);
                    }
                } else {
                    // A non-success reply shows the server message and does not call
                    // onCheckSafePassword.
                    CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * 获取连连支付参数
     *
     * @param position
     * @param payType
     * @param entity
     */
    public void getLLPayInit(int position, int payType, SupplyOrderItem.DataEntity entity) {
        // Passes the capacity list type, the position, the pay type and the entity's order id to
        // LLPayUtils, together with this model's callback and pay service.
        LLPayUtils.getLLPayInit(callBack, payService, LLPayUtils.CAPACITY_LIST_TYPE, position, payType, entity.getOrder_id());
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        // Mirrors registerRxBus so that ORDER events stop arriving after teardown.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }
}
