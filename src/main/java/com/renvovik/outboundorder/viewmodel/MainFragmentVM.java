/*
 * Drives the outbound home screen: it loads inquiry orders ten per page, hides an order, fetches
 * the count of received quotes and opens the header screens. The page to load is worked out from
 * the size of list, which is shared with the adapter. This class only clears list on refresh, so
 * the page number depends on the adapter side filling it. It listens on the RxBus for the
 * publish-success event and reloads the first page when it arrives.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.httpbundle.bean.outboundorder.Offer;
import com.renvovik.outboundorder.activity.EditOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.FactoryListActivity;
import com.renvovik.outboundorder.activity.OutBoundHotOrderActivity;
import com.renvovik.outboundorder.activity.PlayVideoActivity;
import com.renvovik.outboundorder.activity.ReceiveOrderActivity;
import com.renvovik.outboundorder.callback.MainFragmentCallBack;
import com.renvovik.outboundorder.service.MainFragmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外发首页：订单列表（每页10条）、隐藏订单、收到的报价数及头部入口
 */
public class MainFragmentVM extends BaseVM {
    /**
     * 收到的报价数，为空时不显示
     */
    public final ObservableField<String> quoteNum = new ObservableField<>();
    /**
     * 与列表的adapter共用
     */
    private List<InquiryOrder.DataBean> list = new ArrayList<>();
    private MainFragmentService service;
    /**
     * This is separate from the constructor argument and is set later. Every response handler uses
     * it, so setCallBack has to be called before any load.
     */
    private MainFragmentCallBack callBack;

    public MainFragmentVM(BaseNewViewCallBack callBack) {
        super(callBack);
        service = new MainFragmentService(subscription);
    }

    public void setCallBack(MainFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    public List<InquiryOrder.DataBean> getList() {
        return list;
    }

    /**
     * @param isRefresh true从第一页重新加载，false加载下一页
     */
    public void getInquiryOrderList(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // The next page number comes from the items held: 20 items ask for page 3, and 25 items
        // also give 25/10+1 = 3.
        map.put("page", String.valueOf(isRefresh ? 1 : list.size() / 10 + 1));
        map.put("size", "10");
        service.getInquiryOrderList(map, new ServiceCallback<InquiryOrder>() {
            @Override
            public void onNext(InquiryOrder data) {
                if ("1".equals(data.getStatus_code())) {
                    if (isRefresh) {
                        // The list is cleared only once the reply succeeds, so a failed refresh
                        // keeps the old rows.
                        list.clear();
                    }
                    // A null data list is passed as empty, so the view always receives a list.
                    callBack.showInquiryOrderList(data.getData() == null ? new ArrayList<InquiryOrder.DataBean>() : data.getData(), isRefresh);
                } else {
                    CommonUtils.showToast(data.getMessage());
                    // Failures still call showInquiryOrderList, with an empty list and the same
                    // flag, rather than a separate error callback.
                    callBack.showInquiryOrderList(new ArrayList<InquiryOrder.DataBean>(), isRefresh);
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.showInquiryOrderList(new ArrayList<InquiryOrder.DataBean>(), isRefresh);
            }
        });
    }

    /**
     * position is the row index at request time; it is handed back unchanged to removeOrder on
     * success, and errors are ignored.
     */
    public void hideOrder(String orderId, final int position) {
        service.hideOrder(orderId, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                if ("1".equals(data.getStatus_code())) {
                    callBack.removeOrder(position);
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 收到的报价数
     */
    public void getQuoteNum() {
        service.getOffer(new ServiceCallback<Offer>() {
            @Override
            public void onNext(Offer data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    String num = data.getData().getNum();
                    // Empty or "0" becomes null so nothing is shown, while for example "3" is set
                    // as is.
                    quoteNum.set(CommonUtils.isEmpty(num) || "0".equals(num) ? null : num);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registers the same event type that unRegisterRxBus removes, so the two have to stay
        // paired.
        RxBus.getInstance().register(RxEvent.OutBoundOrderEvent.PUBLISH_ORDER_SUCCESS, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.OutBoundOrderEvent.PUBLISH_ORDER_SUCCESS, this);
    }

    /**
     * 发布订单成功后刷新列表
     */
    @Override
    public void onRxEvent(RxEvent event, EventInfo info) {
        if (event.getType() == RxEvent.OutBoundOrderEvent.PUBLISH_ORDER_SUCCESS) {
            // Reloads from page 1, which clears the list once the reply succeeds.
            getInquiryOrderList(true);
        }
    }

    public void onTvHotOrderClick(View view) {
        // baseCallBck comes from BaseVM, and no extras are passed.
        baseCallBck.doIntent(OutBoundHotOrderActivity.class, null);
    }

    public void onTvOutsourcingOrderClick(View view) {
        baseCallBck.doIntent(EditOutBoundOrderActivity.class, null);
    }

    public void onTvPickUpShopClick(View view) {
        baseCallBck.doIntent(FactoryListActivity.class, null);
    }

    public void onTvUserGuideClick(View view) {
        baseCallBck.doIntent(PlayVideoActivity.class, null);
    }

    public void onRlReceivedQuotationClick(View view) {
        baseCallBck.doIntent(ReceiveOrderActivity.class, null);
    }
}
