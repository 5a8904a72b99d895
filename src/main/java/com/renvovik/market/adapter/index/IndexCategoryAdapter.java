/*
 * Binds home-page categories into rows and hands a tapped row's category to an optional listener
 * set through setOnItemClick.
 */
package com.renvovik.market.adapter.index;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.market.IndexCategory;
import com.renvovik.market.databinding.ItemIndexCapacityCategaryBinding;

import java.util.List;

/**
 * 首页分类
 */
public class IndexCategoryAdapter extends BaseDataBindingAdapter<IndexCategory, ItemIndexCapacityCategaryBinding> {
    private IndexCategoryOnItemClick onItemClick;

    public IndexCategoryAdapter(int layoutResId, @Nullable List<IndexCategory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemIndexCapacityCategaryBinding> helper, final IndexCategory item, int position) {
        helper.getBinding().setCategory(item);
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after binding still
                // receives clicks. With none set, taps do nothing.
                if (onItemClick != null) {
                    onItemClick.onItemClick(item);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null turns click forwarding off.
     */
    public void setOnItemClick(IndexCategoryOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 分类点击回调
     */
    public interface IndexCategoryOnItemClick {
        void onItemClick(IndexCategory indexCategory);
    }
}
