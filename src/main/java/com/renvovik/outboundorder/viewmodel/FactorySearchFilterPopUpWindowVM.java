/*
 * Backs the factory filter popup. It loads materials through MaterialSelectVM.loadMaterials under
 * its own CompositeDisposable, pushes the result to the popup and forwards the reset and confirm
 * clicks to it. The popup calls unregisterRx when it is dismissed.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.BaseObservable;
import android.view.View;

import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.outboundorder.view.FactorySearchFilterPopUpWindow;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 找工厂的筛选弹窗：按材质筛选
 */
public class FactorySearchFilterPopUpWindowVM extends BaseObservable {
    /**
     * This view model owns the container rather than a screen, so requests live until unregisterRx
     * clears them.
     */
    private CompositeDisposable subscription = new CompositeDisposable();
    private FactorySearchFilterPopUpWindow popupWindow;

    public FactorySearchFilterPopUpWindowVM(FactorySearchFilterPopUpWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * @param selected 已选的材质，可为null
     */
    public void getMaterials(List<String> selected) {
        MaterialSelectVM.loadMaterials(subscription, selected, new MaterialSelectVM.MaterialsListener() {
            @Override
            public void onMaterials(List<Material> list) {
                popupWindow.showMaterials(list);
            }
        });
    }

    public void btnResetClick(View view) {
        popupWindow.clearSelection();
    }

    public void btnConfirmClick(View view) {
        popupWindow.confirm();
    }

    public void unregisterRx() {
        // clear disposes the current requests but leaves the container usable, so the popup can
        // load again later.
        subscription.clear();
    }
}
