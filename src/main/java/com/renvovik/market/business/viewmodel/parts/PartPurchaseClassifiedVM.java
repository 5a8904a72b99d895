/*
 * Fetches the parts category list for the page.
 */
package com.renvovik.market.business.viewmodel.parts;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.httpbundle.service.IService;

/**
 * 配件分类
 */
public class PartPurchaseClassifiedVM extends BaseVM {

    public PartPurchaseClassifiedVM(BaseNewViewCallBack callback) {
        super(callback);
    }

    /**
     * 获取配件分类
     */
    public void getCategoryList(ServiceCallback<BaseListData<Category>> callback) {
        // Passes null as the category argument and hands the reply straight to the caller's
        // callback; the request is tied to the inherited subscription.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCategory(null), callback);
    }
}
