/*
 * Shows a focusable popup with a four-column grid of materials for filtering factories.
 * initPopupWindowData asks the view model to load the material list with earlier choices marked,
 * and the view model hands the list back through showMaterials. The layout's reset and confirm
 * buttons call the view model, which calls clearSelection or confirm here. confirm passes the
 * selected titles under the key material to the callback and dismisses, and dismissing clears the
 * view model's pending requests.
 */
package com.renvovik.outboundorder.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.OutBoundOrderSearchFilterAdapter;
import com.renvovik.outboundorder.databinding.PopupwindowFactorySearchfilterBinding;
import com.renvovik.outboundorder.viewmodel.FactorySearchFilterPopUpWindowVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找工厂的筛选弹窗：选材质，确定时以{"material": 所选}交给回调
 */
public class FactorySearchFilterPopUpWindow extends PopupWindow {
    private PopupwindowFactorySearchfilterBinding binding;
    private FactorySearchFilterPopUpWindowVM viewModel;
    private OutBoundOrderSearchFilterAdapter adapter;
    private ConfirmMaterialCallback callback;

    public FactorySearchFilterPopUpWindow(Activity activity, int width, int height, ConfirmMaterialCallback callback) {
        super(width, height);
        this.callback = callback;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popupwindow_factory_searchfilter, null, false);
        viewModel = new FactorySearchFilterPopUpWindowVM(this);
        binding.setVm(viewModel);
        // The adapter starts empty, and showMaterials refills its list in place.
        adapter = new OutBoundOrderSearchFilterAdapter(new ArrayList<Material>());
        binding.rvMaterial.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvMaterial.setAdapter(adapter);
        setContentView(binding.getRoot());
        setFocusable(true);
        // A transparent background drawable, together with focusable, lets touches outside the
        // popup and the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * @param memberConfig 上次的筛选条件，可为null
     */
    public void initPopupWindowData(Map<String, List<String>> memberConfig) {
        // With no saved config, or no material entry in it, null is passed and every material
        // starts unselected.
        viewModel.getMaterials(memberConfig == null ? null : memberConfig.get("material"));
    }

    public void showMaterials(List<Material> materials) {
        // Clearing and refilling the adapter's own list keeps the list object the adapter already
        // holds.
        adapter.getData().clear();
        adapter.getData().addAll(materials);
        adapter.notifyDataSetChanged();
    }

    public void clearSelection() {
        for (Material material : adapter.getData()) {
            material.setIs_Select(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void confirm() {
        Map<String, List<String>> map = new HashMap<>();
        // The material key is always put in the map, whatever getSelectedTitles returns.
        map.put("material", adapter.getSelectedTitles());
        callback.getSelectMaterial(map);
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clears the view model's subscriptions so a material load still running cannot update the
        // closed popup.
        viewModel.unregisterRx();
        super.dismiss();
    }

    public interface ConfirmMaterialCallback {
        void getSelectMaterial(Map<String, List<String>> data);
    }
}
