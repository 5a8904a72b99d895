/*
 * Wraps three commodity-management calls: a filtered list search, a bulk status change and a price
 * or stock edit. Each call is built on IService through RxRequest.create with the same argument 4.
 * It is then handed to HttpUtils.request with the inherited subscription and the caller's
 * callback. No state is kept between calls, so they can be issued in any order.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

/**
 * 商品管理列表：查询、批量上下架、修改价格库存
 */
public class CapacitySupplyManageBaseFragmentService extends BaseNewService {

    public CapacitySupplyManageBaseFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * params is forwarded untouched to searchCapacitySku, so paging and filter keys are whatever
     * the caller puts in the map.
     */
    public void getCommodityList(Map<String, Object> params, ServiceCallback<CapacityCommodityManage> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).searchCapacitySku(params), callback);
    }

    /**
     * 批量上架/下架
     */
    public void batchOperate(String ids, String status, ServiceCallback<ConfirmBean> callback) {
        // ids and status are both plain strings passed through without parsing or checks. The
        // reply is a ConfirmBean, not a Base.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).batchGoods(ids, status), callback);
    }

    /**
     * 修改价格与库存（json）
     */
    public void editCommodity(String params, ServiceCallback<Base> callback) {
        // params must already be a serialized JSON string, because nothing here builds or checks
        // it.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).doEdit(params), callback);
    }
}
