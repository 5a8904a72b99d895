/*
 * Drives one paged list of supplier-side part orders for a fragment, filtered by a status integer
 * from the fragment arguments and by the search keywords. doGet fetches one page keyed by
 * requestPage, and clearData resets that cursor and empties list before a fresh load. RxBus events
 * for price changes, dispatch, comments and delivery requests reach onRxEvent, which either
 * patches one row of list in place or clears and reloads everything. The constructor registers for
 * these events and onDestroy unregisters them. A separate call fetches logistics status for the
 * callback to display.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.activity.parts.SupplyOrderActivity;
import com.renvovik.market.business.callback.parts.SupplyMyOrderFragmentCallBack;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SupplyMyOrderFragmentVM extends RecycleViewFragmentVM {

    private static final String identify = "provider"; //需求和供货 订单列表最后一层获取数据的表示

    private static final String TAG = SupplyMyOrderFragmentVM.class.getSimpleName();

    private SupplyMyOrderFragmentService service; // 获取订单列表service

    private LogisticStatusService logService; //获取物流信息

    private SupplyMyOrderFragmentCallBack callBack;

    /**
     * Rows of every page loaded so far; the event handlers index into it with the position carried
     * by EventInfo, so it must stay aligned with the rows the callback shows.
     */
    private List<PartOrderListBean.DataBean> list = new ArrayList<>(); //用于保存所有行信息

    /**
     * The event handlers branch on this value to decide whether a row is patched, removed or the
     * whole list reloaded.
     */
    private int status = 3; //传过来的status，标示是什么样的状态

    /**
     * Paging cursor: "0" means the first page, after which it holds the id of the last loaded row
     * rather than a page count.
     */
    private String requestPage = "0"; //请求下一页的页数

    /**
     * Set true when doGet starts and back to false in both of its callbacks; exposed through
     * isFlag and setFlag.
     */
    private boolean flag = false; //是否正在刷新或者加载，如果正在刷新或加载，flag为true，反之为false

    public SupplyMyOrderFragmentVM(Fragment fragment, SupplyMyOrderFragmentCallBack callBack) {
        super(fragment, callBack);

        this.callBack = callBack;

        service = new SupplyMyOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);

        // Registers for order events and for the delivery-request type 1002; onDestroy unregisters
        // the same two keys.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(1002, this);
    }

    public void initBundle() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            // Status stays 3 only when the fragment has no arguments; with arguments but no
            // "status" key, Bundle.getInt yields 0.
            status = bundle.getInt("status");
        }
    }

    @Override
    public void doGet() {

        // Marked busy before the request; onError and onNext both clear the mark and stop the
        // refresh indicator.
        flag = true;

        // Sends the cursor, the literal side "provider", the status filter and the current
        // keywords.
        service.getPartOrderList(requestPage, "provider", status, getKeywords(), new ServiceCallback<PartOrderListBean>() {

            @Override
            public void onError(Throwable e) {
                callBack.setRefreshing(false);
                flag = false;
            }

            @Override
            public void onNext(PartOrderListBean response) {

                flag = false;
                callBack.setRefreshing(false);

                // A status_code other than "1" only shows the server message; list, cursor and
                // visibility are left unchanged.
                if ("1".equals(response.getStatus_code())) {

                    if (response.getData() != null && response.getData().size() > 0) {

                        toShowData();
                        callBack.showOrders(response.getData(), true);
                        // Advances the cursor to the id of the last row in list, which requires
                        // list to already hold this page's rows; e.g. after a page ending with id
                        // "857", the next doGet sends "857" as its page value.
                        requestPage = list.get(list.size() - 1).getId();

                    } else {

                        // An empty page while the cursor is "0" means nothing matches, so the data
                        // area is hidden; an empty later page keeps the earlier rows visible.
                        if (requestPage.equals("0")) {
                            toHideData();
                        } else {
                            toShowData();
                        }

                        callBack.showOrders(null, false);
                    }

                } else {
                    CommonUtils.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void clearData() {
        // Resetting the cursor to "0" makes the next doGet fetch the first page; index -1 is
        // passed wherever the whole list changed rather than one row.
        requestPage = "0";

        if (list != null) {
            list.clear();
            callBack.notifyItemChanged(-1);
        }
    }

    public void onRxEvent(RxEvent event, EventInfo info) {

        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info + ",is_current:" + is_current);

        // Events arriving while the callback is not visible, or with a negative row index, are
        // dropped, because the patching branches read list at that index.
        if (!callBack.isVisible() || info.getIndex() < 0) {  //下标越界的情况下，return
            return;
        }

        // Any event type not listed here is ignored.
        switch (event.getType()) {
            case 101:
                doEventTypeChangePrice(info);
                break;
            case 103:
                doEventTypeHasDispatch(info);
                break;
            case 110:
                doEventTypeComment(info);
                break;
            case 111:
                doEventTypeAppendComment(info);
                break;
            case 1002:
                doEventTypeApplyDistributton(info);
                break;
        }

    }

    /**
     * 改价
     */
    private void doEventTypeChangePrice(EventInfo info) {
        // 改价仅待确认
        if ((status == 0 || status == 3) && info.getContent() != null) {

            // While the search view is open, or when is_current is false, the list is cleared and
            // reloaded instead of being patched at info's index.
            if (((SupplyOrderActivity) fragment.getActivity()).viewModel.isShowSearch.get()) {
                clearData();
                doGet();
            } else if (!is_current)  //不是同一页面
            {
                clearData();
                doGet();
            } else {
                //修改价格了，这里要重新设置
                PartOrderListBean.DataBean changeBean = (PartOrderListBean.DataBean) info.getContent();
                int index = info.getIndex();

                // Patches the existing row in place from the bean carried as the event content.
                PartOrderListBean.DataBean bean = list.get(index);

                bean.setChange_types(changeBean.getChange_types());  // 调价类型
                bean.setDispatching_amount(changeBean.getDispatching_amount()); //物流费用
                bean.setAll_amount(changeBean.getAll_amount());       // 总金额
                // Original total = goods amount + new dispatching fee, e.g. goods "200.00" and fee
                // "15" give "215.00".
                bean.setOld_amount(new BigDecimal(bean.getGoods_amount())
                        .add(new BigDecimal(changeBean.getDispatching_amount()))
                        .toString()); // 原总金额，不变化，这里显示的是原商品货款+物流费用

                if ("1".equals(changeBean.getChange_types())) {  // 按订单调价的话，直接订单信息里商品的信息已经有了
                    List<PartOrderListBean.DataBean.OrderItemsBean> items = changeBean.getOrder_items();

                    // Items are matched by position, so the event bean must carry at least as many
                    // order_items as the row.
                    for (int i = 0; i < bean.getOrder_items().size(); i++) {
                        PartOrderListBean.DataBean.OrderItemsBean modifyBean = bean.getOrder_items().get(i);
                        PartOrderListBean.DataBean.OrderItemsBean changeItemsBean = items.get(i);
                        if(changeItemsBean == null)
                        {
                            JLog.d(TAG,"changeBean == null");
                        }
                        else
                        {
                            JLog.d(TAG,"changeBean != null");
                        }
                        String itemOldPrice = new BigDecimal(modifyBean.getPrice()) //商品单价
                                .multiply(new BigDecimal(modifyBean.getNumber()))  //商品数量
                                .toString();

                        // Per item, difference = temp_price − price × number; e.g. price 50 ×
                        // number 2 = 100, and temp_price 80 gives -20.
                        modifyBean.setChange_amount(new BigDecimal(changeItemsBean.getTemp_price())  //改价后的订单总价
                                .subtract(new BigDecimal(itemOldPrice))  //减去原订单总价
                                .toString()); // 设置金额差额

                        // Discount in tenths: temp_price ÷ old item total at scale 2 with rounding
                        // mode 4 (HALF_UP), then × 10; the example above gives 0.80 × 10 = 8.00.
                        modifyBean.setDiscount(new BigDecimal(changeItemsBean.getTemp_price())  //改价后的订单总价
                                .divide(new BigDecimal(itemOldPrice),2,4)   //除以原订单总价
                                .multiply(new BigDecimal(10))
                                .toString());
                    }
                } else {  // 另一种调价，设置差额是订单的

                    // Order-level adjustment: difference and discount are taken as already
                    // computed in the event instead of being derived per item.
                    bean.setChange_amount(changeBean.getChange_amount());
                    bean.setDiscount(changeBean.getDiscount());
                }

                callBack.notifyItemChanged(info.getIndex());
            }
        }
    }

    /**
     * 已发货
     */
    private void doEventTypeHasDispatch(EventInfo info) {
        // Dispatch is handled for status 1, 2 and 3; only status 3 and status 1 patch locally,
        // while status 2 or a non-current page reloads.
        if (status == 1 || status == 3 || status == 2) {

            if (((SupplyOrderActivity) fragment.getActivity()).viewModel.isShowSearch.get()) {
                clearData();
                doGet();
            } else if (is_current && status == 3) {
                // On a status-3 page the row stays and moves to order_status "2" (待收货).
                list.get(info.getIndex()).setOrder_status("2");
                list.get(info.getIndex()).setOrder_status_name("待收货");
                callBack.notifyItemChanged(info.getIndex());
            } else if (is_current && status == 1) {
                // On a status-1 page the shipped row is removed, the whole list refreshed, and the
                // data area hidden once no rows remain.
                list.remove(info.getIndex());
                callBack.notifyItemChanged(-1);
                if (list.size() == 0) toHideData();
            } else {
                clearData();
                doGet();
            }
        }
    }

    /**
     * 评价
     */
    private void doEventTypeComment(EventInfo info) {
        // Comments affect status 3 and 4 pages; with is_current false and no search open, no
        // branch runs and the list is left as is.
        if (status == 3 || status == 4) {

            if (((SupplyOrderActivity) fragment.getActivity()).viewModel.isShowSearch.get()) {
                clearData();
                doGet();
            } else if (is_current && status == 3) {
                // Judge "1" marks the first comment as given; SupplyOrderDetailVM.toComment routes
                // judge 1 to the append-comment screen.
                list.get(info.getIndex()).setProvider_judge("1");
                JLog.d(TAG, "Provider_judge = " + list.get(info.getIndex()).getProvider_judge());
                list.get(info.getIndex()).setOrder_status_name("已完成");
                callBack.notifyItemChanged(info.getIndex());
            } else if (is_current && status == 4) {
                list.remove(info.getIndex());
                callBack.notifyItemChanged(-1);
                // Unlike the dispatch handler, an emptied list is reported through showOrders
                // instead of hiding the data area.
                if (list.size() == 0) callBack.showOrders(null, false);
            }
        }
    }

    /**
     * 追加评价
     */
    private void doEventTypeAppendComment(EventInfo info) {
        // Append comments only touch status-3 pages, where the judge moves from the "1" set by the
        // first comment to "2".
        if (status == 3) {

            if (((SupplyOrderActivity) fragment.getActivity()).viewModel.isShowSearch.get() || !is_current) {
                clearData();
                doGet();
            } else {
                // This row is patched only when is_current is set.
                list.get(info.getIndex()).setProvider_judge("2");
                list.get(info.getIndex()).setOrder_status_name("已完成");
                callBack.notifyItemChanged(info.getIndex());
            }
        }
    }

    /**
     * 申请配送
     */
    private void doEventTypeApplyDistributton(EventInfo info) {
        // Delivery requests apply to status 1, 2 and 3; status 1 and 3 pages patch the row
        // identically with platform delivery status "1", while status 2 or a non-current page
        // reloads.
        if (status == 3 || status == 1 || status == 2) {

            if (((SupplyOrderActivity) fragment.getActivity()).viewModel.isShowSearch.get()) {
                clearData();
                doGet();
            } else if (is_current && status == 3) {
                list.get(info.getIndex()).setOrder_status_name("待发货(审核中)");
                list.get(info.getIndex()).setRenvovik_delivery_status("1");
                callBack.notifyItemChanged(info.getIndex());
            } else if (is_current && status == 1) {
                list.get(info.getIndex()).setOrder_status_name("待发货(审核中)");
                list.get(info.getIndex()).setRenvovik_delivery_status("1");
                callBack.notifyItemChanged(info.getIndex());
            } else {
                clearData();
                doGet();
            }
        }
    }

    /**
     * 配件  获取物流状态信息
     */
    public void getLogistic(Map<String, Object> options) {
        // Both outcomes dismiss the global LoadingDialog, which this method does not show itself,
        // so a dialog shown before the call is closed on success and on error.
        logService.getLogisticStatus(options, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> base) {
                LoadingDialog.dismiss();

                if ("1".equals(base.getStatus_code())) {
                    callBack.showLogistic(base.getData());
                } else {
                    com.renvovik.market.utils.CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the two keys the constructor registered, before the base cleanup.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        RxBus.getInstance().unregister(1002, this);
        super.onDestroy();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Returns the live list, not a copy, so rows added through it become the source of the paging
     * cursor in doGet.
     */
    public List<PartOrderListBean.DataBean> getList() {
        return list;
    }
}
