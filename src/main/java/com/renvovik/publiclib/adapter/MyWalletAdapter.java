/*
 * Binds each wallet entry to its row as the purse variable and forwards row taps to the adapter's
 * item click listener, if one is set.
 */
package com.renvovik.publiclib.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.publiclib.databinding.ItemMyWalletBinding;

import java.util.List;

/**
 * 我的钱包 适配器
 */

public class MyWalletAdapter extends BaseDataBindingAdapter {

    public MyWalletAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (Purse.Data) item, position);
    }

    protected void bindItem(BaseBindingViewHolder<ItemMyWalletBinding> helper, final Purse.Data data, final int position) {
        ItemMyWalletBinding binding = helper.getBinding();
        binding.setPurse(data);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The listener receives the bound position minus one, so a tap on the row at
                    // position 3 reports 2. The position is captured when the row is bound.
                    getOnItemClickListener().onItemClick(MyWalletAdapter.this, v, position - 1);
                }
            }
        });
    }
}
