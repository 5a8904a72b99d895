/*
 * Loads the saved-goods purchase list and deletes items from it. Neither method keeps state, and
 * nothing here reloads the list after a delete.
 */
package com.renvovik.market.business.service.parts;

import android.app.Activity;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.service.IService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 采购清单（收藏的商品）
 */
public class CollectionListService extends BaseNewService {

    public CollectionListService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getCollectionList(Activity activity, Map<String, Object> params, ServiceCallback<BaseListData<CollectionBean>> callback) {
        // params goes unchanged to getCollectionList, and the list comes back wrapped as
        // BaseListData<CollectionBean>.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCollectionList(params), callback);
    }

    /**
     * @param ids json数组形式的商品id
     */
    public void deleteProducts(Activity activity, String ids, ServiceCallback<Base> callback) {
        // ids is sent as the single string the caller built, with no parsing here, so an empty
        // array still makes a request.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).deleteCollectGoods(ids), callback);
    }
}
