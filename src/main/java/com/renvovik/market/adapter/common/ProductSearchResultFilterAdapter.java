/*
 * Binds product search filter options and titles, keeps tapped options single-choice within each p
 * group, and reports checked options as filter parameters. A tap toggles the item's checked flag
 * and flags the host GoodsSearchResultListActivity. getSelectedFilters later reads the flags back
 * into a map.
 */
package com.renvovik.market.adapter.common;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSearchResultFilterAdapter extends BaseDataBindingMultiItemQuickAdapter<ProductFilter.ProductFilterListItem, BaseBindingViewHolder> {

    @Override
    protected void convert2(BaseBindingViewHolder helper, ProductFilter.ProductFilterListItem item, int layoutPosition) {
        bindItem(helper, item, layoutPosition);
    }

    public ProductSearchResultFilterAdapter(@Nullable List data) {
        super(data);
        // Types 3 and 2 share the option layout and type 1 uses the title layout; only type 3
        // counts in getSelectedFilters.
        addItemType(3, R.layout.item_searchresult_category_select);
        addItemType(2, R.layout.item_searchresult_category_select);
        addItemType(1, R.layout.item_searchresult_category_title);
    }

    protected void bindItem(BaseBindingViewHolder<ViewDataBinding> viewHolder, final ProductFilter.ProductFilterListItem dataitem, int position) {
        viewHolder.getBinding().setVariable(BR.dataitem, dataitem);

        //设置点击事件
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataitem.isIs_checked()) {
                    dataitem.setIs_checked(false);
                    refreshResults();
                } else {
                    for (ProductFilter.ProductFilterListItem item : (List<ProductFilter.ProductFilterListItem>) getData()) {
                        // Other checked items sharing the tapped item's p are cleared before it is
                        // checked. Items with an empty p are never unchecked here, so they belong
                        // to no group.
                        if (dataitem != item && !TextUtils.isEmpty(item.getP()) && item.getP().equals(dataitem.getP()) && item.isIs_checked()) {
                            item.setIs_checked(false);
                        }
                    }
                    dataitem.setIs_checked(true);
                    refreshResults();
                }
            }
        });
    }

    private void refreshResults() {
        // The host activity is signalled only when the adapter's context is a
        // GoodsSearchResultListActivity; otherwise the checked flags change and nothing is
        // notified.
        if (mContext instanceof GoodsSearchResultListActivity) {
            ((GoodsSearchResultListActivity) mContext).setFilterChanged(true);
        }
    }

    /**
     * Maps p to name for checked type 3 items. A checked type 2 item adds nothing, and if two
     * items share a p, the later item's name wins.
     */
    public Map<String, String> getSelectedFilters() {
        Map<String, String> filterparams = new HashMap<>();
        for (ProductFilter.ProductFilterListItem item : (List<ProductFilter.ProductFilterListItem>) getData()) {
            if (item.isIs_checked() && item.getItemType() == 3) {
                filterparams.put(item.getP(), item.getName());
            }
        }
        return filterparams;
    }
}
