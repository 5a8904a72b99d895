/*
 * Collects the search-page requests: capacity and parts searches, the filter options for each, and
 * promotion and recommended capacity goods. Each method builds its call on IService through
 * RxRequest.create with 4. It then hands that call, with the inherited subscription and the
 * callback, to HttpUtils.request. Nothing is cached, so filters and results always take separate
 * round trips.
 */
package com.renvovik.market.business.service.common;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.IndexPromotion;
import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.httpbundle.service.IService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 商品搜索：产能/配件搜索、筛选条件、促销与主题商品
 */
public class GoodsSearchResultService extends BaseNewService {

    public GoodsSearchResultService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void searchCapacity(Map<String, String> params, ServiceCallback<ProductSearchResult> callback) {
        // params is passed to productSearches as is, so keys and paging are entirely up to the
        // caller.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).productSearches(params), callback);
    }

    /**
     * @param isLogin 是否已登录
     */
    public void searchParts(Map<String, String> params, Boolean isLogin, ServiceCallback<PartsSearchResult> callback) {
        // The query map goes to partsSearches unchanged.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).partsSearches(params), callback);
    }

    /**
     * 产能分类下的筛选条件
     */
    public void getProductFilters(String categoryId, ServiceCallback<ProductFilter> callback) {
        // Filters are fetched per categoryId, so switching category needs a new call.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getFilters(categoryId), callback);
    }

    /**
     * 配件的筛选条件
     */
    public void getPartsFilterParams(ServiceCallback<PartsSearchFilterParams> callback) {
        // Parts filters take no category argument and come from the getAllCategory endpoint.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getAllCategory(), callback);
    }

    /**
     * 促销主题商品
     */
    public void getIndexPromotion(Map<String, String> params, ServiceCallback<IndexPromotion> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getIndexPromotion(params), callback);
    }

    /**
     * 首页推荐模块的产能商品
     */
    public void getCapacityGoods(Map<String, String> params, ServiceCallback<BaseListData<CapacityIndexModuleGoods>> callback) {
        // Unlike the other methods here, the result type is wrapped as
        // BaseListData<CapacityIndexModuleGoods>.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityGoodsList(params), callback);
    }
}
