/*
 * Shows the recommended goods of one parts home module. initBundle must run before
 * getRecommendedGoods, because the request uses the module id read from the intent. Without that
 * call, or without the extra, the id stays "".
 */
package com.renvovik.market.business.viewmodel.index;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.callback.index.IndexRecommendedViewCallback;
import com.renvovik.market.utils.CommonUtils;

/**
 * 配件首页模块的推荐商品列表
 */
public class RecommendVM extends BaseVM {
    private IndexRecommendedViewCallback callback;
    private String moduleId = "";

    public RecommendVM(IndexRecommendedViewCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void initBundle() {
        if (callback.getIntentData() != null) {
            // The "module_id" extra is read only when intent data exists; otherwise moduleId keeps
            // its "" default.
            moduleId = callback.getIntentData().getString("module_id", "");
        }
    }

    public void getRecommendedGoods() {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).gettradingGoodsList(moduleId),
                new ServiceCallback<BaseListData<PartsIndexModuleGoods>>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.onRecommendRefresh();
                    }

                    @Override
                    public void onNext(BaseListData<PartsIndexModuleGoods> data) {
                        // onRecommendRefresh is called first on success and also in onError, so it
                        // runs once per request on both paths.
                        callback.onRecommendRefresh();
                        if ("1".equals(data.getStatus_code())) {
                            callback.showRecommendedGoods(data);
                        } else {
                            // A non-"1" status shows the server message as a toast, and no data
                            // reaches the view.
                            CommonUtils.showToast(data.getMessage());
                        }
                    }
                });
    }
}
