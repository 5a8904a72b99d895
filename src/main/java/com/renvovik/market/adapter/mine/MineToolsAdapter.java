/*
 * Binds each MineTool to its row and forwards a row tap, with the position captured at bind time,
 * to the adapter's item click listener when one is set.
 */
package com.renvovik.market.adapter.mine;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.market.bean.common.MineTool;
import com.renvovik.market.databinding.ItemMineToolsBinding;

import java.util.List;

/**
 * 我的工具adapter
 */

public class MineToolsAdapter extends BaseDataBindingAdapter<MineTool, ItemMineToolsBinding> {

    public MineToolsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemMineToolsBinding> baseBindingViewHolder, MineTool o, int position) {
        bindTool(baseBindingViewHolder, o, position);
    }

    protected void bindTool(BaseBindingViewHolder<ItemMineToolsBinding> holder, MineTool minetool, final int position) {
        final ItemMineToolsBinding binding = holder.getBinding();

        binding.setMinetool(minetool);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener a tap does nothing.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(MineToolsAdapter.this, view, position);
                }
            }
        });
    }

}
