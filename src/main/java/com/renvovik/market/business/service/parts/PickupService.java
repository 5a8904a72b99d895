/*
 * Supports choosing a pickup store: list all stores, search stores by name, then apply for
 * delivery with a parameter map. The list and search replies have different types,
 * BaseData<ShopList> and Shop, so their callbacks cannot be swapped.
 */
package com.renvovik.market.business.service.parts;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.httpbundle.bean.market.ShopList;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

/**
 * 自提点：门店列表、搜索、申请配送
 */
public class PickupService extends BaseNewService {

    public PickupService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getShops(ServiceCallback<BaseData<ShopList>> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getShops(), callback);
    }

    public void searchShops(String name, ServiceCallback<Shop> callback) {
        // name is passed to getShopList unchanged, so an empty name still sends a request.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getShopList(name), callback);
    }

    public void applyDelivery(Map<String, Object> params, ServiceCallback<Base> callback) {
        // params goes to createDelivery as given, and the reply is a plain Base.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).createDelivery(params), callback);
    }
}
