/*
 * Binds capacity category detail rows, with type 1 as a title and type 2 as a selectable option,
 * and forwards taps on any row to a listener.
 */
package com.renvovik.market.adapter.capacity;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.BR;
import com.renvovik.market.R;

import java.util.List;

/**
 * @文件名: SelectCapacityClassifiedChildAdapter
 * @描述:产能首页-选择分类-详情adapter
 */
public class SelectCapacityClassifiedChildAdapter extends BaseDataBindingMultiItemQuickAdapter<CapacityClassField.DataBean, BaseBindingViewHolder> {

    /**
     * Null until setItemClickListener is called; taps are ignored while it is unset.
     */
    private ItemClickListener itemClickListener;

    public SelectCapacityClassifiedChildAdapter(@Nullable List data) {
        super(data);
        //产能供应-产能分类-详情标题
        addItemType(1, R.layout.item_category_capacity_child_title);
        //分类选项
        addItemType(2, R.layout.item_capacity_category_select);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, CapacityClassField.DataBean item, final int position) {
        CapacityClassField.DataBean category = item;
        bindItem(helper, category, position);
    }

    protected void bindItem(BaseBindingViewHolder helper, final CapacityClassField.DataBean category, int position) {
        // Both layouts receive the category through the same binding variable, so each must
        // declare categorycapacity.
        helper.getBinding().setVariable(BR.categorycapacity, category);
        // Title rows get this listener too, so taps on them also reach onItemClick.
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(category);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Implemented by the screen that hosts the list to receive the tapped category.
     */
    public interface ItemClickListener {
        void onItemClick(CapacityClassField.DataBean category);
    }
}
