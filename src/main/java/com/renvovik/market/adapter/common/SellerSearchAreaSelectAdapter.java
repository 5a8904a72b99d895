/*
 * A single-choice list of areas for a supplier search. Tapping an unselected area sets its flag,
 * clears the flag of the entry at selectedPosition and notifies the item click listener. Every row
 * is then refreshed and selectedPosition records the tapped index.
 */
package com.renvovik.market.adapter.common;

import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.market.bean.common.AreaSelect;
import com.renvovik.market.databinding.ItemAreaSelectBinding;

import java.util.List;

public class SellerSearchAreaSelectAdapter extends BaseDataBindingAdapter<AreaSelect, ViewDataBinding> {
    /**
     * 构造器
     * @param layoutResId   布局文件
     * @param data          数据Model集合
     */
    public SellerSearchAreaSelectAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * 重写方法
     * @param helper        基础ViewHolder
     * @param item          数据Model
     * @param position      索引
     */
    @Override
    protected void convert2(BaseBindingViewHolder helper, AreaSelect item, final int position) {
        this.convertArea(helper, item, position);
    }

    /**
     * 找供应商：地区部分
     *   选中的位置
     */
    private int selectedPosition = 0;
    /**
     * selectedPosition starts at 0, so the first selection clears entry 0's flag, which treats the
     * first area as the initial choice.
     */
    protected void convertArea(BaseBindingViewHolder<ItemAreaSelectBinding> helper, final AreaSelect area, final int position) {
        ItemAreaSelectBinding binding = helper.getBinding();
        binding.setData(area);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!area.isIs_Selected()){
                    area.setIs_Selected(true);
                    ((AreaSelect) getData().get(selectedPosition)).setIs_Selected(false);
                    if(getOnItemClickListener() != null){
                        getOnItemClickListener().onItemClick(SellerSearchAreaSelectAdapter.this, v, position);
                    }
                }
                // The refresh and the position update also run when the tapped area was already
                // selected, which leaves the selection unchanged.
                notifyDataSetChanged();
                selectedPosition = position;
            }
        });
    }
}
