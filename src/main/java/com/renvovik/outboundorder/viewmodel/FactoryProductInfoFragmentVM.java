/*
 * Holds factory info for a product-info fragment; setArgument stores it and rewrites employees in
 * place with a people-count suffix.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;

public class FactoryProductInfoFragmentVM extends BaseVM {
    public ObservableField<FactoryInfo> factoryInfo = new ObservableField<>();


    public FactoryProductInfoFragmentVM(BaseNewViewCallBack callback) {
        super(callback);
    }

    public void setArgument(FactoryInfo factoryInfo1) {
        factoryInfo.set(factoryInfo1);
        // A value of "50" becomes "50人"; an empty or null value becomes "".
        String str = TextUtils.isEmpty(factoryInfo.get().getEmployees()) ? "" : factoryInfo.get().getEmployees() + "人";
        factoryInfo.get().setEmployees(str);
    }
}
