/*
 * Shows the view model's materials in a four-column grid and acts as the view model's
 * MaterialSelectCallBack, so the view model can refresh the list, clear selections and read the
 * selected titles. initContent relies on initViewModel having run first, because viewModel is
 * assigned only there. It is then bound to the layout, asked to read its intent and hands its
 * materials list to the adapter as the starting data. Items of type 2 sit four to a row, and every
 * other type fills a whole row.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.OutBoundOrderSearchFilterAdapter;
import com.renvovik.outboundorder.callback.MaterialSelectCallBack;
import com.renvovik.outboundorder.databinding.ActivityMaterialSelectBinding;
import com.renvovik.outboundorder.viewmodel.MaterialSelectVM;

import java.util.List;

public class MaterialSelectActivity extends BaseNewLibTitleBindingActivity implements BaseQuickAdapter.SpanSizeLookup,MaterialSelectCallBack {
    private ActivityMaterialSelectBinding binding;
    private OutBoundOrderSearchFilterAdapter adapter;
    private final String className = MaterialSelectActivity.class.getSimpleName();
    private MaterialSelectVM viewModel;

    @Override
    public String setTitle() {
        return "接单列表";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMaterialSelectBinding)baseBinding;
        binding.setVm(viewModel);
        viewModel.getIntent();
        adapter = new OutBoundOrderSearchFilterAdapter(viewModel.materials);
        binding.rvMaterial.setLayoutManager(new GridLayoutManager(this,4));
        adapter.setSpanSizeLookup(this);
        binding.rvMaterial.setAdapter(adapter);
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MaterialSelectVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_material_select;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // With the four-column grid, a type-2 item takes one cell, so four of them sit side by
        // side. Any other type returns 4 and takes the full width.
        if(adapter.getData().get(position).getItemType() == 2){
            return 1;
        }else{
            return 4;
        }
    }

    @Override
    public void clearSelection() {
        for(Material material:adapter.getData()){
            // Only type-2 items get their selection flag reset; other items are left as they are,
            // and one full notify then redraws every row.
            if(material.getItemType()==2){
                material.setIs_Select(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMaterials(List<Material> materials) {
            // The adapter's own list is emptied and refilled in place rather than replaced, and
            // then the whole list is redrawn.
            adapter.getData().clear();
            adapter.getData().addAll(materials);
            adapter.notifyDataSetChanged();
    }

    @Override
    public List<String> getSelectedTitles() {
        return adapter.getSelectedTitles();
    }
}
