/*
 * Supply-side product detail screen that reuses the base activity and shared layout, setting only
 * its title and log tag; clicks arrive but trigger no action.
 */
package com.renvovik.trading.activity.sku;

import android.view.View;

import com.renvovik.trading.R;

public class ProductDetailSupplyActivity extends ProductDetailBaseActivity {

    @Override
    public String setTitle() {
        return getString(R.string.product_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {
        super.initView();
        TAG = "ProductDetailSupplyActivity";

    }

    private void setListener() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
