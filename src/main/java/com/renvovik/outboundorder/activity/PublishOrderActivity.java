/*
 * Shows the publish-order layout with an empty anonymous BaseVM; initAll does nothing, so the
 * layout and the base activity supply all behaviour.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.outboundorder.R;

public class PublishOrderActivity extends BaseNewLibBindingActivity {

    private final String tag = PublishOrderActivity.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        return new BaseVM(this) {
        };
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {

    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_publish_order;
    }
}
