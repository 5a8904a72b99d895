/*
 * Hosts the parts purchase shopping cart screen. It inflates a layout containing the cart
 * fragment; initBaseView finds that fragment by R.id.fragment and asks it to set up its back
 * navigation.
 */
package com.renvovik.trading.activity.part.purchase;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.fragment.part.purchase.PartPurchaseShoppingCartFragment;

/**
 * Summary:零件采购模块清单activity
 *
 */
public class PartPurchaseShoppingCartActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_part_purchase_shopping_cart;
    }

    @Override
    public void initBaseView() {
        simpleName = PartPurchaseShoppingCartActivity.class.getSimpleName();
        PartPurchaseShoppingCartFragment shoppingCartFragment = (PartPurchaseShoppingCartFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment);
        shoppingCartFragment.initBackNavigation();
    }
}
