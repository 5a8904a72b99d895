/*
 * Renders shops as one list of section-title rows and shop rows, choosing both the layout and the
 * data-binding class from each Shop.Data item's own type constant.
 */
package com.renvovik.market.adapter.common;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemSelectShopContentBinding;
import com.renvovik.market.databinding.ItemSelectShopTitleBinding;

import java.util.List;

/**
 * 门店列表：分组标题（我的门店、历史）与门店
 */
public class ShopSelectAdapter extends BaseDataBindingMultiItemQuickAdapter<Shop.Data, BaseBindingViewHolder> {

    public ShopSelectAdapter(@Nullable List<Shop.Data> data) {
        super(data);
        // the section titles (my shop, history) and the shops
        addItemType(Shop.Data.TITLE, R.layout.item_select_shop_title);
        addItemType(Shop.Data.CONTENT, R.layout.item_select_shop_content);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Shop.Data item, int position) {
        // Any item type other than TITLE falls to the shop-row binding, which assumes the CONTENT
        // layout was inflated for it.
        if (item.getItemType() == Shop.Data.TITLE) {
            ((ItemSelectShopTitleBinding) helper.getBinding()).setData(item);
        } else {
            ((ItemSelectShopContentBinding) helper.getBinding()).setData(item);
        }
    }
}
