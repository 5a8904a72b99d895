/*
 * Network calls for publishing or editing a capacity product: submitting the product, loading an
 * existing product, and listing categories, category properties and materials. Each method builds
 * an IService proxy with RxRequest.create and selector 4, and hands the call to HttpUtils.request
 * with the base class's subscription. Results reach the caller's ServiceCallback. The service
 * keeps no state of its own, so the methods can be called in any order; a page would normally load
 * the categories before asking for a category's properties or materials.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.bean.market.PushBean;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.HashMap;

/**
 * 产能商品发布/编辑：商品信息、分类、属性、材料
 */
public class AddOrEditProductCapacityDataService extends BaseNewService {

    /**
     * Only hands the disposable to the base class; the requests below use its subscription.
     */
    public AddOrEditProductCapacityDataService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 发布商品
     */
    public void newProduct(HashMap<String, Object> params, ServiceCallback<PushBean> callback) {
        // Sends the params map unchanged as the new product, and the response arrives as a
        // PushBean.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).pushPeoduct(params), callback);
    }

    /**
     * 编辑商品
     */
    public void editProduct(HashMap<String, Object> params, ServiceCallback<PushBean> callback) {
        // Sends the params map unchanged as the edit, and the response arrives as a PushBean, as
        // in newProduct.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).editPeoduct(params), callback);
    }

    /**
     * 商品详情
     */
    public void getProductInfo(String id, String showType, ServiceCallback<EditProductInfo> callback) {
        // Loads an existing product by id; showType is passed through.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityEditInfo(id, showType), callback);
    }

    /**
     * 商品分类
     */
    public void getProductCat(String type, ServiceCallback<ProductCat> callback) {
        // Category list for the given type.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductCat(type), callback);
    }

    /**
     * 分类属性
     */
    public void getProductProperty(String catId, String type, ServiceCallback<ProductProperty> callback) {
        // Properties of category catId; type is passed through.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductProperty(catId, type), callback);
    }

    /**
     * 品类
     */
    public void getPinLeiList(String catId, ServiceCallback<Material> callback) {
        // Makes the same getProductMaterial(catId) call as getMaterialList, so both methods return
        // the same Material data for a given catId.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductMaterial(catId), callback);
    }

    /**
     * 材料
     */
    public void getMaterialList(String catId, ServiceCallback<Material> callback) {
        // Material list for category catId.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductMaterial(catId), callback);
    }
}
