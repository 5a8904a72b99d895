/*
 * Supplies BaseTitleActivity with the title and the activity_ship_add layout for a
 * shipping-address screen, and binds no views and handles no clicks of its own.
 */
package com.renvovik.trading.activity.need;

import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

/*
 * 选择地址类
 *
 */
public class ShippingAddressActivity extends BaseTitleActivity {
    private static final String TAG = "ShippingAddressActivity";
    @Override
    public String setTitle() {
        return getString(R.string.activity_ship_add);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ship_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {

    }
}
