/*
 * Entry screen for the capacity purchase shopping cart. It inflates a layout that holds a
 * CapacityPurchaseShoppingCartFragment, finds that fragment by id, and tells it to show back
 * navigation.
 */
package com.renvovik.trading.activity.capacity.purchase;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.activity.part.purchase.PartPurchaseShoppingCartActivity;
import com.renvovik.trading.fragment.capacity.purchase.CapacityPurchaseShoppingCartFragment;

/**
 * 产能采购购物车入口
 *
 */
public class CapacityPurchaseShoppingCartActivity extends BaseActivity {
	@Override
	public int setLayout() {
		return R.layout.activity_capacity_purchase_shopping_cart;
	}

	@Override
	public void initBaseView() {
		simpleName = PartPurchaseShoppingCartActivity.class.getSimpleName();
		CapacityPurchaseShoppingCartFragment fragment = (CapacityPurchaseShoppingCartFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
		fragment.setBackNavigation();
	}
}
