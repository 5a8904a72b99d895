/*
 * Fills data-binding rows with goods: each item is cast to PartsIndexModuleGoods and set as the
 * row's partsgoods variable. The protected constructor passes 0 to the base class, so only
 * subclasses or same-package code create it.
 */
package com.renvovik.market.adapter.index;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.market.BR;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;

public class IndexPartsGoodsAdapter extends BaseDataBindingAdapter {

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        // The cast throws ClassCastException if the adapter is given anything other than
        // PartsIndexModuleGoods.
        bindGoods(helper, (PartsIndexModuleGoods) item, position);
    }

    protected void bindGoods(final BaseBindingViewHolder<ViewDataBinding> helper, PartsIndexModuleGoods
            partsIndexModuleGoods, int position) {
        helper.getBinding().setVariable(BR.partsgoods, partsIndexModuleGoods);
    }

    protected IndexPartsGoodsAdapter() {
        super(0);
    }
}
