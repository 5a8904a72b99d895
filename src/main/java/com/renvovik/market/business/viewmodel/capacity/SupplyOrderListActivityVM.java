/*
 * Backs a supplier's capacity-order screen: tab fragments per order status, plus a keyword search
 * over orders with a local search-history list. initFragment must be called for each tab before
 * initBundle, since initBundle marks list.get(position) as current. While the search view is
 * shown, order events received through the bus patch rows of search_list by the event's index, and
 * reload events clear it and search again from page "0". Every request that shows the loading
 * dialog dismisses it in both onNext and onError. All services register with the base
 * subscription.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.callback.capacity.SupplyOrderListActivityViewCallBack;
import com.renvovik.market.business.service.capacity.CapacityCancelPointService;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.fragment.capacity.CapacitySupplyOrderFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyOrderListActivityVM extends BaseVM {

    /**
     * Page kept as a string; "0" is the first page, and it decides between the no-data view and
     * simply ending load-more.
     */
    public String page = "0";

    public String keywords = "";
    /**
     * Search rows that the event handlers and dialogs address by index; they must line up with the
     * indexes the events carry.
     */
    public ArrayList<SupplyOrderItem.DataEntity> search_list = new ArrayList<>();

    private SupplyOrderListActivityViewCallBack callback;

    /**
     * Search history, most recent first; search puts local entries at the front and getHistoryList
     * appends server entries.
     */
    private List<String> historyList = new ArrayList<>();

    public final ObservableBoolean isShowSearch = new ObservableBoolean();
    public final ObservableBoolean isShowNoData = new ObservableBoolean(false);
    public final ObservableBoolean isShowHistory = new ObservableBoolean(true);

    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();
    private SupplyMyOrderFragmentService service;
    private LogisticStatusService logService;
    private CapacityCancelPointService pointService;
    /**
     * Tab fragments, indexed by tab position.
     */
    private List<CapacitySupplyOrderFragment> list = new ArrayList<>();


    public SupplyOrderListActivityVM(SupplyOrderListActivityViewCallBack callback) {
        super(callback);
        this.callback = callback;
        service = new SupplyMyOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);
        pointService = new CapacityCancelPointService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to the ORDER event type so that onRxEvent receives the events;
        // unRegisterRxBus must undo it with the same type.
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }

    public void initBundle() {
        Bundle bundle = callback.getIntentData();
        int position = 0;
        if (bundle != null) {
            // FLAG selects the tab and defaults to 0. Tab 2 also fires the cancel-point request.
            position = bundle.getInt("FLAG", 0);
            callback.selectTab(position);
            if (position == 2) {
                setCancelPoint();
            }
        } else {
            callback.selectTab(0);
        }

        //获取历史搜索记录
        getHistoryList();

        // Needs a fragment at this position from initFragment, so a FLAG past the created tabs
        // would fail here.
        list.get(position).isCurrent = true;
    }


    /**
     * 创建fragment
     */
    public void initFragment(int status, int i) {
        CapacitySupplyOrderFragment fragment = new CapacitySupplyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        // add(i, ...) requires i to be at most the current size, so tabs are created in ascending
        // order, e.g. 0, 1, 2.
        list.add(i, fragment);
    }

    /**
     * 搜索
     */
    public void search() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("identity", "provider");
        params.put("status", 0);
        params.put("keyword", keywords);
        params.put("source", "app");
        // Moves the keyword to the front with no duplicates, e.g. [b, a, c] searched with "a"
        // becomes [a, b, c]. An empty keyword is added like any other.
        if (!historyList.contains(keywords)) {
            historyList.add(0, keywords);
        } else {
            historyList.removeAll(Collections.singleton(keywords));
            historyList.add(0, keywords);
        }

        callback.showSearchHistory(historyList);
        callback.showLoaddingDialog();
        // The history view is updated and the loading dialog shown before the request, so both
        // happen even if the search fails.
        service.searchOrders(params, new ServiceCallback<SupplyOrderItem>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(SupplyOrderItem baseEvent) {
                LoadingDialog.dismiss();
                if ("1".equals(baseEvent.getStatus_code())) {
                    if (baseEvent != null && baseEvent.getData() != null && baseEvent.getData().size() != 0) {
                        isShowHistory.set(false);
                        isShowNoData.set(false);
                        //有数据
                        callback.showOrders(baseEvent.getData());
                    } else {
                        // An empty first page shows the no-data view; an empty later page hides it
                        // and only ends load-more. Both paths also hide history.
                        if ("0".equals(page)) {
                            isShowNoData.set(true);
                            isShowHistory.set(false);
                            //无数据
                        } else {
                            isShowNoData.set(false);
                            isShowHistory.set(false);
                        }
                        // Called with false on any empty result, whatever the page.
                        callback.finishLoadMore(false);
                    }
                } else {
                    CommonUtils.showToast(baseEvent.getMessage());
                }
            }
        });
    }


    /**
     * 设置关键字
     *
     * @param keywords
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }


    public List<CapacitySupplyOrderFragment> getList() {
        return list;
    }

    /**
     * 重置当前状态
     *
     * @param position
     */
    public void resetCurrentFragmentStatus(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCurrent(i == position);
        }
    }

    @Override
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        // Events are ignored unless the search view is shown, so tab fragments are not touched
        // here.
        if (isShowSearch.get()) {
            switch (event.getType()) {
                case 113:
                    search_list.clear();
                    // Type 113 resets to page "0", signals a full refresh with index -1, and
                    // searches again.
                    page = "0";
                    callback.refreshOrderItem(-1);
                    search();
                    break;
                // Type 102 is also what confirmPay sends on success, so a confirmed row becomes
                // status "2" here.
                case 102:
                    search_list.get(eventInfo.getIndex()).setOrder_status("2");
                    search_list.get(eventInfo.getIndex()).setOrder_status_name("待发货");
                    callback.refreshOrderItem(eventInfo.getIndex());
                    break;
                case 103:
                    search_list.get(eventInfo.getIndex()).setOrder_status("3");
                    search_list.get(eventInfo.getIndex()).setOrder_status_name("待收货");
                    callback.refreshOrderItem(eventInfo.getIndex());
                    break;
                case 101:
                    // Both coupon fields must parse as doubles. With "0" and "0" the sum is 0, so
                    // only the row's prices are patched; with "5.00" and "0" the whole list is
                    // cleared and reloaded.
                    double final_version = Double.parseDouble(search_list.get(eventInfo.getIndex()).getCoupon_sale());
                    double business_version = Double.parseDouble(search_list.get(eventInfo.getIndex()).getBusiness_coupon_sale());

                    if (Double.valueOf(final_version + business_version) > 0) {
                        //如果优惠券抵扣的钱大于O元则刷新整个列表,否则刷新当前条目价格
                        search_list.clear();
                        page = "0";
                        callback.refreshOrderItem(-1);
                        search();
                    } else {
                        // The event content must be a map with the keys final_amount, discount,
                        // cost_freight and change_price.
                        Map<String, String> map = (HashMap<String, String>) eventInfo.getContent();
                        String final_amount = map.get("final_amount");
                        String discount = map.get("discount");
                        String cost_freight = map.get("cost_freight");
                        String change_price = map.get("change_price");
                        refreshPriceData(eventInfo.getIndex(), final_amount, discount,
                                cost_freight, change_price);
                    }
                    break;
            }
        }
    }


    /**
     * 查看历史搜索记录
     */
    private void getHistoryList() {
        // On success the server entries are appended after any local ones and the history view is
        // refreshed. Errors are ignored.
        service.getSearchHistory("1", new ServiceCallback<SearchHistoryBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(SearchHistoryBean searchHistoryBean) {
                if ("1".equals(searchHistoryBean.getStatus_code())) {
                    historyList.addAll(searchHistoryBean.getData());
                    callback.showSearchHistory(historyList);
                } else {
                    CommonUtils.showToast(searchHistoryBean.getMessage());
                }
            }
        });
    }


    /**
     * 清除历史搜索记录
     */
    public void clearSearchHistory() {
        callback.showLoaddingDialog();
        // The local history and its views are cleared only after the server reports status "1".
        service.clearSearchHistory("1", new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    CommonUtils.showToast("清除成功");
                    historyList.clear();
                    callback.clearSearchHistoryViews();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }


    public void showInvoiceFialog(int index) {

        // The text always starts with the invoice name; the tax-code line is added only when the
        // code is non-empty.
        String info = "抬头 : " + search_list.get(index).getInvoice_name();
        if (!CommonUtils.isEmpty(search_list.get(index).getInvoice_code())) {
            info = info + "\n" + "税号 : " + search_list.get(index).getInvoice_code();
        }
        callback.showInvoiceDialog(info);
    }


    /**
     * 获取物流状态
     */
    public void getZiTi(int index) {
        // Requests the logistics status of the order at index, with category "capacity" and types
        // "0", then shows it in a popup on status "1".
        Map<String, Object> map = new HashMap<>();
        map.put("category", "capacity");
        map.put("order_id", search_list.get(index).getId());
        map.put("types", "0");
        callback.showLoaddingDialog();
        logService.getLogisticStatus(map, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> httpBaseStringData) {
                LoadingDialog.dismiss();
                if ("1".equals(httpBaseStringData.getStatus_code())) {
                    callback.showLogisticsPopup(httpBaseStringData.getData());
                } else {
                    CommonUtils.showToast(httpBaseStringData.getMessage());
                }
            }
        });
    }


    /**
     * 确认付款
     */
    public void confirmPay(int position) {
        // Calls the service directly instead of through a service class, and still registers with
        // the shared subscription. The server message is toasted whatever the status, and only
        // status "1" broadcasts event 102 with the row position.
        IService service = RxRequest.getService(IService.class, 4);
        subscription.add(service.confirmCapacity(search_list.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base value) {
                        if ("1".equals(value.getStatus_code())) {
                            RxBus.getInstance().send(102, new EventInfo(position));
                        }
                        CommonUtils.showToast(value.getMessage());
                    }
                }));
    }

    /**
     * 刷新数据
     */
    private void refreshPriceData(int index, String final_amount, String discount,
                                  String cost_freight, String change_price) {
        // The size check covers only an empty list; index must still be in range. The total is
        // passed through getPointValueTrimZero with 2.
        if (search_list.size() > 0) {
            //实付总额
            search_list.get(index).setAll_amount(CommonUtils.getPointValueTrimZero
                    (final_amount, 2));
            //折扣为10时折扣与改价置0
            if (Double.parseDouble(discount) == 10.0) {
                search_list.get(index).setDiscount("0");
                search_list.get(index).setChange_amount("0");
            } else {
                search_list.get(index).setDiscount(discount);
                //改价金额
                search_list.get(index).setChange_amount(change_price);
            }
            //运费
            search_list.get(index).setDispatching_amount(cost_freight);
            // Refreshes only the patched row, unlike the reload branch, which signals -1.
            callback.refreshOrderItem(index);
        }
    }

    public void setCancelPoint() {
        // Fires the cancel-point request and ignores both its result and any error.
        pointService.setCancelPoint(new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {

            }
        });
    }
}
