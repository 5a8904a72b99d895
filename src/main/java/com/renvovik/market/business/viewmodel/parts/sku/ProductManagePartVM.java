package com.renvovik.market.business.viewmodel.parts.sku;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;

/**
 * 配件商品管理（出售中/仓库中两个tab）；页面只绑定它
 */
public class ProductManagePartVM extends BaseVM {

    public ProductManagePartVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }
}
