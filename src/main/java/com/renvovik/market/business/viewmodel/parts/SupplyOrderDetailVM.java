/*
 * Loads and shows one supplier-side part order opened from a list row, and launches the screens
 * for commenting, price adjustment, logistics and shipping. initBundle reads the order id, list
 * position and related flags from the intent, then calls doGet. doGet stores the response in
 * detail and copies pricing fields from its first order_info entry into obj, the list-row bean
 * later handed to the price-adjustment screen. Most actions dereference detail, so they need a
 * successful doGet first. After initRx, every order event except 109, and every 1002 event,
 * triggers a reload; onDestroy unregisters both keys.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.market.activity.parts.AppendCommentActivity;
import com.renvovik.market.activity.parts.CommentActivity;
import com.renvovik.market.activity.parts.DirectAdjustPriceActivity;
import com.renvovik.market.business.callback.parts.SupplyOrderDetailCallBack;
import com.renvovik.market.business.service.parts.NeedOrderDetailService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提供（销售）市场中订单详情界面SupplyOrderDetailVM
 */
public class SupplyOrderDetailVM extends BaseActivityVM {

    private SupplyOrderDetailCallBack callBack;

    private List<CommonOrderDetail.DataBean.OrderInfoBean> list = new ArrayList<>();
    private String order_id = "";
    private CommonOrderDetail.DataBean detail;
    /**
     * Stays -1 when no POSITION extra is given; it is passed to child screens and in the payment
     * event, and the list fragment drops events whose index is negative.
     */
    private int position = -1;
    private Intent intent_send = new Intent();
    private Bundle prebundle;
    private String repay_time = "";
    /**
     * Taken from the extras (0 when absent) and read only by getStatusImgId.
     */
    private int renvovik_delivery_status;//平台配送状态
    private boolean is_mothon_period = false;
    /**
     * Sent with every detail request; stays "0" unless the intent supplies another value.
     */
    private String order_buyer = "0";

    /**
     * List-row bean passed in as DATA, or created empty by doGet; refreshed on each successful
     * detail load.
     */
    private PartOrderListBean.DataBean obj;

    private NeedOrderDetailService needOrderDetailService;

    public SupplyOrderDetailVM(Activity activity,SupplyOrderDetailCallBack callBack)
    {
        super(activity);
        this.callBack = callBack;
        needOrderDetailService = new NeedOrderDetailService(subscription);
    }

    /**
     * Registration is kept out of the constructor, so no events arrive here before initRx;
     * onDestroy unregisters both keys either way.
     */
    public void initRx() {
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(1002, this);
    }

    public void initBundle()
    {
        prebundle = activity.getIntent().getExtras();
        if (prebundle != null) {
            order_id = prebundle.getString("DETAIL_ID");
            position = prebundle.getInt("POSITION", -1);
            renvovik_delivery_status = prebundle.getInt("renvovik_delivery_status");
            obj = (PartOrderListBean.DataBean) prebundle.getSerializable("DATA");
            is_mothon_period = prebundle.getBoolean("month_period",false);
            order_buyer = prebundle.getString("order_buyer","0");
        }
        // Loads right after reading the extras; with no extras at all, order_id stays empty.
        doGet();
    }

    public void doGet()
    {

        // The dialog is dismissed in both callbacks.
        LoadingDialog.show(activity, activity.getString(R.string.wait));

        Map<String, String> options = new HashMap<>();
        options.put("order_id", order_id);
        options.put("order_buyer", order_buyer);

        needOrderDetailService.getOrderDetail(options, new ServiceCallback<CommonOrderDetail>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(CommonOrderDetail base) {
                LoadingDialog.dismiss();

                JLog.i(TAG, "message:" + base.getMessage());

                if ("1".equals(base.getStatus_code())) {

                    detail = base.getData();

                    if (obj == null) {
                        obj = new PartOrderListBean.DataBean();
                    }

                    // Every copied field comes from order_info index 0, so a successful response
                    // must carry at least one entry; copying keeps the bean sent by
                    // toDirectAdjustPrice in step with the server.
                    obj.setCredit_sale(base.getData().getOrder_info().get(0).getCredit_sale());
                    obj.setChange_amount(base.getData().getOrder_info().get(0).getChange_amount());
                    obj.setDiscount(base.getData().getOrder_info().get(0).getDiscount());

                    obj.setOrder_items(base.getData().getOrder_info().get(0).getOrder_items());
                    obj.setDispatching_amount(base.getData().getOrder_info().get(0).getDispatching_amount());
                    obj.setChange_types(base.getData().getOrder_info().get(0).getChange_types());
                    setData();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * 确认支付
     */
    public void confirmPay()
    {

        // Confirms payment using detail's order_id, not its id, so detail must already be loaded.
        subscription.add(RxRequest.getService(IService.class, 4).confirmPay(detail.getOrder_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(activity) {
                    @Override
                    public void onNext(Base base) {

                        // On success the detail is reloaded and event 102 carries the row position
                        // to listeners.
                        if ("1".equals(base.getStatus_code())) {
                            doGet();
                            RxBus.getInstance().send(102, new EventInfo(position));
                        }

                        // The server message is shown whether or not the call succeeded.
                        CommonUtils.showToast( base.getMessage());
                    }
                }));
    }

    /**
     * 点击某个按钮跳转评价界面
     */
    public void toComment() {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // Routes by provider_judge: 0 opens the first comment screen, 1 the append-comment screen,
        // and any other number does nothing.
        switch (Integer.parseInt(detail.getProvider_judge())) {

            case 0:
                intent.setClass(activity, CommentActivity.class);
                bundle.putString("ORDER_ID", detail.getId());
                bundle.putString("identity", "provider");
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;

            case 1:
                intent.setClass(activity, AppendCommentActivity.class);
                bundle.putString("ORDER_ID", detail.getId());
                bundle.putString("identity", "provider");
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * 点击某个按钮跳转直接调价界面
     */
    public void toDirectAdjustPrice() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // Hands over obj, which doGet refreshed with items, fees and change type, together with
        // the row position.
        bundle.putSerializable("DATA", obj);
        bundle.putInt("POSITION", position);

        intent.setClass(activity, DirectAdjustPriceActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 查看物流信息
     */
    public void toSeeLogistics() {
        Intent intent = new Intent();
        intent.setClass(activity, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", detail.getId());
        // mode is 0 when the first order_info entry's dispatching_type is "pickup" and 1 for any
        // other type.
        bundle.putInt("mode", "pickup".equals(detail.getOrder_info().get(0).getDispatching_type()) ? 0 : 1);
        bundle.putString("type", "part");
        bundle.putString("types", "0");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 点击某个按钮立刻发货
     */
    public void toShip() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // DETAIL_ID carries detail's id and ORDER_ID its order_id, whereas the comment and
        // logistics screens receive detail's id under ORDER_ID.
        bundle.putString("DETAIL_ID", detail.getId());
        bundle.putString("ORDER_ID", detail.getOrder_id());
        bundle.putInt("POSITION", position);
        bundle.putString("dispatching_type",detail.getOrder_info().get(0).getDispatching_type());
        intent.putExtras(bundle);
        intent.setClass(activity, ShipActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 设置数据
     */
    private void setData()
    {
        if (detail != null)
        {
            // Both callback overloads are invoked, the second adding the month_period flag from
            // the intent.
            callBack.showOrder(detail);
            callBack.showOrder(detail,is_mothon_period);
        }
    }

    /**
     * 获取状态显示的图标地址
     */
    public int getStatusImgId(CommonOrderDetail.DataBean bean) {
        // Order status "1" shows to_ship when the platform delivery status is 0 or 7, otherwise
        // timer; e.g. delivery status 1 gives timer.
        switch (bean.getOrder_status()) {
            case "1":
                if ((renvovik_delivery_status == 0)
                        || (renvovik_delivery_status == 7)) {
                    return R.drawable.to_ship;
                } else {
                    return R.drawable.timer;
                }
            case "2":
                return R.drawable.to_receipt;
            case "4":
                // Status "4" shows to_assess only while the loaded detail's provider_judge is "0";
                // otherwise the case has no break and falls through to timer. The judge is read
                // from detail, not from bean.
                if ("0".equals(detail.getProvider_judge())) {
                    return R.drawable.to_assess;
                }
            default:
                return R.drawable.timer;
        }
    }

    public void onRxEvent(RxEvent event, EventInfo info) {

        // Every event except 109 reloads the detail; 101 and 1002 are listed but behave like the
        // default.
        switch (event.getType()) {
            case 101:
                // 改价了，需要获取新的详情数据
                doGet();
                break;
            case 109:
                break;
            case 1002:
                doGet();
                break;
            default:
                doGet();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters both keys that initRx registered.
        RxBus.getInstance().unregister(1002, this);
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }

    public List<CommonOrderDetail.DataBean.OrderInfoBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

}
