package com.renvovik.market.adapter.common;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemSelectShopContentBinding;

import java.util.List;

/**
 * 服务站（自提点）列表
 */
public class ShopSelectAdapter extends BaseDataBindingAdapter<Shop.Data, ItemSelectShopContentBinding> {

    public ShopSelectAdapter(@Nullable List<Shop.Data> data) {
        super(R.layout.item_select_shop_content, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemSelectShopContentBinding> helper, Shop.Data item, int position) {
        helper.getBinding().setData(item);
    }
}
