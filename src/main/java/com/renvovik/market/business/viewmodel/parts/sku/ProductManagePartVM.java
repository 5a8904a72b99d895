/*
 * Fetches the product counts for the selling and in-depot tabs and writes each count into its tab
 * title.
 */
package com.renvovik.market.business.viewmodel.parts.sku;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.sku.ProductManagePartCallBack;
import com.renvovik.market.business.service.parts.sku.PartProductManageService;

/**
 * 配件商品管理：在售、在库两个tab的商品数量
 */
public class ProductManagePartVM extends BaseVM {
    private ProductManagePartCallBack callBack;
    private PartProductManageService service;

    public ProductManagePartVM(ProductManagePartCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new PartProductManageService(subscription);
    }

    /**
     * 更新两个tab标题中的商品数量
     */
    public void getProductCounts() {
        // Type 1 fills tab 0 and type 2 fills tab 1. The two requests are separate and may finish
        // in either order.
        getProductCount(1, 0, R.string.selling);
        getProductCount(2, 1, R.string.in_depot);
    }

    private void getProductCount(int type, final int index, final int titleId) {
        service.getProductCount(type, new ServiceCallback<BaseData<Integer>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseData<Integer> data) {
                // A failed request or a status other than "1" leaves the title as it was. Example:
                // a count of 12 gives the label text followed by "(12)".
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    callBack.setTabTitle(index, callBack.getStringFromId(titleId) + "(" + data.getData() + ")");
                }
            }
        });
    }
}
