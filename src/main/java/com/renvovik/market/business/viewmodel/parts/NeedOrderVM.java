/*
 * Drives a buyer's parts-order screen that has a tabbed set of order fragments and a separate
 * keyword search mode. The constructor builds the request services on the shared subscription.
 * initFragment must fill the tab list before initBundle picks the starting tab and loads the
 * search history. The view supplies keywords and the paging cursor through the setters, then calls
 * search, which updates the history and returns results through the callback. searchList holds the
 * search rows that receipt, gotoCompleteOrder and onRxEvent all address by position. ORDER bus
 * events patch those rows in place while search is shown.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.CompleteOrderActivity;
import com.renvovik.market.activity.parts.ShoppingCarActivity;
import com.renvovik.market.business.callback.parts.NeedOrderCallBack;
import com.renvovik.market.business.service.parts.CapaOrderFragmentService;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.fragment.parts.CapaOrderFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Talks to the server through three service objects and direct RxRequest calls, and pushes every
 * visible result back through NeedOrderCallBack.
 */
public class NeedOrderVM extends BaseVM {
    private static final String TAG = NeedOrderVM.class.getSimpleName();

    /**
     * Receives every UI action this class triggers: dialogs, navigation, toasts, list refreshes
     * and tab selection.
     */
    private NeedOrderCallBack callBack;

    /**
     * Holds one fragment per tab. A list index equals the tab position only if initFragment is
     * called in ascending index order.
     */
    private List<CapaOrderFragment> list = new ArrayList<>();
    public final ObservableBoolean isShowSearch = new ObservableBoolean();
    /**
     * 列表是否空白展示
     */
    public final ObservableBoolean isShowNoData = new ObservableBoolean(true);

    private Bundle prebundle;

    /**
     * These four services are all built on the same inherited subscription in the constructor, so
     * their requests are tracked together with the direct RxRequest calls below.
     */
    private CapaOrderFragmentService service;
    private SupplyMyOrderFragmentService searchService;
    private PayService payService;
    private LogisticStatusService logService;

    /**
     * Holds the newest keyword first, because search inserts each keyword at index 0.
     * getSearchHistory appends server entries to whatever is already here.
     */
    private List<String> historyList = new ArrayList<>();
    private String keywords = "";
    /**
     * Paging cursor for search, where "0" means the first page. search(false) resets it, but
     * nothing in this class advances it, so load-more depends on the view calling setLastId.
     */
    private String lastId = "0";

    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();

    public final ObservableBoolean isHistoryShow = new ObservableBoolean(true);

    /**
     * Holds the search results the view displays. Positions passed to receipt, gotoCompleteOrder
     * and onRxEvent must be valid indexes into this list.
     */
    private List<PartOrderListBean.DataBean> searchList = new ArrayList<>();
    public final ObservableBoolean isShowNoDataTv = new ObservableBoolean(false);

    public NeedOrderVM(NeedOrderCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        searchService = new SupplyMyOrderFragmentService(subscription);
        service = new CapaOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);
        payService = new PayService(subscription);
    }

    /**
     * The intent flag wins, and the bundle's PAGE_INDEX is read only when the flag is 0. For
     * example, flag 0 with PAGE_INDEX 2 selects tab 2. The method requires list to have been
     * filled by initFragment, or list.get throws.
     */
    public void initBundle() {
        prebundle = callBack.getIntentData();
        int tempPageIndex = callBack.getIntentFlag();
        if (tempPageIndex == 0 && prebundle != null) {
            tempPageIndex = prebundle.getInt("PAGE_INDEX");
        }
        int pageIndex = tempPageIndex;
        if (prebundle != null) {
            JLog.d(TAG, "FLAG:" + pageIndex);
            callBack.selectTab(pageIndex);
        } else {
            callBack.selectTab(0);
        }
        list.get(pageIndex).getViewModel().setIsCurrent(true);
        resetCurrentFragmentStatus(pageIndex);
        getSearchHistory();
    }

    //获取搜索历史
    public void getSearchHistory() {
        // On success the server entries are appended, not swapped in, so a second call adds the
        // same entries again. A failure is ignored silently.
        searchService.getSearchHistory("0", new ServiceCallback<SearchHistoryBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SearchHistoryBean base) {
                if ("1".equals(base.getStatus_code())) {
                    historyList.addAll(base.getData());
                    callBack.showSearchHistory(historyList);
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    //清除历史记录
    public void clearSearchHistory() {
        callBack.showLoaddingDialog();
        // The loading dialog is closed on both the error and success paths. Only the history view
        // is cleared; historyList itself is left as it was.
        searchService.clearSearchHistory("0", new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    CommonUtils.showToast("清除成功");
                    callBack.clearSearchHistoryView();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    public void selectPtop(int position, String ptopId) {
        // On success this posts bus code 120 with the row position. onRxEvent's case 120 then
        // marks that search row as pay-at-store awaiting confirmation.
        service.selectPtop(ptopId, new ServiceCallback<ConfirmBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ConfirmBean confirmBean) {
                if (confirmBean.getStatus_code().equals("1")) {
                    RxBus.getInstance().send(120, new EventInfo(position));
                } else {
                    com.renvovik.commonlib.util.CommonUtils.showToast(confirmBean.getMessage());
                }
            }
        });
    }

    //再次购买
    public void buyAgain(String orderId, final View view) {
        // Disabling the view blocks repeat taps while the request runs. It is re-enabled in both
        // onError and onNext, so a failed request does not leave the button dead.
        view.setEnabled(false);
        subscription.add(RxRequest.create(IService.class, 6).buyAgain("part", orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onNext(Base base) {
                        view.setEnabled(true);
                        if (base.getStatus_code().equals("1")) {
                            // Code 123 is broadcast before the shopping cart opens, so listeners
                            // hear about the re-added items first.
                            RxBus.getInstance().send(123, new EventInfo());
                            callBack.doIntent(ShoppingCarActivity.class, null);
                        } else {
                            CommonUtils.showToast(base.getMessage());
                        }
                    }
                }));
    }

    //点击收货按钮
    public void toReceiveGoods() {
        // The stored safe_password flag decides the flow. If a code exists, the password entry is
        // shown; otherwise the user is sent to set one up first.
        if (PreferenceUtil.getBoolean("safe_password",false)){
            callBack.setSafePasswordVisible(true);
        }else{
            //未设置安全码，跳转到设置安全码界面
            callBack.doIntent(SafeCodeSettingActivity.class, null);
        }
    }

    //验证安全码
    public void checkSafePassword(String pwd) {
        // onSafePasswordChecked gets true only when both the status code and data.checked are "1".
        // A non-"1" status code only shows a toast and calls neither branch.
        payService.checkSafePassword(pwd, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> base) {
                if ("1".equals(base.getStatus_code())) {
                    if ("1".equals(base.getData().getChecked())) {
                        callBack.onSafePasswordChecked(true);
                    } else {
                        callBack.onSafePasswordChecked(false);
                    }
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    //向连连支付后台请求签名
    public void getLLPayInit(int flag_from, int payType, PartOrderListBean.DataBean mListBean) {
        // Passes only the order id from the bean, plus the part-list type constant, to the shared
        // pay helper.
        LLPayUtils.getLLPayInit(callBack, payService, LLPayUtils.PART_LIST_TYPE, flag_from, payType, mListBean.getOrder_id());
    }

    public void receipt(final int position) {
        List<String> list = new ArrayList<>();
        // The endpoint takes a JSON array of order ids. Here it always holds a single id,
        // serialized like ["123"].
        list.add(searchList.get(position).getOrder_id());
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
                            //跳转到订单完成界面
                            gotoCompleteOrder(position);
                            RxBus.getInstance().send(108, new EventInfo(position));
                            callBack.setSafePasswordVisible(false);
                        } else {
                            CommonUtils.showToast(base.getMessage());
                        }
                    }
                }));
    }

    private void gotoCompleteOrder(int position) {
        PartOrderListBean.DataBean bean = searchList.get(position);
        Bundle bundle = new Bundle();
        // The bundle carries the bean's getId(), which is a different field from the getOrder_id()
        // that receipt sends to the server.
        bundle.putString("ORDER_ID", bean.getId());
        bundle.putInt("POSITION", position);
        bundle.putString("identity", "buyer");
        callBack.doIntent(CompleteOrderActivity.class, bundle);
    }

    //查看物流状态
    public void getLogistic(Map<String,Object> params) {
        // The loading dialog is dismissed on both outcomes but is never shown here, so the caller
        // decides whether one is open.
        logService.getLogisticStatus(params, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    callBack.showLogistics(base.getData());
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    //搜索订单
    public void search(final boolean isLoadMore) {
        // A fresh search shows the dialog and restarts at the first page. Load-more keeps the
        // current lastId and shows no dialog.
        if (!isLoadMore) {
            callBack.showLoaddingDialog();
            lastId = "0";
        }
        // Moves the keyword to the front so the newest search shows first. Every earlier copy
        // is removed.
        if (historyList.contains(keywords)) {
            historyList.removeAll(Collections.singleton(keywords));
        }
        historyList.add(0, keywords);
        callBack.showSearchHistory(historyList);

        // Searches from the buyer side using the current keywords and cursor.
        searchService.getPartOrderList(lastId, "buyer", 0, keywords, new ServiceCallback<PartOrderListBean>() {
            @Override
            public void onError(Throwable e) {
                // Any error hides the dialog, even on load-more where none was shown, and the
                // history panel stays visible.
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(PartOrderListBean base) {
                // The dialog is dismissed only for a fresh search, the one case where search
                // showed it.
                if (!isLoadMore) {
                    LoadingDialog.dismiss();
                }
                // Any reply, including a failure status, switches the panel from history to
                // results.
                isHistoryShow.set(false);
                if ("1".equals(base.getStatus_code())) {
                    if (base.getData() != null && base.getData().size() > 0) {
                        // The second argument is true only for a non-empty first page and false
                        // for load-more pages.
                        if (isLoadMore) {
                            callBack.showOrderList(base.getData(), false);
                        } else {
                            callBack.showOrderList(base.getData(), true);
                        }
                        isShowNoData.set(false);
                        isShowNoDataTv.set(false);
                    } else {
                        // An empty or null page is still forwarded with false. The no-data flags
                        // turn on only when lastId is "0", so an empty load-more leaves the
                        // earlier results on screen.
                        callBack.showOrderList(base.getData(), false);
                        if (lastId.equals("0")) {
                            isShowNoData.set(true);
                            isShowNoDataTv.set(true);
                        }
                    }
                } else {
                    com.renvovik.commonlib.util.CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * Marks exactly one fragment current. A position outside the list marks none.
     */
    public void resetCurrentFragmentStatus(int currentPosition) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getViewModel().setIsCurrent(i == currentPosition);
        }
    }

    public void initFragment(int status, int index) {
        Bundle bd = new Bundle();
        CapaOrderFragment fragment = new CapaOrderFragment();
        bd.putInt("status", status);
        fragment.setArguments(bd);
        // Inserts at position index, so index may be at most the current size. Adding in order 0, 1, 2
        // keeps index equal to tab position.
        list.add(index, fragment);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to ORDER events delivered to onRxEvent. It must be paired with
        // unRegisterRxBus, which removes the same registration.
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }

    public List<CapaOrderFragment> getList() {
        return list;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<PartOrderListBean.DataBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<PartOrderListBean.DataBean> searchList) {
        this.searchList = searchList;
    }


    /**
     * Ignores events with a negative index, and acts only while search mode is shown with at least
     * one result. Every case indexes searchList with info.getIndex(), so that index must be in
     * range.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info);
        if (info.getIndex() < 0) {
            return;
        }
        if (isShowSearch.get()) {
            if (searchList.size() == 0) {
                return;
            }
            switch (event.getType()) {
                case 102://重新搜索
                    // Re-runs the search from the first page with the current keywords.
                    search(false);
                    break;
                case 117://退款中
                    searchList.get(info.getIndex()).setRemaining_time("(退款中)");
                    searchList.get(info.getIndex()).setRefund_order_status("1");
                    callBack.refreshItem(info.getIndex());
                    break;
                case 110://评论成功
                    JLog.d(TAG, "RxEvent.OrderEvent.COMMENT");
                    searchList.get(info.getIndex()).setBuyer_judge("1");
                    searchList.get(info.getIndex()).setOrder_status_name("已完成");
                    callBack.refreshItem(info.getIndex());
                    break;
                case 111:
                    searchList.get(info.getIndex()).setBuyer_judge("2");
                    searchList.get(info.getIndex()).setOrder_status_name("已完成");
                    callBack.refreshItem(info.getIndex());
                    break;
                case 104://删除订单
                    // Removing a row shifts every later row down one position, so positions held
                    // elsewhere for those rows now point one step too far.
                    searchList.remove(info.getIndex());
                    callBack.refreshList();
                    break;

                // Status "4" is set together with the completed label, matching what receipt
                // triggers on success.
                case 108://确认收货  设置状态为已完成
                    searchList.get(info.getIndex()).setOrder_status("4");
                    searchList.get(info.getIndex()).setOrder_status_name("已完成");
                    callBack.refreshItem(info.getIndex());
                    break;

                case 120://选择到店付
                    searchList.get(info.getIndex()).setOrder_status("98");
                    searchList.get(info.getIndex()).setPay_method("p2ppay");
                    searchList.get(info.getIndex()).setOrder_status_name("到店付待确认");
                    searchList.get(info.getIndex()).setRemaining_time("");
                    callBack.refreshItem(info.getIndex());
                    break;

                case 113://部分支付
                    searchList.get(info.getIndex()).setPay_status("2");
                    searchList.get(info.getIndex()).setOrder_status_name("待付款");
                    searchList.get(info.getIndex()).setRemaining_time("部分已支付");
                    // The paid part is subtracted from the stored total using exact decimal math.
                    // For example, all_amount "100.00" minus content "30.50" stores "69.50". The
                    // content must be a numeric String, or the cast or the BigDecimal parse
                    // throws.
                    String payprice = (String) info.getContent();
                    BigDecimal totalPay = new BigDecimal(searchList.get(info.getIndex()).getAll_amount());
                    BigDecimal pay = new BigDecimal(payprice);
                    BigDecimal availablePrice = totalPay.subtract(pay);
                    searchList.get(info.getIndex()).setAll_amount(availablePrice.toString());
                    callBack.refreshItem(info.getIndex());
                    break;

                case 122://白条支付
                    searchList.get(info.getIndex()).setPay_method("iouspay");
                    searchList.get(info.getIndex()).setOrder_status_name("白条支付审核中");
                    searchList.get(info.getIndex()).setRemaining_time("");
                    callBack.refreshItem(info.getIndex());
                    break;

                case 126://使用优惠券
                    // The content must be a HashMap with the keys all_amount and platform_coupon.
                    // The new total replaces the old one outright instead of being subtracted from
                    // it.
                    HashMap<String, String> couponhashMap = (HashMap<String, String>) info.getContent();
                    String amount = couponhashMap.get("all_amount");
                    String couponSale = couponhashMap.get("platform_coupon");
                    searchList.get(info.getIndex()).setAll_amount(amount);
                    searchList.get(info.getIndex()).setCoupon_status("0");
                    searchList.get(info.getIndex()).setCoupon_sale(couponSale);
                    callBack.refreshItem(info.getIndex());
                    break;

                default:
                    break;
            }
        }


    }
}
