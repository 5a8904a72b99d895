/*
 * Shows plain strings as goods names. Each item is cast to String, logged at debug level, and
 * written into tvGoodsName of the row's ItemGoodsAccountBinding.
 */
package com.renvovik.market.adapter.parts;

import android.util.Log;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.market.databinding.ItemGoodsAccountBinding;

public class RecommendProductAdapter extends BaseDataBindingAdapter {
    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        // This cast only holds if the row layout produces an ItemGoodsAccountBinding.
        ItemGoodsAccountBinding binding = (ItemGoodsAccountBinding) helper.getBinding();
        String goodsName = (String) item;
        Log.d("RecommendProductAdapter", goodsName);
        binding.tvGoodsName.setText(goodsName);
    }

    protected RecommendProductAdapter() {
        super(0);
    }
}
