/*
 * Handles gifting a coupon to a chosen friend. The view supplies coupon_id, to_member_id and num
 * as strings through setters, and transmitCoupon parses them and posts the transfer. The button
 * stays disabled while the request runs and until an error or a failure status. On success it
 * shows a toast, sends bus event 501 with the list position from the intent extras and num, and
 * finishes the screen. getFriendList pages through friends with a counter that advances only when
 * a page returns items.
 */
package com.renvovik.publiclib.business.viewmodel.friend;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.friend.SelectMyBusinessCircleViewCallback;
import com.renvovik.publiclib.business.service.coupon.CouponService;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 转赠(点我拥有)我的商圈
 */

public class SelectMyBusinessCircleVM extends BaseVM {
    private SelectMyBusinessCircleViewCallback viewCallback;
    /**
     * Bound to the layout, starts as VISIBLE, and is not changed in this class.
     */
    public final ObservableInt isAddNewFriendBtnVisibilty = new ObservableInt(View.VISIBLE);
    /**
     * False while a transfer is running, to block repeated taps. It is restored on error or a
     * non-"1" status, and stays false on success because the activity finishes.
     */
    public final ObservableBoolean isBtnEnable = new ObservableBoolean(true);
    private CouponService service;
    private String coupon_id;
    private String to_member_id;
    private String num;
    public int page = 0;//下一次请求的页数;

    public SelectMyBusinessCircleVM(SelectMyBusinessCircleViewCallback callback) {
        super(callback);
        viewCallback = callback;
        service = new CouponService(subscription);
    }

    /**
     * 转赠
     */

    public void transmitCoupon() {
        Map<String, Object> map = new HashMap<>();
        // The three setters must have supplied numeric strings first; parseInt throws
        // NumberFormatException on null or non-numeric text, before the button is disabled.
        map.put("coupon_id", Integer.parseInt(coupon_id));
        map.put("to_member_id", Integer.parseInt(to_member_id));
        map.put("num", Integer.parseInt(num));
        isBtnEnable.set(false);
        viewCallback.showLoaddingDialog();
        service.transmitCoupon2(map, new ServiceCallback<Base>() {

            @Override
            public void onError(Throwable e) {
                isBtnEnable.set(true);
                viewCallback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(Base base) {
                viewCallback.dismissLoaddingDialog();
                if ("1".equals(base.getStatus_code())) {
                    CommonUtils.showToast(viewCallback.getStringFromId(R.string.coupon_transmit_success));
                    int position = viewCallback.getIntentData().getInt("POSITION");
                    // num is sent as the original string, not the parsed integer put into the
                    // request map.
                    RxBus.getInstance().send(501, new EventInfo(position, num));
                    viewCallback.finishActivity();
                } else {
                    isBtnEnable.set(true);
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * 获取好友
     */

    public void getFriendList() {
        // The current page is sent; it only moves forward once a response with items arrives.
        service.loadFriendList(page, new ServiceCallback<BaseListData<BusinessList.Endity>>() {
            @Override
            public void onError(Throwable e) {
                viewCallback.setRefreshing(false);
            }

            @Override
            public void onNext(BaseListData<BusinessList.Endity> baseListData) {
                viewCallback.setRefreshing(false);
                if ("1".equals(baseListData.getStatus_code())) {
                    // showFriends is called even for null or empty data, so the view can end its
                    // loading state.
                    viewCallback.showFriends(baseListData.getData());
                    if (baseListData.getData() != null &&
                            baseListData.getData().size() != 0) {
                        // Example: page 0 returns 10 items, so page becomes 1; page 1 returns
                        // none, so page stays 1 and the next call asks for page 1 again.
                        page++;
                    }
                } else {
                    CommonUtils.showToast(baseListData.getMessage());
                    // On a failure status the view gets null, meaning nothing was loaded.
                    viewCallback.showFriends(null);
                }
            }
        });
    }

    /**
     * 转赠
     */

    public void transmitCouponClick(View view) {
        viewCallback.onSelectClick();
    }


    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setTo_member_id(String to_member_id) {
        this.to_member_id = to_member_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
