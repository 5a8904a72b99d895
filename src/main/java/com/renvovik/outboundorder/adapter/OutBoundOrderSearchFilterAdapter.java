/*
 * Shows a material picker list that mixes group titles (item type 1) with selectable materials
 * (type 2). The selection is stored on each Material object: a tap flips its flag and recolours
 * only that row. getSelectedTitles later scans all the data for type-2 items with the flag set.
 * Because the flag lives on the data, rebinding restores the right look without any extra state.
 */
package com.renvovik.outboundorder.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ItemMaterialTitleBinding;
import com.renvovik.outboundorder.databinding.ItemOutboundMaterialSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 材质选择：类型2是可选的材质，其他是分组标题。点击材质切换选中。
 */
public class OutBoundOrderSearchFilterAdapter extends BaseDataBindingMultiItemQuickAdapter<Material, BaseBindingViewHolder> {

    public OutBoundOrderSearchFilterAdapter(@Nullable List<Material> data) {
        super(data);
        addItemType(1, R.layout.item_material_title);
        addItemType(2, R.layout.item_outbound_material_select);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, final Material item, int position) {
        // Any type other than 2 is bound as a title; type 1 is the only other layout registered.
        if (item.getItemType() != 2) {
            ((ItemMaterialTitleBinding) helper.getBinding()).setDataitem(item);
            return;
        }
        final ItemOutboundMaterialSelectBinding binding = (ItemOutboundMaterialSelectBinding) helper.getBinding();
        binding.setDataitem(item);
        // Applied on every bind so a recycled view loses the previous row's colours.
        showSelected(binding, item.isIs_Select());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIs_Select(!item.isIs_Select());
                // Repaints only this row; no notify call is made because no other row depends on
                // this flag.
                showSelected(binding, item.isIs_Select());
            }
        });
    }

    private void showSelected(ItemOutboundMaterialSelectBinding binding, boolean selected) {
        binding.tvMaterail.setBackgroundResource(selected ? R.drawable.shape_solid_orange_nostroke : R.drawable.shape_solid_hintgray_nostroke);
        // Orange text for a selected material, black otherwise, paired with the matching
        // background above.
        binding.tvMaterail.setTextColor(binding.getRoot().getResources().getColor(selected ? R.color.text_orange : R.color.text_black));
    }

    /**
     * 选中的材质名
     */
    public List<String> getSelectedTitles() {
        List<String> titles = new ArrayList<>();
        for (Material material : getData()) {
            // Title items are skipped even if flagged; the result keeps list order.
            if (material.getItemType() == 2 && material.isIs_Select()) {
                titles.add(material.getMaterialName());
            }
        }
        return titles;
    }
}
