package com.renvovik.market.business.viewmodel.parts.sku;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;

/**
 * 配件商品管理的商品列表tab；页面只绑定它
 */
public class PartProductManageFragmentVM extends BaseVM {

    public PartProductManageFragmentVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }
}
