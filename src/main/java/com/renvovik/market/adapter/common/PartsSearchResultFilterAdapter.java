/*
 * Binds filter options for the parts search, with option entries and group titles as separate view
 * types. Tapping a row toggles its checked flag, keeps at most one checked option per belong
 * group, and tells the host GoodsSearchResultListActivity that the filter changed.
 * getSelectedFilters later reads the checked flags back as a map of request parameters.
 */
package com.renvovik.market.adapter.common;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartsSearchResultFilterAdapter extends BaseDataBindingMultiItemQuickAdapter<PartsSearchFilterParams.FilterValue, BaseBindingViewHolder> {

    @Override
    protected void convert2(BaseBindingViewHolder helper, PartsSearchFilterParams.FilterValue item, int layoutPosition) {
        bindItem(helper, item, layoutPosition);
    }

    public PartsSearchResultFilterAdapter(@Nullable List data) {
        super(data);
        // BUTTON and BUTTONALL share one layout; they differ only in getSelectedFilters, which
        // reads BUTTON items alone.
        addItemType(PartsSearchFilterParams.FilterValue.BUTTON, R.layout.item_searchresult_category_select);
        addItemType(PartsSearchFilterParams.FilterValue.BUTTONALL, R.layout.item_searchresult_category_select);
        addItemType(PartsSearchFilterParams.FilterValue.TITLE, R.layout.item_searchresult_category_title);
    }

    protected void bindItem(BaseBindingViewHolder<ViewDataBinding> viewHolder, final PartsSearchFilterParams.FilterValue dataitem, int position) {
        // After the item is bound as dataitemparts, the click listener is attached to every row
        // type, titles included.
        viewHolder.getBinding().setVariable(BR.dataitemparts, dataitem);
        //设置点击事件
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataitem.isIs_checked()) {
                    dataitem.setIs_checked(false);
                    refreshResults();
                } else {
                    // Before the tapped item is checked, any other checked item with the same
                    // belong value is unchecked, making each group single-choice. The identity
                    // test skips the tapped item itself, and every other item's belong must be
                    // non-null for the equals call.
                    for (PartsSearchFilterParams.FilterValue item : (List<PartsSearchFilterParams.FilterValue>) getData()) {
                        if (dataitem != item && item.getBelong().equals(dataitem.getBelong()) && item.isIs_checked()) {
                            item.setIs_checked(false);
                        }
                    }
                    dataitem.setIs_checked(true);
                    refreshResults();
                }
            }
        });
    }

    /**
     * The host activity is signalled only when the adapter's context is a
     * GoodsSearchResultListActivity; with any other context the checked flags change and nothing
     * is notified.
     */
    private void refreshResults() {
        if (mContext instanceof GoodsSearchResultListActivity) {
            ((GoodsSearchResultListActivity) mContext).setFilterChanged(true);
        }
    }

    /**
     * Maps belong to name for checked BUTTON items. A checked BUTTONALL adds nothing, so choosing
     * it leaves its group out of the map. If two checked items share a belong, the later one
     * overwrites the earlier.
     */
    public Map<String, String> getSelectedFilters() {
        Map<String, String> filterparams = new HashMap<>();
        for (PartsSearchFilterParams.FilterValue item : (List<PartsSearchFilterParams.FilterValue>) getData()) {
            if (item.isIs_checked() && item.getItemType() == PartsSearchFilterParams.FilterValue.BUTTON) {
                filterparams.put(item.getBelong(), item.getName());
            }
        }
        return filterparams;
    }
}
