/*
 * Drives the shopping cart page with three independent requests: load the cart, load recommended
 * products, and delete chosen entries. Each request replies through its own callback type.
 */
package com.renvovik.market.business.service.parts;

import android.app.Activity;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 购物车：列表、推荐商品、删除
 */
public class FragmentShoppingCarService extends BaseNewService {

    public FragmentShoppingCarService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 购物车列表
     */
    public void requestShopCar(Activity activity, ServiceCallback<PartShoppingCart> callback) {
        // The cart endpoint takes no parameters, so which user's cart is returned is not decided
        // here.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getPartShoppingCart(), callback);
    }

    /**
     * 为你推荐的商品
     */
    public void requestRecommend(Activity activity, ServiceCallback<RecommendProduct> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getMyRecommend(), callback);
    }

    /**
     * 删除购物车中的商品
     *
     * @param ids json数组形式的sku id
     */
    public void deleteCarItems(String ids, ServiceCallback<Base> callback) {
        // ids goes to deleteShoppingItem as one string and the reply is a plain Base. Nothing here
        // reloads the cart, so requestShopCar has to be called again to see the change.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).deleteShoppingItem(ids), callback);
    }
}
