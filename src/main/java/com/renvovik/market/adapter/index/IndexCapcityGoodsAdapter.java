package com.renvovik.market.adapter.index;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;

import java.util.List;

/**
 * 首页模块商品列表：每一项通过variableId对应的变量绑定到布局
 */
public class IndexCapcityGoodsAdapter<T> extends BaseDataBindingAdapter<T, ViewDataBinding> {
    private int variableId;

    public IndexCapcityGoodsAdapter(int layoutResId, @Nullable List<T> data, int variableId) {
        super(layoutResId, data);
        this.variableId = variableId;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ViewDataBinding> helper, T item, int position) {
        helper.getBinding().setVariable(variableId, item);
    }
}
