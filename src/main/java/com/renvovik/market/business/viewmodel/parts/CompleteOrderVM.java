/*
 * Offers two ways on after an order completes: review it or view its details; either way this
 * screen opens the next one and finishes itself.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.activity.parts.CommentActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;

/**
 * 交易完成：去评价或查看订单
 */
public class CompleteOrderVM extends BaseVM {
    private BaseNewViewCallBack callBack;

    public CompleteOrderVM(BaseNewViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 去评价
     */
    public void btnLeftOnClick(View view) {
        Bundle extras = callBack.getIntentData();
        // Copies every incoming extra for CommentActivity, overriding only POSITION with -1.
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        bundle.putInt("POSITION", -1);
        callBack.doIntent(CommentActivity.class, bundle);
        callBack.finishActivity();
    }

    /**
     * 查看订单
     */
    public void btnRightOnClick(View view) {
        Bundle extras = callBack.getIntentData();
        Bundle bundle = new Bundle();
        if (extras != null) {
            bundle.putString("ORDER_ID", extras.getString("ORDER_ID"));
            // Only the order id and position are forwarded; a missing POSITION reads as 0 here,
            // not -1.
            bundle.putInt("POSITION", extras.getInt("POSITION"));
        }
        callBack.doIntent(NeedOrderDetailActivity.class, bundle);
        callBack.finishActivity();
    }
}
