/*
 * Holds the attribute list passed in as DATA for editing and returns that list with RESULT_OK on
 * confirm.
 */
package com.renvovik.market.business.viewmodel.parts.sku;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.market.ProductAttribute;

import java.util.ArrayList;

/**
 * 配件商品设置属性：编辑传入的属性列表（DATA），确定后带回
 */
public class SetAttributesPartVM extends BaseVM {
    /**
     * Empty until initData finds DATA, so confirming without it returns an empty list.
     */
    private ArrayList<ProductAttribute> attributes = new ArrayList<>();

    public SetAttributesPartVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }

    @SuppressWarnings("unchecked")
    public void initData() {
        Bundle bundle = baseCallBck.getIntentData();
        if (bundle != null && bundle.getSerializable("DATA") != null) {
            // getAttributes returns this same list, so edits made through it are what
            // onConfirmClick sends back.
            attributes = (ArrayList<ProductAttribute>) bundle.getSerializable("DATA");
        }
    }

    /**
     * 属性列表；页面按它逐项显示并写入所选值
     */
    public ArrayList<ProductAttribute> getAttributes() {
        return attributes;
    }

    /**
     * 确定：带回属性列表
     */
    public void onConfirmClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", attributes);
        baseCallBck.setResultCode(Activity.RESULT_OK, bundle);
        baseCallBck.finishActivity();
    }
}
