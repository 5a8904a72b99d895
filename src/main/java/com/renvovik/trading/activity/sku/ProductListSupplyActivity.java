/*
 * Runs the shared product list unchanged and supplies only its title text, layout, search menu and
 * log tag.
 */
package com.renvovik.trading.activity.sku;

import com.renvovik.trading.R;

/**
 * @ 需求列表 /
 * @ 供应列表
 *
 * Material Design风格的列表
 */
public class ProductListSupplyActivity extends ProductListBaseActivity {

    @Override
    public int setMenuLayout() {
        return R.menu.menu_search;
    }

    @Override
    public int setSearchItemId() {
        return R.id.i_search;
    }

    @Override
    public String setTitle() {
        return getString(R.string.my_products);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_product;
    }

    @Override
    public void initView() {
        super.initView();
        TAG = "ProductListSupplyActivity";
    }
}
