/*
 * Drives a paged list of parts purchase orders viewed as the buyer, filtered by a status value
 * read from the fragment's bundle. doGet fetches one page through CapaOrderFragmentService,
 * advances a cursor taken from the last row's id, and hands the rows to the callback; clearData
 * resets that cursor and the rows. Order actions (confirm receipt, cancel, buy again, in-store
 * payment, payment init, password check, logistics) call the server, and several broadcast an
 * RxBus event carrying the row position on success. onRxEvent routes those order events to
 * handlers that either patch or remove the indexed row in place or clear and reload. initBundle
 * registers for the events and unRegisterRxBus removes that registration.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.CompleteOrderActivity;
import com.renvovik.market.activity.parts.ShoppingCarActivity;
import com.renvovik.market.business.callback.parts.CapaOrderFragmentCallBack;
import com.renvovik.market.business.service.parts.CapaOrderFragmentService;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.business.viewmodel.common.NewRecycleViewFragmentVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * func：配件订单ViewModel
 */

public class CapaOrderFragmentVM extends NewRecycleViewFragmentVM {

    private final static String TAG = CapaOrderFragmentVM.class.getSimpleName();

    /**
     * Order-status filter sent with every list request. It stays 0 unless the bundle supplies
     * "status", and each event handler checks it to decide whether this list is affected by the
     * event.
     */
    private int status;
    /**
     * Role sent with every list request. It is fixed to "buyer" here, and gotoCompleteOrder passes
     * the same role on.
     */
    private String identity;
    private CapaOrderFragmentCallBack callBack;
    private CapaOrderFragmentService service;
    /**
     * Rows that the event handlers address by info.getIndex(), reading, patching and removing
     * entries. Indexes must therefore line up with the rows the view shows. It is exposed through
     * getList.
     */
    private ArrayList<PartOrderListBean.DataBean> list;
    /**
     * False while a list request is in flight and set to true once its response or error arrives.
     * Read through isFlag.
     */
    private boolean flag;

    /**
     * Drives the empty-state view. It is set to true only when the first page comes back empty or
     * a removal leaves the list with no rows.
     */
    public final ObservableBoolean isTvNoDataShow;
    /**
     * Starts hidden. It is cleared again after a receipt confirmation succeeds.
     */
    public final ObservableBoolean isSpvShow;
    private LogisticStatusService logService;
    private PayService payService;


    public CapaOrderFragmentVM(CapaOrderFragmentCallBack callBack) {
        super(callBack);
        status = 0;
        identity = "buyer";
        list = new ArrayList<>();
        flag = false;
        isTvNoDataShow = new ObservableBoolean();
        isSpvShow = new ObservableBoolean(false);
        this.callBack = callBack;
        // All three services share the inherited subscription container, so their requests are
        // tracked together with this VM's direct RxRequest calls.
        this.service = new CapaOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);
        payService = new PayService(subscription);
    }

    public void initBundle() {
        // Subscribes this VM to order events. The matching unregister is in unRegisterRxBus.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        Bundle bundle = callBack.getBundle();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "status" keeps the
            // default filter.
            status = bundle.getInt("status");
        }
        // Starts each initialisation with no rows.
        list.clear();
    }


    @Override
    public void doGet() {
        JLog.i(TAG, "doGet 配件采购订单");
        // Marks a request as in flight. Both callback paths set flag back to true.
        flag = false;
        service.getOrderList(page, identity, status, getKeywords(), new ServiceCallback<PartOrderListBean>() {
            @Override
            public void onError(Throwable e) {
                callBack.setLoading(false);
                flag = true;
            }

            @Override
            public void onNext(PartOrderListBean bean) {
                callBack.setLoading(false);
                flag = true;
                // Only status_code "1" counts as success. Any other code just toasts the server
                // message, and the rows and cursor stay unchanged.
                if (bean.getStatus_code().equals("1")) {
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        isTvNoDataShow.set(false);
                        // the id of the last item is the paging cursor
                        page = Integer.valueOf(bean.getData().get(bean.getData().size() - 1).getId());
                        JLog.i(TAG, "doGet status:" + status + "page" + page);
                        callBack.showList(bean.getData(), true);
                    } else {
                        // An empty page at cursor 0 means there are no orders at all, so the empty
                        // view shows. An empty later page only ends paging and keeps the existing
                        // rows visible.
                        if (page == 0) {
                            isTvNoDataShow.set(true);
                        } else {
                            isTvNoDataShow.set(false);
                        }
                        // A null list with false tells the view there is nothing more to load.
                        callBack.showList(null, false);
                    }
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Payment init is keyed by the row's order_id. PART_LIST_TYPE, the pay type and the row
     * position are passed along with it.
     */
    public void getLLPayInit(int payType, int position, PartOrderListBean.DataBean bean) {
        LLPayUtils.getLLPayInit(callBack, payService, LLPayUtils.PART_LIST_TYPE, payType, position, bean.getOrder_id());
    }

    public void getLogistic(Map<String, Object> map) {
        // This method only dismisses the loading dialog, on both the success and error paths;
        // showing the dialog is left to the caller.
        logService.getLogisticStatus(map, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {

                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> data) {
                LoadingDialog.dismiss();
                // On success the logistics detail goes to the view. On any other status_code only
                // the server message is shown.
                if ("1".equals(data.getStatus_code())) {
                    callBack.showLogistic(data.getData());
                } else {
                    com.renvovik.market.utils.CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void clearData() {
        // Resets the paging cursor to 0 so the next doGet loads the first page, then empties the
        // rows and redraws.
        page = 0;
        list.clear();
        callBack.notifyDataChanged();
    }


    /**
     * Uses the order_id of the row at position. On success it broadcasts event 120 with that
     * position, which onRxEvent routes to dealWithEventHasPtpPAY. Errors are dropped without
     * feedback.
     */
    public void selectPtop(int position) {
        service.selectPtop(list.get(position).getOrder_id(), new ServiceCallback<ConfirmBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ConfirmBean bean) {
                if (bean.getStatus_code().equals("1")) {
                    RxBus.getInstance().send(120, new EventInfo(position));
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * The result is reported through setPasswordChecked. It is true only when status_code is "1"
     * and checked is "1", and false for status "1" with any other checked value. A failing status
     * only toasts, and a network error toasts a generic failure string.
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
                    if ("1".equals(data.getData().getChecked())) {
                        callBack.setPasswordChecked(true);
                    } else {
                        callBack.setPasswordChecked(false);
                    }
                } else {
                    com.renvovik.market.utils.CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * 确认收货
     *
     * @param position
     */
    public void receipt(final int position) {
        // This local list shadows the field. It holds the one order_id taken from the field's row
        // and is sent as a one-element JSON array, e.g. ["A1"].
        List<String> list = new ArrayList<>();
        list.add(this.list.get(position).getOrder_id());
        JLog.d(TAG, "ids = " + new Gson().toJson(list).toString());
        // Confirms receipt for the "part" order type. The request runs on the io scheduler and its
        // result is delivered on the main thread.
        subscription.add(RxRequest.create(IService.class, 7)
                .confirmReceipt("part", new Gson().toJson(list).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Base base) {
                        if (base.getStatus_code().equals("1")) {
                            // gotoCompleteOrder reads list.get(position), and it runs before the
                            // 108 broadcast. The 108 handler may remove that row when the status
                            // filter is 2.
                            gotoCompleteOrder(position);
                            RxBus.getInstance().send(108, new EventInfo(position));
                            isSpvShow.set(false);
                        } else {
                            com.renvovik.market.utils.CommonUtils.showToast(base.getMessage());
                        }
                    }
                }));
    }

    /**
     * 完成订单界面跳转
     *
     * @param position
     */
    private void gotoCompleteOrder(int position) {
        // Passes the row's id, not its order_id, as ORDER_ID, together with the position and the
        // buyer role.
        PartOrderListBean.DataBean bean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", bean.getId());
        bundle.putInt("POSITION", position);
        bundle.putString("identity", "buyer");
        callBack.doIntent(CompleteOrderActivity.class, bundle);
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @param position
     */
    public void cancelOrder(String orderId, final int position) {
        // Cancels by order id. On success it broadcasts event 104 so dealWithEventCancelOrder
        // drops or reloads the row.
        subscription.add(RxRequest.create(IService.class, 6)
                .cancleOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<ConfirmBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ConfirmBean bean) {
                        // The server message is toasted whether or not the cancel succeeded.
                        if (bean.getStatus_code().equals("1")) {
                            RxBus.getInstance().send(104, new EventInfo(position));
                        }
                        CommonUtils.showToast(bean.getMessage());
                    }
                }));
    }

    /**
     * 订单再次购买
     *
     * @param orderId
     */
    public void buyAgain(String orderId, final View btn) {
        // Disables the button for the length of the request to block repeated taps. Both
        // completion paths turn it back on.
        btn.setEnabled(false);
        subscription.add(RxRequest.create(IService.class, 6)
                .buyAgain("part", orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        btn.setEnabled(true);
                    }

                    @Override
                    public void onNext(Base base) {
                        btn.setEnabled(true);
                        if (base.getStatus_code().equals("1")) {
                            // Event 123 is broadcast before the shopping cart screen opens, and
                            // only after a successful response.
                            RxBus.getInstance().send(123, new EventInfo());
                            callBack.doIntent(ShoppingCarActivity.class, null);
                        } else {
                            com.renvovik.market.utils.CommonUtils.showToast(base.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        // Undoes the registration made in initBundle, after the parent's own cleanup.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }

    /**
     * Events with a negative index are ignored entirely, and types not listed here fall through
     * with no effect. Most handlers share one pattern. They act only for the status filters they
     * concern and reload when needRefresh is true. Otherwise they patch or remove the indexed row
     * when this page is current, and clear and reload when it is not.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info + ",is_current:" + is_current + ",status:" + status);
        if (info.getIndex()>=0){
            switch (event.getType()) {
                case 102:
                    dealWithEventHasPay(info);
                    break;
                case 104:
                    dealWithEventCancelOrder(info);
                    break;
                case 108:
                    dealWithEventHasReceive(info);
                    break;
                case 110:
                    dealWithEventComment(info);
                    break;
                case 111:
                    dealWithEventAppendComment(info);
                    break;
                case 112:
                    dealWithEventOrderSuccess(info);
                    break;
                case 113:
                    dealWithEventHasMultPay(info);
                    break;
                case 117:
                    dealWithEventApplyRefund(info);
                    break;
                case 120:
                    dealWithEventHasPtpPAY(info);
                    break;
                case 122:
                    dealWithEventHasIousPAY(info);
                    break;
                case 126: //重新获取优惠券
                    dealWithEventReselectCoupon(info);
                    break;

            }
        }

    }

    /**
     * 重新获取优惠券
     *
     * @param info
     */
    private void dealWithEventReselectCoupon(EventInfo info) {
        // content must be a HashMap holding "all_amount" and "platform_coupon". The row takes the
        // new amount and coupon deduction, and coupon_status is reset to "0".
        if (status == 0 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current) {
                    HashMap<String, String> content = (HashMap<String, String>) info.getContent();
                    String allAmount = content.get("all_amount");
                    String platformCoupon = content.get("platform_coupon");
                    list.get(info.getIndex()).setAll_amount(allAmount);//订单所需支付金额
                    list.get(info.getIndex()).setCoupon_status("0"); //是否获取优惠券
                    list.get(info.getIndex()).setCoupon_sale(platformCoupon);//优惠券抵扣金额(已使用)
                    callBack.notifyItemChanged(info.getIndex());
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记商品未已取消订单
     *
     * @param info
     */
    private void dealWithEventCancelOrder(EventInfo info) {
        if (status == 0 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                // In-place removal on the current page. Reaching zero rows shows the empty view
                // without a reload.
                if (is_current) {
                    list.remove(info.getIndex());
                    callBack.notifyDataChanged();
                    if (list.size() == 0) {
                        isTvNoDataShow.set(true);
                    }
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记商品为已支付商品
     *
     * @param info
     */
    private void dealWithEventHasPay(EventInfo info) {
        // Only the current status-0 list drops the row in place. For status 1 or 3, or when this
        // page is not current, the list clears and reloads.
        if (status == 0 || status == 1 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current && status == 0) {
                    list.remove(info.getIndex());
                    callBack.notifyDataChanged();
                    if (list.size() == 0) {
                        isTvNoDataShow.set(true);
                    }
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }


    /**
     * 标记商品为已收货商品
     *
     * @param info
     */
    private void dealWithEventHasReceive(EventInfo info) {
        // For the current page, a status-3 list patches order_status to "4", and a status-2 list
        // removes the row. A status-4 list, or a page that is not current, reloads.
        if (status == 4 || status == 2 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current && status == 3) {
                    list.get(info.getIndex()).setOrder_status("4");
                    list.get(info.getIndex()).setOrder_status_name("已完成");
                    callBack.notifyItemChanged(info.getIndex());
                } else if (is_current && status == 2) {
                    list.remove(info.getIndex());
                    callBack.notifyDataChanged();
                    if (list.size() == 0) {
                        isTvNoDataShow.set(true);
                    }
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记退款中订单
     *
     * @param info
     */
    private void dealWithEventApplyRefund(EventInfo info) {
        // A current page marks the row as refunding in both remaining_time and
        // refund_order_status. Other pages reload.
        if (status == 2 || status == 3 || status == 1) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current) {
                    list.get(info.getIndex()).setRemaining_time("(退款中)");
                    list.get(info.getIndex()).setRefund_order_status("1");
                    callBack.notifyItemChanged(info.getIndex());
                } else {
                    clearData();
                    doGet();
                }

            }
        }
    }


    /**
     * 标记商品为已追加评论商品
     *
     * @param info
     */
    private void dealWithEventAppendComment(EventInfo info) {
        if (status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                // A current page sets buyer_judge to "2". This handler only reacts for status
                // filter 3.
                if (is_current) {
                    list.get(info.getIndex()).setBuyer_judge("2");
                    list.get(info.getIndex()).setOrder_status_name("已完成");
                    callBack.notifyItemChanged(info.getIndex());
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记商品位已评论
     *
     * @param info
     */
    private void dealWithEventComment(EventInfo info) {
        // Unlike the other handlers, this one does nothing when needRefresh is false and the page
        // is not current. A current status-3 list sets buyer_judge to "1", and a current status-4
        // list removes the row.
        if (status == 3 || status == 4) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current && status == 3) {
                    list.get(info.getIndex()).setBuyer_judge("1");
                    list.get(info.getIndex()).setOrder_status_name("已完成");
                    callBack.notifyItemChanged(info.getIndex());
                } else if (is_current && status == 4) {
                    list.remove(info.getIndex());
                    callBack.notifyDataChanged();
                    if (list.size() == 0) {
                        isTvNoDataShow.set(true);
                    }
                }
            }
        }
    }

    /**
     * 标记商品未已付部分商品
     *
     * @param info
     */
    private void dealWithEventHasMultPay(EventInfo info) {
        if (status == 0 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                // Marks the row as partly paid and reduces its remaining amount by the amount
                // carried in the event.
                if (is_current) {
                    list.get(info.getIndex()).setPay_status("2");
                    list.get(info.getIndex()).setOrder_status_name("待付款");
                    list.get(info.getIndex()).setRemaining_time("部分已支付");
                    // Worked example: all_amount "500.00" with content "120.50" becomes "379.50".
                    // Both values must be numeric strings, or the BigDecimal constructor throws
                    // NumberFormatException.
                    list.get(info.getIndex()).setAll_amount(new BigDecimal(list.get(info.getIndex()).getAll_amount()).subtract(new BigDecimal((String) info.getContent())).toString());
                    callBack.notifyItemChanged(info.getIndex());
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记商品为到店付款商品
     *
     * @param info
     */
    private void dealWithEventHasPtpPAY(EventInfo info) {
        if (status == 0 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current) {
                    // Sets the pay method to "p2ppay", replaces the status name and blanks the
                    // countdown text.
                    list.get(info.getIndex()).setPay_method("p2ppay");
                    list.get(info.getIndex()).setOrder_status_name("到店付待确认");
                    list.get(info.getIndex()).setRemaining_time("");
                    callBack.notifyItemChanged(info.getIndex());
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记订单为白条支付审核中
     *
     * @param info
     */
    private void dealWithEventHasIousPAY(EventInfo info) {
        if (status == 0 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                if (is_current) {
                    // Sets the pay method to "iouspay", replaces the status name and blanks the
                    // countdown text.
                    list.get(info.getIndex()).setPay_method("iouspay");
                    list.get(info.getIndex()).setOrder_status_name("白条支付审核中");
                    list.get(info.getIndex()).setRemaining_time("");
                    callBack.notifyItemChanged(info.getIndex());
                } else {
                    clearData();
                    doGet();
                }
            }
        }
    }

    /**
     * 标记商品位下单成功商品
     * (清空当前列表重新获取)
     *
     * @param info
     */
    private void dealWithEventOrderSuccess(EventInfo info) {
        // Both branches clear and reload, so needRefresh does not change the outcome here.
        if (status == 0 || status == 3) {
            if (callBack.needRefresh()) {
                clearData();
                doGet();
            } else {
                clearData();
                doGet();
            }
        }
    }


    public int getStatus() {
        return status;
    }


    public ArrayList<PartOrderListBean.DataBean> getList() {
        return list;
    }

    /**
     * Lets callers tell whether the latest doGet has finished, either with data or with an error.
     */
    public boolean isFlag() {
        return flag;
    }

}
