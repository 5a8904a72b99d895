/*
 * Drives the my-coupons screen: it pages through coupon-type messages, loads banner adverts and
 * marks an incoming message as read. getIntent should run once the screen has its extras: a
 * non-empty record_id triggers the read request, whose result is ignored. getCouponList follows
 * the same paging rule as the fragment VM, advancing page only on a non-empty successful page, and
 * it also toggles an empty-state view that is shown only when the very first page is empty. Bus
 * event 501 is handled only between registerRxBus and unRegisterRxBus and passes a coupon balance
 * string with a list index to the view.
 */
package com.renvovik.publiclib.business.viewmodel.coupon;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.business.callback.coupon.MyCouponViewCallback;
import com.renvovik.publiclib.business.service.common.MessageService;
import com.renvovik.publiclib.business.service.coupon.CouponService;
import com.renvovik.publiclib.utils.CommonUtils;

public class MyCouponVM extends BaseVM {
    private MyCouponViewCallback viewCallback;
    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();
    /**
     * Starts as View.GONE, becomes VISIBLE only when page 0 comes back empty, and is hidden again
     * by any later non-empty page.
     */
    public final ObservableInt nollDataVisible = new ObservableInt(View.GONE);
    private MessageService service;
    public int page;
    /**
     * Passed as the type argument of loadCouponPage, with the category argument left empty.
     */
    private final String type = "7"; //优惠券消息类型
    private CouponService couponService;

    public MyCouponVM(MyCouponViewCallback viewCallback) {
        super(viewCallback);
        this.service = new MessageService(subscription);
        this.couponService = new CouponService(subscription);
        this.viewCallback = viewCallback;
    }

    public void getIntent() {
        Bundle data = viewCallback.getIntentData();
        if (data != null) {
            String record_id = data.getString("record_id", ""); //如果此消息不为空，则需要掉用消息已读取的接口
            // getString already falls back to "", so the empty check is what skips the read call
            // when no message opened this screen.
            if (record_id != null && !"".equals(record_id)) {
                readActivityMesage(record_id);
            }
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(501, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(501, this);
    }

    /**
     * 读取活动（系统消息）
     */
    public void readActivityMesage(String recored_id) {
        // Both callbacks are empty: a failed read is neither shown nor retried.
        service.readActivityMessage(recored_id, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {

            }
        });
    }

    //获得优惠券列表
    public void getCouponList() {
        couponService.loadCouponPage(page, type, "", new ServiceCallback<Coupon>() {
            @Override
            public void onError(Throwable e) {
                viewCallback.onLoadMoreFinished(false);
                viewCallback.onRefreshFinished();
            }

            @Override
            public void onNext(Coupon bean) {
                if ("1".equals(bean.getStatus_code())) {
                    if (bean.getData() == null || bean.getData().size() == 0) {
                        // The empty-state view is shown only on the first page, so running out of
                        // items after later pages only ends load-more and leaves the list on
                        // screen.
                        if (page == 0) {
                            nollDataVisible.set(View.VISIBLE);
                        }
                        viewCallback.onLoadMoreFinished(false);
                    } else {
                        nollDataVisible.set(View.GONE);
                        page++;
                        viewCallback.onCouponsLoaded(bean.getData(), true);
                    }
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
                // Runs after both success and non-"1" responses, so the refresh indicator stops
                // even when a toast reports a server message.
                viewCallback.onRefreshFinished();
            }
        });
    }


    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 501:
                if (info != null) {
                    // The content is cast to String without a type check, so any sender of event
                    // 501 must put a String there; index tells the view which list item to update.
                    String coupnbean = (String) info.getContent();
                    int index = info.getIndex();
                    viewCallback.updateCouponBalance(index, coupnbean);
                }
                break;
        }
    }
    //获取广告轮播数据
    public void getAdvertisingRotation() {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).getIndexAdvertise("0", "app_banner", "2"),
                new ServiceCallback<BaseListData<IndexAdvertise>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseListData<IndexAdvertise> indexAdvertiseBaseListData) {
                        // A successful response with no adverts does nothing, leaving any banner
                        // already on screen as it is; errors are silently dropped.
                        if ("1".equals(indexAdvertiseBaseListData.getStatus_code())) {
                            if (indexAdvertiseBaseListData.getData() != null && indexAdvertiseBaseListData.getData().size() > 0) {
                                viewCallback.onAdvertisingLoaded(indexAdvertiseBaseListData.getData());
                            }
                        }else {
                            viewCallback.showToast(indexAdvertiseBaseListData.getMessage());
                        }

                    }
                });
    }
}
