/*
 * Drives a paged list of capacity orders seen from the provider side, filtered by the status that
 * initBundle reads from the fragment arguments. doGet requests one page at a time, using the id of
 * the last item of the previous page as the next cursor, and hands each page to the view;
 * clearData resets the cursor to "0". The item actions and onRxEvent address list by index, so
 * those indices must match the rows the view shows. RxBus events from the price, payment and
 * shipping flows either patch one entry in place or trigger a full reload from the first page.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacitySupplyOrderFragmentViewCallBack;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.fragment.capacity.CapacitySupplyOrderFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CapacitySupplyOrderFragmentVM extends RecycleViewFragmentVM {

    private CapacitySupplyOrderFragmentViewCallBack viewCallBack;
    private Activity activity;

    private SupplyMyOrderFragmentService service;

    private LogisticStatusService logService;
    private PayService payService;

    /**
     * Status filter sent with each request; in onRxEvent, a value of 0 also decides that a handled
     * entry is updated in place rather than removed.
     */
    private int status = 0;
    public final ObservableBoolean isTvNoDataShow = new ObservableBoolean();
    /**
     * This class never adds to list; it clears it, removes and edits entries by index, and shares
     * it by reference through getList.
     */
    private ArrayList<SupplyOrderItem.DataEntity> list = new ArrayList<>();

    /**
     * Paging cursor: "0" requests the first page, and otherwise it holds the id of the last item
     * already loaded.
     */
    private String requeset_page = "0";


    public CapacitySupplyOrderFragmentVM(CapacitySupplyOrderFragment fragment, CapacitySupplyOrderFragmentViewCallBack viewCallBack) {
        super(fragment, viewCallBack);
        this.viewCallBack = viewCallBack;
        this.activity = fragment.getActivity();
        service = new SupplyMyOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);
        payService = new PayService(subscription);
    }

    public void initBundle() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        // The list is cleared even when no arguments exist, so a re-init always starts empty.
        list.clear();
    }

    @Override
    public void doGet() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", requeset_page);
        map.put("identity", "provider");
        map.put("status", status);
        map.put("source", "app");
        service.getOrderList(map, new ServiceCallback<SupplyOrderItem>() {
            @Override
            public void onError(Throwable e) {
                viewCallBack.setRefreshing(false);
            }

            @Override
            public void onNext(SupplyOrderItem supplyOrderItem) {
                // Refreshing stops on both error and response; a status code other than "1" only
                // toasts the message.
                viewCallBack.setRefreshing(false);

                if ("1".equals(supplyOrderItem.getStatus_code())) {
                    if (supplyOrderItem == null || supplyOrderItem.getData() == null || supplyOrderItem.getData().size() == 0) {
                        // An empty first page shows the no-data hint, while an empty later page
                        // only means the end was reached, so the hint stays hidden; both cases
                        // hide the load-more indicator.
                        if ("0".equals(requeset_page)) {//第一页数据 为空
                            viewCallBack.showNoData(true);// 显示没有数据提示
                        } else {//上拉加载 数据为空
                            viewCallBack.showNoData(false);// 隐藏没有数据提示
                        }

                        viewCallBack.showNoMoreData(false);// 隐藏加载进度条

                    } else {//有数据

                        viewCallBack.showNoData(false);// 隐藏没有数据提示
                        // Advances the cursor to the last item's id; for example, a page ending
                        // with id "57" makes the next doGet send page "57".
                        requeset_page = supplyOrderItem.getData().get(supplyOrderItem.getData().size() - 1).getId();
                        viewCallBack.showOrders(true, supplyOrderItem.getData());
                    }
                } else {
                    CommonUtils.showToast(supplyOrderItem.getMessage());
                }
            }
        });
    }


    @Override
    public void clearData() {
        // Resetting to "0" makes the following doGet fetch the first page again.
        requeset_page = "0";
        list.clear();
        viewCallBack.refreshList();
    }

    public ArrayList<SupplyOrderItem.DataEntity> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 显示发票dialog
     */
    public void showInvoiceFialog(int flag) {
        String content;
        // flag is a list index. The tax-number line is appended only when invoice_code is not
        // empty, giving a title line and a tax line separated by a newline.
        content = "抬头 : " + list.get(flag).getInvoice_name();
        if (!CommonUtils.isEmpty(list.get(flag).getInvoice_code())) {
            content = content + "\n税号 : " + list.get(flag).getInvoice_code();
        }

        CommonUtils.toShowInvoiceDialog(activity, content);

    }

    /**
     * @param flag        哪个item
     * @description 已付款，确定我有货
     */
    public void confirmPay(final int flag) {

        subscription.add(RxRequest.createService(IService.class, 4).confirmCapacity(list.get(flag).getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(activity) {
                    @Override
                    public void onNext(Base base) {
                        if ("1".equals(base.getStatus_code())) {
                            // flag is sent as the event index, so the 102 case of onRxEvent
                            // updates or removes this same entry.
                            RxBus.getInstance().send(102, new EventInfo(flag));
                        }
                        CommonUtils.showToast(base.getMessage());
                    }
                }));

    }


    public void getZiTi(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "capacity");
        map.put("order_id", list.get(flag).getId());
        // Queries pickup status for the indexed order with the same category and types values the
        // detail screen uses.
        map.put("types", "0");
        LoadingDialog.show(activity, R.string.wait);
        logService.getLogisticStatus(map, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> logisticsStatus) {
                LoadingDialog.dismiss();
                if ("1".equals(logisticsStatus.getStatus_code())) {
                    viewCallBack.showPickupInfo(logisticsStatus.getData());

                } else {
                    CommonUtils.showToast(logisticsStatus.getMessage());
                }
            }
        });

    }

    // EventInfo中存 position
    public void onRxEvent(RxEvent rxEvent, EventInfo info, boolean iscurrent, int ll_search) {

        JLog.i("CapacitySupplyOrderFragmentVM", "onRxEvent event supply:" + rxEvent + ",info:" + info + "iscurrent=" + iscurrent + "ll_search=" + ll_search);

        try {

            // An ll_search of 0 reloads everything regardless of event type; otherwise only events
            // for the current page with a non-negative index are patched by type.
            if (ll_search == 0) {
                clearData();
                doGet();

            } else {
                if (iscurrent && info.getIndex() >= 0) {

                    switch (rxEvent.getType()) {

                        case 101:// 改价

                            // 修改价格  0无折扣、无累计金额  是一口价, 刷新界面。其它刷新数据
                            double coupon_sale = Double.parseDouble(list.get(info.getIndex()).getCoupon_sale());
                            double business_coupon_sale = Double.parseDouble(list.get(
                                    info.getIndex()).getBusiness_coupon_sale());
                            // The sum of both coupon amounts picks the path. For example, "0" and
                            // "0" give 0, so the new prices from the event map are applied in
                            // place, while any positive total reloads the list instead.
                            Double total_price = coupon_sale + business_coupon_sale;

                            if (total_price > 0) {
                                clearData();
                                doGet();
                            } else {

                                // The event content must be a HashMap holding final_amount,
                                // discount, cost_freight and change_price as strings.
                                Map data = (HashMap) info.getContent();
                                String final_amount = (String) data.get("final_amount");
                                String discount = (String) data.get("discount");
                                String cost_freight = (String) data.get("cost_freight");
                                String change_price = (String) data.get("change_price");

                                refreshPriceData(info.getIndex(), final_amount, discount, cost_freight, change_price);
                            }


                            break;


                        case 102:// 已付款，确定我有货
                            // With status 0 the entry stays and moves to status "2". Otherwise it
                            // is removed, and a list left empty calls toHideData.
                            if (status == 0) {
                                list.get(info.getIndex()).setOrder_status("2");
                                list.get(info.getIndex()).setOrder_status_name("待发货");
                                viewCallBack.refreshOrderItem(info.getIndex());
                            } else {
                                list.remove(info.getIndex());
                                viewCallBack.refreshList();
                                if (list.size() == 0) {
                                    toHideData();
                                }
                            }
                            break;

                        case 103:// 发货
                            // Same pattern as 102: status 0 keeps the entry and moves it to "3",
                            // and any other status removes it.
                            if (status == 0) {
                                list.get(info.getIndex()).setOrder_status("3");
                                list.get(info.getIndex()).setOrder_status_name("待收货");
                                viewCallBack.refreshOrderItem(info.getIndex());
                            } else {
                                list.remove(info.getIndex());
                                viewCallBack.refreshList();
                                if (list.size() == 0) {
                                    toHideData();
                                }
                            }
                            break;
                        case 113:
                            clearData();
                            doGet();
                            break;

                    }
                } else {
                    // Events for a non-current page or with a negative index reload the list,
                    // except type 109, which is ignored.
                    if (rxEvent.getType() != 109) {
                        clearData();
                        doGet();
                    }

                }
            }
        } catch (Exception e) {
            // Any exception, such as an index out of range or an unparsable coupon amount, is
            // caught and printed, leaving the list as it was at that point.
            e.printStackTrace();
        }


    }

    /**
     * 刷新数据（优惠、累计售出、总金额、配送费）
     */
    private void refreshPriceData(int index, String final_amount, String discount, String cost_freight, String change_price) {
        // Skipped when list is empty; index must still fall within the list's range.
        if (list.size() > 0) {
            // Stores final_amount formatted to two decimal places with trailing zeros trimmed.
            list.get(index).setAll_amount(CommonUtils.getPointValueTrimZero(final_amount, 2));
            // A discount of 10 means no discount, so both discount and change_amount become "0"; a
            // value such as "8.5" is stored as is, along with change_price.
            if (Double.parseDouble(discount) == 10) {// 10 表示无折扣
                list.get(index).setDiscount("0");
                list.get(index).setChange_amount("0");
            } else {
                list.get(index).setDiscount(discount);
                list.get(index).setChange_amount(change_price);
            }
            list.get(index).setDispatching_amount(cost_freight);
            viewCallBack.refreshList();

        }

    }
}
