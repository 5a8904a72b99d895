/*
 * Drives a purchase order detail screen: it reads the order id, list position, month-period flag
 * and buyer flag from the intent bundle, fetches the order detail through NeedOrderDetailService,
 * keeps the returned data and hands it to the callback for display. Cancelling, confirming
 * receipt, buying again, paying and selectPtop all read the order id from the stored detail, so
 * they need a successful load first. After a successful action, some of them send an RxBus event
 * carrying the list position. The view model also listens on the ORDER and REFUND channels and
 * reloads the detail for most event types. A status code of "1" means success in every response
 * checked here.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.CompleteOrderActivity;
import com.renvovik.market.activity.parts.ShoppingCarActivity;
import com.renvovik.market.business.callback.parts.NeedOrderDetailCallBack;
import com.renvovik.market.business.service.parts.NeedOrderDetailService;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NeedOrderDetailVM extends BaseVM {

    private List<CommonOrderDetail.DataBean.OrderInfoBean> list = new ArrayList<>();
    private CommonOrderDetail.DataBean detail;
    /**
     * List index supplied by the caller, -1 when the bundle has none; it is sent as the payload of
     * RxBus events and passed on to the payment and completion flows.
     */
    public int position = -1;
    private String order_id;
    private NeedOrderDetailCallBack callBack;
    /**
     * Read from the "month_period" extra and only used to choose which order actions
     * showOrderActions displays.
     */
    private boolean is_mothon_period = false;
    /**
     * Sent as the "order_buyer" request parameter. Only initBundle updates it, so a new intent
     * keeps the previous value.
     */
    private String order_buyer = "0";
    private final String TAG = NeedOrderDetailVM.class.getSimpleName();
    private NeedOrderDetailService service;
    private LogisticStatusService logService;
    private PayService payService;

    public NeedOrderDetailVM(NeedOrderDetailCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        // All three services are built on the same subscription held by BaseVM.
        service = new NeedOrderDetailService(subscription);
        logService = new LogisticStatusService(subscription);
        payService = new PayService(subscription);
    }

    /**
     * 获取传递过来的信息
     */
    public void initBundle() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION", -1);
            is_mothon_period = bundle.getBoolean("month_period", false);
            order_buyer = bundle.getString("order_buyer", "0");
            JLog.d(TAG, "is_mothon_period=" + is_mothon_period);
            JLog.d(TAG, "order_id=" + order_id);
        }
        // Clearing the detail means getDetail returns null until the reload's response arrives.
        detail = null;
        getOrderDetail();
    }

    /**
     * 处理新的 Intent
     */
    public void initNewIntent() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION", -1);
            is_mothon_period = bundle.getBoolean("month_period", false);
            JLog.d(TAG, "is_mothon_period=" + is_mothon_period);
        }
        // Unlike initBundle, this path keeps the previous detail and order_buyer while the order
        // is reloaded.
        JLog.i(TAG, "onNewIntent [order_id]:" + order_id);
        getOrderDetail();
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        JLog.i(TAG, "[获取采购订单详情]");
        callBack.showLoaddingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("order_buyer", order_buyer);
        map.put("order_id", order_id);
        service.getOrderDetail(map, new ServiceCallback<CommonOrderDetail>() {
            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog; no message is shown and the stored
                // detail is left unchanged.
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(CommonOrderDetail detail) {
                LoadingDialog.dismiss();
                // On success the response data replaces the stored detail before setOrderInfo
                // runs, because setOrderInfo does nothing while detail is null. Any other code
                // shows the server message and keeps the old detail.
                if ("1".equals(detail.getStatus_code())) {
                    NeedOrderDetailVM.this.detail = detail.getData();
                    setOrderInfo(detail.getData().getOrder_info());
                } else {
                    CommonUtils.showToast(detail.getMessage());
                }
            }
        });

    }

    /**
     * 验证支付密码
     */
    public void checkSafePassword(String password) {
        payService.checkSafePassword(password, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePassword) {
                if ("1".equals(checkSafePassword.getStatus_code())) {
                    // Only a checked value of "1" counts as verified; any other value, including
                    // null, reports false.
                    if ("1".equals(checkSafePassword.getData().getChecked())) {
                        callBack.showPasswordChecked(true);
                    } else {
                        callBack.showPasswordChecked(false);
                    }
                } else {
                    com.renvovik.market.utils.CommonUtils.showToast(checkSafePassword.getMessage());
                }
            }


        });
    }


    /**
     * 再次购买功能
     */
    public void buyAgain() {
        // The order type is sent as "part". setLoading(true) is called whether the request
        // succeeds or fails. On success the shopping cart opens with no extras.
        service.buyAgain("part", detail.getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                callBack.setLoading(true);
            }

            @Override
            public void onNext(Base base) {
                callBack.setLoading(true);
                if (base.getStatus_code().equals("1")) {
                    callBack.doIntent(ShoppingCarActivity.class, null);
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    public void selectPtop() {
        service.selectPtop(detail.getOrder_id(), new ServiceCallback<ConfirmBean>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ConfirmBean confirmBean) {
                if (confirmBean.getStatus_code().equals("1")) {
                    // A successful selectPtop reloads this order and then sends event 120 with the
                    // list position.
                    getOrderDetail();
                    RxBus.getInstance().send(120, new EventInfo(position));
                } else {
                    CommonUtils.showToast(confirmBean.getMessage());
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        callBack.showLoaddingDialog();
        service.cancelOrder(detail.getOrder_id(), new ServiceCallback<ConfirmBean>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(ConfirmBean confirmBean) {
                LoadingDialog.dismiss();
                // On success, event 104 is sent and the screen is finished before the toast. The
                // server message is shown in both outcomes.
                if (confirmBean.getStatus_code().equals("1")) {
                    RxBus.getInstance().send(104, new EventInfo(position));
                    callBack.finishActivity();
                }
                CommonUtils.showToast(confirmBean.getMessage());
            }
        });
    }

    /**
     * 提货
     */
    public void pickUp(Map<String, Object> map) {
        // The caller's map goes unchanged to the logistic status service. Both outcomes dismiss
        // the loading dialog, although this method never shows it.
        logService.getLogisticStatus(map, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> data) {
                LoadingDialog.dismiss();
                if ("1".equals(data.getStatus_code())) {
                    callBack.showLogisticStatus(data.getData());
                } else {
                    com.renvovik.market.utils.CommonUtils.showToast(data.getMessage());
                }

            }
        });

    }


    /**
     * 显示订单信息
     */
    private void setOrderInfo(List<CommonOrderDetail.DataBean.OrderInfoBean> dto) {
        // Passes the stored detail together with the order_info list from the same response, first
        // for display and then for the action buttons.
        if (detail != null) {
            callBack.showOrderDetail(detail, dto);
            callBack.showOrderActions(detail, is_mothon_period);
        }

    }

    /**
     * 确认收货
     * 1.确认收货后直接跳到完成订单页面
     */

    public void confirmReceipt() {
        service.confirmReceipt(detail.getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {
                if (base.getStatus_code().equals("1")) {
                    // Order of steps: open the completion screen, broadcast event 108 with the
                    // position, then disable the receipt button on this screen.
                    gotoCompleteOrder(position);
                    RxBus.getInstance().send(108, new EventInfo(position));
                    callBack.setReceiptEnabled(false);
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * 连连支付功能
     *
     * @param type 支付类型
     */
    public void pay(int type) {
        // Payment setup is delegated to LLPayUtils with the part-detail type, the chosen payment
        // type, the list position and the order id.
        LLPayUtils.getLLPayInit(callBack, payService, LLPayUtils.PART_DETAIL_TYPE, type, position, detail.getOrder_id());
    }


    /**
     * 去往完成订单页面
     */
    private void gotoCompleteOrder(int position) {
        Bundle bundle = new Bundle();
        // Uses detail.getId() as "ORDER_ID", not getOrder_id(), which every request here sends.
        // The identity extra marks the viewer as the buyer.
        bundle.putString("ORDER_ID", detail.getId());
        bundle.putInt("POSITION", position);
        bundle.putString("identity", "buyer");
        callBack.doIntent(CompleteOrderActivity.class, bundle);
    }


    /**
     * 获取订单状态图标
     */
    public int getStatusImgId(CommonOrderDetail.DataBean dto) {
        // Returns 0 when no icon applies. That covers status "0" with pay_status "2" or pay_method
        // "line", statuses 3, 5, 98 and 99, any unlisted value, and status "4" with buyer_judge
        // outside 0 to 2. Example: status "4" with buyer_judge "2" gives order_complete, and
        // status "0" with pay_status "1" and pay_method "online" gives timer.
        int id = 0;
        switch (dto.getOrder_status()) {
            //待付款
            case "0":
                if ("2".equals(dto.getPay_status())) {
                    //部分支付
                } else if ("line".equals(dto.getPay_method())) {
                    //线下支付
                } else {
                    id = R.drawable.timer;
                }
                break;
            //待发货
            case "1":
                id = R.drawable.to_ship;
                break;
            //待收货
            case "2":
                id = R.drawable.to_receipt;
                break;
            case "3":
                break;
            //待评价
            case "4":
                // A buyer_judge of "0" or "1" gives the same to-assess icon.
                if (dto.getBuyer_judge().equals("0")) {
                    id = R.drawable.to_assess;
                } else if (dto.getBuyer_judge().equals("1")) {
                    id = R.drawable.to_assess;
                } else if (dto.getBuyer_judge().equals("2")) {
                    id = R.drawable.order_complete;
                }
                break;
            case "5":
                break;
            case "6":
                id = R.drawable.order_close;
                break;
            case "7":
                id = R.drawable.order_close;
                break;
            case "98":
                break;
            case "99":
                break;

        }
        return id;
    }


    /**
     * Must mirror registerRxBus so that both ORDER and REFUND subscriptions are removed along with
     * the base class ones.
     */
    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }


    /**
     * Event 102 finishes via finishActivity and 127 via finish. Event 104, which cancelOrder
     * sends, is ignored. Any other type reloads the order detail.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 102:
                callBack.finishActivity();
                break;
            case 104:
                break;
            case 127:
                callBack.finish();
                break;
            default:
                getOrderDetail();
                break;
        }
    }


    /**
     * -------------------getter-------------------
     */

    public List<CommonOrderDetail.DataBean.OrderInfoBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Null before the first successful load and again right after initBundle.
     */
    public CommonOrderDetail.DataBean getDetail() {
        return detail;
    }


}
