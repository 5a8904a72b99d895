/*
 * Serves the material picker screen and also provides the shared loader used by the factory filter
 * popup. getIntent reads the names chosen earlier from the intent bundle. loadMaterials then
 * fetches the name list and wraps each name in a Material, marked selected if the name is among
 * them. On confirm, the callback's selected titles are returned under "data" with RESULT_OK and
 * the screen finishes.
 */
package com.renvovik.outboundorder.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.callback.MaterialSelectCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 材质选择：带入已选的材质，确定时以"data"返回所选
 */
public class MaterialSelectVM extends BaseVM {
    /**
     * 与列表的adapter共用
     */
    public List<Material> materials = new ArrayList<>();
    private MaterialSelectCallBack callBack;
    /**
     * Holds names only; they are matched to the server list by exact string equality.
     */
    private List<String> selected = new ArrayList<>();

    public MaterialSelectVM(MaterialSelectCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 读取已选的材质，加载材质列表
     */
    public void getIntent() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null && bundle.getSerializable("data") != null) {
            // The entry is cast to List<String> unchecked, and a value that is not a List throws
            // ClassCastException here.
            selected.addAll((List<String>) bundle.getSerializable("data"));
        }
        loadMaterials(subscription, selected, new MaterialsListener() {
            @Override
            public void onMaterials(List<Material> list) {
                callBack.showMaterials(list);
            }
        });
    }

    /**
     * 材质列表，已选的标为选中（也用于找工厂的筛选）
     */
    static void loadMaterials(CompositeDisposable subscription, final List<String> selected, final MaterialsListener listener) {
        // Static and package-private so it carries no screen state; the caller's
        // CompositeDisposable owns the request.
        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).getMaterial(), new ServiceCallback<BaseListData<String>>() {
            @Override
            public void onNext(BaseListData<String> data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    List<Material> list = new ArrayList<>();
                    for (String name : data.getData()) {
                        Material material = new Material();
                        material.setMaterialName(name);
                        material.setItemType(2);
                        // A null selected means nothing is preselected.
                        material.setIs_Select(selected != null && selected.contains(name));
                        list.add(material);
                    }
                    listener.onMaterials(list);
                } else {
                    // On a bad status or null data the listener is not called, so the shown list
                    // stays as it was.
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void btnResetClick(View view) {
        callBack.clearSelection();
    }

    public void btnConfirmClick(View view) {
        Bundle bundle = new Bundle();
        // Copying into a new ArrayList gives the bundle a Serializable list whatever list type
        // getSelectedTitles returns.
        bundle.putSerializable("data", (Serializable) new ArrayList<>(callBack.getSelectedTitles()));
        callBack.setResultCode(Activity.RESULT_OK, bundle);
        callBack.finishActivity();
    }

    interface MaterialsListener {
        void onMaterials(List<Material> list);
    }
}
