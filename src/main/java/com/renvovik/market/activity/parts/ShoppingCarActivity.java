/*
 * Gives the shopping cart fragment its own screen with a plain BaseVM. The fragment is added only
 * on a fresh start.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ActivityShoppingCartBinding;
import com.renvovik.market.fragment.shopping.ShoppingCarFragment;

/**
 * 购物车（从订单等页面打开，带返回键）
 */
public class ShoppingCarActivity extends BaseNewLibBindingActivity {

    @Override
    public String getTAG() {
        return ShoppingCarActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public BaseVM initViewModel() {
        return new BaseVM(this);
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        ActivityShoppingCartBinding binding = (ActivityShoppingCartBinding) baseBinding;
        // Gives the container a fixed id so replace() has a target, and the fragment manager can
        // match it again when the activity is recreated.
        binding.framelayout.setId(R.id.framelayout);
        // After recreation, the fragment manager restores the earlier ShoppingCarFragment itself.
        // Adding another one here would stack a second cart.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.framelayout.getId(), new ShoppingCarFragment(1))
                    .commit();
        }
    }
}
