/*
 * Lists, counts, moves between sale states and deletes the user's parts products. Each method
 * forwards its arguments unchanged to one request, passes the constructor's subscription along
 * with it, and delivers the response only to the callback.
 */
package com.renvovik.market.business.service.parts.sku;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.service.IService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 配件商品管理：我的商品列表、数量，批量上下架及删除
 */
public class PartProductManageService extends BaseNewService {

    public PartProductManageService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * @param params page、is_myself、verify_status（2 在售，1 在库）、keyword
     */
    public void getProducts(Map<String, String> params, ServiceCallback<PartsSearchResult> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).partsSearches(params), callback);
    }

    /**
     * @param type 1 在售，2 在库
     */
    public void getProductCount(int type, ServiceCallback<BaseData<Integer>> callback) {
        // The numbering differs from getProducts: here type 1 counts on-sale products and 2
        // in-stock ones, while verify_status there uses 2 for on-sale and 1 for in-stock.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductCount(type), callback);
    }

    /**
     * @param params commodity_id（商品id的json数组）、status（商品转入的 verify_status：1 在库，2 在售）
     */
    public void operateProducts(Map<String, Object> params, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).operatePartProducts(params), callback);
    }

    /**
     * @param ids 商品id的json数组
     */
    public void deleteProducts(String ids, ServiceCallback<Base> callback) {
        // Unlike operateProducts, the ids go as a single string that already holds the JSON array,
        // not inside a map.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).deletePartProducts(ids), callback);
    }
}
