/*
 * Reads the order id, type, position and method from the launching intent. The order-list button
 * opens the parts or capacity order list only when no position was passed, then always closes this
 * screen.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;

/**
 * 完成支付ViewModel
 */

public class FinishPayVM extends BaseActivityVM {

    private String id;
    private String type;
    /**
     * -1 means no position was given; any other value skips opening a list.
     */
    private int position = -1;
    private String method;

    public FinishPayVM(Activity activity) {
        super(activity);
    }

    /**
     * Must run before onOrderListClick, which reads position and type.
     */
    public void initData() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("ORDER_ID");
            type = bundle.getString("type");
            position = bundle.getInt("POSITION", -1);
            method = bundle.getString("method");

        }
    }


    public void onOrderListClick(View v) {
        Intent intent = new Intent();
        if (position == -1) {
            if ("part_pay".equals(type)) {
                intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderActivity");

            } else if ("capacity_pay".equals(type)) {
                intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity");
            }
            // An unknown type leaves the intent without a component, so nothing is launched.
            if (intent.getComponent() != null) {
                activity.startActivity(intent);
            }
        }
        activity.finish();
    }

}
