/*
 * Declares the Retrofit endpoints for home modules, capacity products, cart checkout, trusteeship
 * orders, refunds and reviews. Retrofit builds the implementation: the verb annotation gives the
 * method and relative path, @Query and @QueryMap add URL parameters, @Path fills braces, and
 * @Field or @FieldMap under @FormUrlEncoded form the body. Every method returns an RxJava
 * Observable, so with the usual RxJava call adapter nothing is sent until subscription. A path
 * beginning with a slash resolves from the host root rather than under the base URL's path. Some
 * paths are declared twice with different response types, so the method chosen decides which bean
 * parses the JSON.
 */
package com.renvovik.market.net;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.bean.capacity.CapacityCommodityManage;
import com.renvovik.httpbundle.bean.market.CustomSpecBean;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.httpbundle.bean.market.ProductCount;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.bean.market.PushBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.bean.common.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.httpbundle.bean.market.SearchHistory;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.httpbundle.bean.market.ShopList;
import com.renvovik.market.bean.coupon.Coupon;
import com.renvovik.market.bean.index.CapacityIndexModule;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.Headline;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.market.bean.index.IndexCategory;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.httpbundle.bean.market.IndexPromotion;
import com.renvovik.market.bean.index.PartsIndexModule;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.PopularStyle;
import com.renvovik.market.bean.mine.Home;
import com.renvovik.market.bean.mine.ProviderHomeNumber;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.bean.market.ChangePriceBean;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.bean.market.CommentScore;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.httpbundle.bean.market.OrderIdBean;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.bean.parts.PartShoppingCart;
import com.renvovik.market.bean.parts.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.httpbundle.bean.market.RefundInfo;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.httpbundle.bean.market.TexList;
import com.renvovik.httpbundle.bean.market.RefunDetailAll;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.httpbundle.bean.market.CustomerSpec;
import com.renvovik.httpbundle.bean.market.PartProductDetail;
import com.renvovik.httpbundle.bean.market.SpecAttribute;
import com.renvovik.httpbundle.bean.market.TexBean;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.bean.market.XiMuMsg;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The <code>接口</code>
 */
public interface IService {

    /**
     * 首页主界面
     *
     * @return
     */
    @GET("api/homepage/appIndexModule")
    Observable<BaseListData<IndexMain>> getIndexModule(@Query("update_time") String update_time);

    /**
     * 分类
     *
     * @return
     */
    @GET("api/homepage/getCategories")
    Observable<BaseListData<IndexCategory>> getCategories(@Query("update_time") String update_time, @Query("type_page") String type_page);


    /**
     * 热门款
     *
     * @return
     */
    @GET("api/homepage/popularStyle")
    Observable<BaseListData<PopularStyle>> getPopularStyle(@Query("update_time") String update_time);

    /**
     * 推广轮播
     *
     * @return
     */
    @GET("api/capacity/promotion/index")
    Observable<IndexPromotion> getIndexPromotion(@QueryMap Map<String, String> data);

    /**
     * 头条
     *
     * @return
     */
    @GET("api/homepage/headLine")
    Observable<BaseListData<Headline>> getheadLine(@Query("update_time") String update_time);

    /**
     * 广告轮播
     *
     * @return
     */
    @GET("api/homepage/advertisingRotation")
    Observable<BaseListData<IndexAdvertise>> getIndexAdvertise(@Query("update_time") String update_time, @Query("type_page") String type_page);

    /**
     * 产能列表
     *
     * @param update_time
     * @return
     */
    @GET("api/homepage/capacityIndexModule")
    Observable<BaseListData<CapacityIndexModule>> getCapacityIndexModule(@Query("update_time") String update_time);

    /**
     * 产能首页专区供应商
     */
    @GET("api/homepage/capacitySupplierList")
    Observable<GradeSupplier> getCapacitySupplierList(@Query("id") String id);

    /**
     * 产能首页专区商品
     */
    @GET("api/homepage/capacityGoodsList")
    Observable<BaseListData<CapacityIndexModuleGoods>> getCapacityGoodsList(@QueryMap Map<String, String> data);

    /**
     * 交易专区
     *
     * @param update_time
     * @return
     */
    @GET("api/homepage/tradingIndexModule")
    Observable<BaseListData<PartsIndexModule>> getPartIndexModule(@Query("update_time") String update_time);

    /**
     * 交易首页专区供应商
     */
    @GET("api/homepage/tradingSupplierList")
    Observable<GradeSupplier> getTradingSupplierList(@Query("id") String id);

    /**
     * 交易首页专区商品
     */
    @GET("api/homepage/tradingGoodsList")
    Observable<BaseListData<PartsIndexModuleGoods>> gettradingGoodsList(@Query("id") String id);

    /**
     * 产能上下架
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity_pc/product/batchoperation")
    Observable<ConfirmBean> batchGoods(@Field("ids") String data, @Field("status") String status);


    /**
     * 获取经销商首页状态数量
     *
     * @return
     */
    @GET("api/provider/getNum")
    Observable<BaseData<ProviderHomeNumber>> getNum();


    /**
     * 我的首页
     *
     * @param identity
     * @return
     */
    @FormUrlEncoded
    @POST("api/member/home")
    Observable<Home> memberHome(@Field("identity") String identity);

    /**
     * Posts the capacity product form to api/capacity/product/store and parses the reply as a
     * PushBean. Each map entry becomes one form field, and Retrofit turns every value into text
     * with its string converter (toString by default), so nested objects or lists have to be
     * flattened into keys and strings before the call. A null key or value in the map makes
     * Retrofit throw IllegalArgumentException while building the request. The parameter is
     * declared as HashMap rather than Map, so callers must pass that concrete type. The store and
     * edit calls under api/capacity/product pair with getCapacityEditInfo, which reads a product
     * back through the show endpoint.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/store")
    Observable<PushBean> pushPeoduct(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("api/capacity/product/edit")
    Observable<PushBean> editPeoduct(@FieldMap HashMap<String, Object> data);

    /**
     * Creates a parts product by posting the map as form fields to api/confirm/store, and the
     * reply is parsed only as a Base. Unlike the capacity store call, it accepts any Map
     * implementation. Values are turned into text entry by entry, and the map's iteration order
     * sets the order of the fields, which a HashMap leaves unspecified. Retrofit percent-encodes
     * keys and values because the field map is not marked as encoded, so callers pass raw text.
     * The read side of this group is getProductDetail, a GET on api/confirm/show that returns a
     * PartProductDetail wrapped in BaseData.
     */
    @FormUrlEncoded
    @POST("api/confirm/store")
    Observable<Base> addProduct(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("api/confirm/edit")
    Observable<Base> editProduct(@FieldMap Map<String, Object> data);

    /**
     * 经销商列表
     *
     * @param data
     * @return
     */
    @GET("api/member/search_provider_list")
    Observable<Provider> providerList(@QueryMap Map<String, Object> data);


    /**
     * 产能订单列表
     *
     * @param data
     * @return
     */
    @GET("api/capacity/order/index")
    Observable<SupplyOrderItem> getSupplyOrderList(@QueryMap Map<String, Object> data);

    @GET("api/capacity/order/show")
    Observable<OrderDetail> getOrderDetailCapacity(
            @QueryMap Map<String, Object> queries
    );

    /**
     * Reads a trusteeship order's detail from api/trusteeship_order/showOrderDetail. It is the
     * single-order counterpart of getMyOrderList, which pages through the same order family at
     * api/trusteeship_order/index. The map is typed String to String, so numeric ids must be
     * converted to text before they go in, whereas the capacity detail call accepts any Object.
     * Entries become query parameters in the map's iteration order. The response is parsed into
     * CommonOrderDetail, a bean from a different package than the OrderDetail used for capacity
     * orders, so the two detail screens do not share a model.
     */
    @GET("api/trusteeship_order/showOrderDetail")
    Observable<CommonOrderDetail> getCommonOrderDetail(
            @QueryMap Map<String, String> queries
    );

    /**
     * 发货
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/delivery/store")
    Observable<Base> sendCapacity(@FieldMap Map<String, Object> data);

    /**
     * 产能仓库发布-编辑列表
     *
     * @param data
     * @return
     */
    @GET("api/capacity/product/search")
    Observable<CapacityCommodityManage> searchCapacitySku(@QueryMap Map<String, Object> data);

    /**
     * 产能初始编辑
     *
     * @param id
     * @param showtype
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/product/show")
    Observable<EditProductInfo> getCapacityEditInfo(@Field("id") String id, @Field("showtype") String showtype);

    /**
     * 产能确认打样
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/order/confirm_p2p_receipt")
    Observable<Base> confirmCapacity(@Field("order_id") String orderId);

    /**
     * 产能订单确认收货
     *
     * @param id
     * @param test
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/order/receiving/{id}")
    Observable<ConfirmBean> CapacityconfirmReceipt(@Path("id") String id, @Field("test") String test);

    /**
     * 产能申请P2P支付
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/order/apply_p2p_payment")
    Observable<Base> applyP2PPay(@Field("order_id") String orderId);

    /**
     * 取消产能订单
     *
     * @param id
     * @return
     */
    @GET("api/capacity/order/cancel/{id}")
    Observable<Base> cancelOrder(@Path("id") String id);

    /**
     * 获取零部件订单列表
     *
     * @param page
     * @param identity
     * @param status
     * @param keyword
     * @return
     */
    @GET("api/trusteeship_order/index")
    Observable<PartOrderListBean> getMyOrderList(@Query("page") String page, @Query("identity") String identity, @Query("status") int status, @Query("keyword") String keyword);

    /**
     * 操作我的零部件商品
     *
     * @param data
     * @return
     */
    @GET("api/commodity/update")
    Observable<Base> operatePartProduct(@QueryMap Map<String, Object> data);

    /**
     * 上下架
     *
     * @param data
     * @return
     */
    @GET("api/commodity/batch_shelves")
    Observable<Base> operatePartProducts(@QueryMap Map<String, Object> data);

    /**
     * 零部件商品批量编辑
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/commodities/batch_edit")
    Observable<Base> editPartProducts(@Field("params") String params);

    /**
     * 商品规格参数
     *
     * @param cat_id,rel_type
     * @return
     */
    @GET("api/desktop/specification/index")
    Observable<ProductNewStandard> getSpecificationnew(@Query("cat_id") String cat_id, @Query("rel_type") String rel_type);

    /**
     * 规格参数选择
     *
     * @param cat_id,rel_type
     * @return
     */
    @GET("api/desktop/specification/index")
    Observable<BaseData<SpecAttribute>> getSpecAttribute(@Query("cat_id") String cat_id, @Query("rel_type") String rel_type);

    /**
     * 产能分类
     *
     * @param
     * @return
     */
    @GET("api/capacity/product_cat/getCat")
    Observable<CapacityClassField> getCapacityCategory(@Query("type") String type);
    /*
     * 分类*/

    @GET("api/capacity/product_cat/getCat")
    Observable<ProductCat> getProductCat(@Query("type") String type);

    /**
     * 材质
     *
     * @param
     * @return
     */
    @GET("api/capacity/product_claz/index")
    Observable<Material> getProductMaterial(@Query("cat_id") String cat_id);

    /**
     * 属性
     *
     * @param
     * @return
     */
    @GET("api/capacity/product_type_props/index")
    Observable<ProductProperty> getProductProperty(@Query("cat_id") String cat_id, @Query("type") String type);

    /**
     * 分类单位
     *
     * @param cat_id
     * @return
     */
    @GET("api/capacity/product_type_props/unit")
    Observable<ProductUnit> getCatUnit(@Query("cat_id") String cat_id);

    /**
     * 获取属性可选项
     *
     * @param
     * @return
     */
    @GET("api/capacity/product/getFilters")
    Observable<ProductFilter> getFilters(@Query("category_id") String category_id);

    /**
     * 产能商品数量
     *
     * @return
     */
    @GET("api/capacity/product/personal_product_count")
    Observable<ProductCount> getPersonalProductCount();

    /**
     * 产能商品列表
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/product/update")
    Observable<Base> operateCapacitylist(@FieldMap Map<String, Object> data);


    /**
     * 产能商品列表删除
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/capacity/product/delete")
    Observable<Base> deleteCapacitylist(@Field("id") String id);

    /**
     * Posts a single form field named params to api/capacity/products/update. That plural path
     * differs from the one operateCapacitylist uses, api/capacity/product/update, which takes a
     * whole field map instead. Every edit therefore has to be packed into one string by the
     * caller, and this interface does not define that string's layout. Because the field is
     * form-encoded and not marked as encoded, Retrofit percent-escapes the whole string, so
     * braces, quotes or ampersands inside it arrive intact. editPartProducts uses the same
     * single-params shape for parts products at api/commodities/batch_edit.
     */
    @FormUrlEncoded
    @POST("api/capacity/products/update")
    Observable<Base> doEdit(@Field("params") String params);


    /**
     * 操作自定义规格
     */

    @FormUrlEncoded
    @POST("api/capacity/product_norms/toggle_custom_norms_status")
    Observable<CustomSpecBean> toChangeSpecStatus(@Field("specification_id") String specification_id, @Field("norms_status") String norms_status
            , @Field("norms_type") String norms_type);


    /**
     * 删除自定义规格
     */
    @GET("api/capacity/product_norms/delete_custom_norms")
    Observable<CustomSpecBean> toDeleteCustomSpec(@Query("specification_id") String specification_id);


    /**
     * 新增自定义规格
     */
    @FormUrlEncoded
    @POST("api/capacity/product_norms/add_custom_norms")
    Observable<CustomSpecBean> addCustomSpec(@Field("spec_id") String spec_id, @Field("value") String spec_value);


    /**
     * 获取增票资质list
     */
    @GET("api/capacity/invoice/getList")
    Observable<TexList> getTexList();

    /**
     * 更新增票资料
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/updateInvoice")
    Observable<TexBean> updateTex(@FieldMap HashMap<String, String> data);


    /**
     * 新增增票资料
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/store")
    Observable<TexBean> addTex(@FieldMap HashMap<String, String> data);


    /**
     * 重新修改调价
     */
    @FormUrlEncoded
    @POST("api/capacity/order/updateTotal")
    Observable<TexBean> newChangePrice(@FieldMap HashMap<String, String> data);


    /**
     * 删除发票
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/destroy")
    Observable<TexBean> deleteTex(@Field("invoice_id") String invoice_id);


    /**
     * 取消p2p支付
     */
    @POST("api/capacity/order/delDot")
    Observable<Base> toCancelPoint();

    /**
     * 零件商品列表
     *
     * @param data
     * @return
     */
    @GET("api/commodity/search")
    Observable<PartsSearchResult> partsSearches(@QueryMap Map<String, String> data);

    /**
     * 我的商品列表P端
     *
     * @param data
     * @return
     */
    @GET("api/commodity/search")
    Observable<BaseListData<PartsSearchResult.DataBean>> getPartProducts(@QueryMap Map<String, Object> data);

    /**
     * 获取我的零部件数量
     *
     * @param id
     * @return
     */
    @GET("api/commodity/provider_commodity_number/{id}")
    Observable<BaseData<Integer>> getProductCount(@Path("id") int id);



    /**
     * 我的商品详情
     *
     * @param data
     * @return
     */
    @GET("api/confirm/show")
    Observable<BaseData<PartProductDetail>> getProductDetail(@QueryMap Map<String, Object> data);


    /**
     * 产能列表搜索
     *
     * @param data
     * @return
     */
    @GET("api/capacity/product/searches")
    Observable<ProductSearchResult> productSearches(@QueryMap Map<String, String> data);


    /**
     * 零部件 - 交易/我的订单类型
     *
     * @return
     */
    @GET("api/commodity/getallCategory/1")
    Observable<PartsSearchFilterParams> getAllCategory();


    /**
     * 交易/我的订单类型
     *
     * @param category 分类
     * @return
     */
    @GET("api/commodity/get_category")
    Observable<BaseListData<Category>> getCategory(@Query("category") String category);

    /***
     * 修改调价
     * */
    @FormUrlEncoded
    @POST("api/trusteeship_order/changeOrder")
    Observable<ChangePriceBean> changePrice(@FieldMap Map<String, String> data);

    /**
     * 获取结算数据接口
     * */
    @FormUrlEncoded
    @POST("api/cart/settle")
    Observable<ConfirmOrderBean> getAccountData(@FieldMap Map<String, String> data);

    /*
     * 验收
     * */
    @GET("api/trusteeship_order/confirm_p2p_receipt/{id}")
    Observable<Base> confirmPay(@Path("id") String id);

    /*
     * 提交订单*/
    @FormUrlEncoded
    @POST("api/cart/submitorder")
    Observable<OrderIdBean> commitOrder(@FieldMap HashMap<String, Object> data);

    /*
     * 购物车列表*/
    @GET("api/cart")
    Observable<PartShoppingCart> getPartShoppingCart();

    /*
     * 购物车删除*/
    @FormUrlEncoded
    @POST("api/cart/delete")
    Observable<Base> deleteShoppingItem(@Field("id") String id);

    /**
     * 快递公司
     */
    @GET("api/send_logistics/index")
    Observable<LogisticsCompany> getLogisticsCompany();

    /**
     * 零部件发货
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/send_logistics/store")
    Observable<Base> ship(@FieldMap Map<String, Object> data);

    /**
     * 绑定自提点
     */
    @FormUrlEncoded
    @POST("api/pickup/delivery_create")
    Observable<Base> createDelivery(@FieldMap Map<String, Object> data);

    /**
     * 自提点列表
     */
    @GET("api/pickup/delivery_provider")
    Observable<BaseListData<PickupPoint>> getDeliveryPoints(@Query("region_id") String region_id);


    /**
     * 自提点区域
     */
    @GET("api/pickup/delivery_area")
    Observable<BaseListData<PickupArea>> getDeliveryAreas();

    /**
     * 搜索门店
     */
    @GET("api/pickup/shop/search")
    Observable<Shop> getShopList(@Query("name") String name);

    /**
     * 门店列表
     */
    @GET("api/pickup/getshoplist")
    Observable<BaseData<ShopList>> getShops();


    /*
     * 取消托管订单
     * */
    @FormUrlEncoded
    @POST("api/trusteeship_order/cancel_trusteeship_order")
    Observable<ConfirmBean> cancleAccount(@Field("id") String id);


    /*
     * 确认收货
     * */
    @FormUrlEncoded
    @POST("api/trusteeship_order/confirm_receipt")
    Observable<ConfirmBean> confirmReceipt(@Field("order_id") String order_id);

    /**
     * 选择付款方式
     */
    @GET("api/trusteeship_order/choose_p2p_payment/{id}")
    Observable<ConfirmBean> selectPtop(@Path("id") String id);

    /**
     * 提交审核
     */
    @FormUrlEncoded
    @POST("api/cart/couponsubmit")
    Observable<Base> submitReselectOrder(@FieldMap Map<String, Object> data);

    /**
     * 获取适用优惠处
     *
     * @param data
     * @return
     */
    @GET("api/coupon_coupons/coupons_list")
    Observable<Coupon> getAvaiableCouponListNew(@QueryMap Map<String, String> data);

    /**
     * 重选优惠券信息
     */
    @GET("api/cart/couponsettle")
    Observable<ReSelectCouponBean> getReCouponOrderDetail(@Query("id") String id);

    /**
     * 增加自定义规格
     */
    @FormUrlEncoded
    @POST("api/product_norms/add_custom_norms")
    Observable<BaseData<CustomerSpec>> addCustomSpecPart(@Field("spec_id") String spec_id, @Field("value") String spec_value);


    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("api/trusteeship_order/cancel_trusteeship_order")
    Observable<ConfirmBean> cancleOrder(@Field("id") String id);

    /**
     * 获取订单历史记录
     */
    @GET("api/history/order")
    Observable<SearchHistoryBean> getOrderSearchHistory(@Query("type") String type);

    /**
     * 添加订单历史记录
     */
    @FormUrlEncoded
    @POST("api/history/add")
    Observable<BaseData<String>> addSearchHistory(@Field("content") String content, @Field("type") String type);


    /**
     * 清空历史记录
     */
    @FormUrlEncoded
    @POST("api/history/clear")
    Observable<Base> clearSearchHistory(@Field("member_id") String member_id, @Field("type") String type);


    /**
     * 获取订单历史
     */
    @GET("api/history/list")
    Observable<BaseData<SearchHistory>> getSearchHistory(@Query("type") String type);


    /**
     * 清空订单历史
     */
    @FormUrlEncoded
    @POST("/api/history/order/clear")
    Observable<Base> clearOrderHistory(@Field("type") String type);


    /**
     * 再次购买
     */
    @FormUrlEncoded
    @POST("api/cart/replenishment")
    Observable<Base> buyAgain(@Field("category") String category, @Field("id") String id);


    /**
     * 删除零件自定义规格
     */
    @GET("api/product_norms/delete_custom_norms")
    Observable<Base> deleteCustomSpecPart(@Query("specification_id") String specification_id);

    /**
     * 删除自定义规格
     */
    @GET("api/product_norms/delete_custom_norms")
    Observable<Base> deletePartCustomerSpec(@Query("specification_id") String spec_id);


    /**
     * 增加自定义规格
     */
    @FormUrlEncoded
    @POST("api/product_norms/add_custom_norms")
    Observable<BaseData<CustomerSpec>> addPartCustomerSpec(@Field("spec_id") String spec_id, @Field("value") String spec_value);


    /**
     * 查询新消息
     */
    @GET("api/trusteeship_order/viewNoShipOrder")
    Observable<BaseData> clearNoShipNumber();


    /**
     * 申请退款信息
     */
    @GET("api/refund/apply_refund_show/{order_id}")
    Observable<RefundInfo> getRefundInfo(@Path("order_id") String id);

    /**
     * Submits a refund request as form fields to api/refund/apply_refund and returns a Base.
     * getRefundInfo belongs to the same flow: it reads api/refund/apply_refund_show with the order
     * id in the path and returns a RefundInfo. This call takes no path id, so the order reference,
     * like every other value, must be an entry in the map. The other refund steps are separate
     * calls in this interface: cancelRefund, pleaseReturnGoods, agreeRefund, refuseRefund,
     * returnGoods, confirmReturnGoods and appeal. A null key or value in the map makes Retrofit
     * throw before anything is sent, so optional fields must be left out.
     */
    @FormUrlEncoded
    @POST("api/refund/apply_refund")
    Observable<Base> applyRefund(@FieldMap Map<String, Object> data);

    /**
     * 取消退款
     */
    @GET("api/refund/cancel_refund/{refund_order_id}")
    Observable<Base> cancelRefund(@Path("refund_order_id") String id);

    /**
     * 退款单列表
     */
    @GET("api/refund_order/index")
    Observable<RefundOrder> getRefundOrderList(@Query("page") int page, @Query("identity") String identity);


    /**
     * 退款单详情
     */
    @GET("api/refund_order/info")
    Observable<RefunDetailAll> getRefundDetail(@Query("id") String refund_order_id, @Query("identity") String identity);

    /**
     * 请退货
     */
    @FormUrlEncoded
    @POST("api/refund/demand_return_goods")
    Observable<Base> pleaseReturnGoods(@Field("id") String refund_order_id);


    /**
     * 同意退款
     */
    @FormUrlEncoded
    @POST("api/refund/exec")
    Observable<Base> agreeRefund(@Field("id") String refund_order_id);

    /**
     * 拒绝退款
     */
    @FormUrlEncoded
    @POST("api/refund/decline_refund")
    Observable<Base> refuseRefund(@Field("id") String refund_order_id);


    /**
     * 强制退款单列表
     */
    @GET("api/forced_refund_order/index")
    Observable<RefundOrder> getRefundOrderForceList(@Query("page") int page, @Query("identity") String identity);


    /**
     * 强制退款单详情
     */
    @GET("api/forced_refund_order/info")
    Observable<RefunDetailAll> getRefundDetailForce(@Query("id") String refund_order_id, @Query("identity") String identity);


    /**
     * 申诉
     */
    @FormUrlEncoded
    @POST("api/refund/appeal")
    Observable<Base> appeal(@FieldMap Map<String, Object> data);

    /**
     * 申诉理由列表
     */
    @GET("api/refund/refund_appeal_reason/{type}")
    Observable<BaseDatas> getRefundReason(@Path("type") String type);

    /**
     * 退货
     */
    @FormUrlEncoded
    @POST("api/refund/returned_goods")
    Observable<Base> returnGoods(@FieldMap Map<String, Object> data);


    /**
     * 我的推荐
     */
    @GET("api/commodity/confirm/myRecommend")
    Observable<RecommendProduct> getMyRecommend();

    /**
     * 我的推荐-取消推荐
     */
    @FormUrlEncoded
    @POST("api/commodity/confirm/delCollect")
    Observable<Base> deleteCollectGoods(@Field("commodity_ids") String commodity_ids);


    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("api/refund/confirm_return_goods")
    Observable<Base> confirmReturnGoods(@Field("id") String id);

    /**
     * 我的关注
     */

    @GET("api/commodity/confirm/myFavorites")
    Observable<BaseListData<CollectionBean>> getCollectionList(@QueryMap Map<String, Object> data);

    /*
     * 取消关注
     */
    @FormUrlEncoded
    @POST("api/commodity/confirm/delCollect")
    Observable<Base> unCollectRecommend(@Field("commodity_ids") String id);

    /*
     * 关注
     */
    @FormUrlEncoded
    @POST("api/commodity/confirm/collect")
    Observable<Base> collectRecommend(@Field("commodity_id") String id);

    /**
     * 我的喜默数量
     */
    @GET("api/limit/querys")
    Observable<XiMuMsg> getMyXimuMsg();

    /**
     * 我要评价
     */
    @GET("api/credit/add_comment_info")
    Observable<CommentScore> getCommentScore(@Query("order_id") String orderId, @Query("identity") String identity);

    /**
     * Posts a review as form fields to api/credit/comment. getCommentScore is a GET on
     * api/credit/add_comment_info that takes order_id and identity and returns a CommentScore for
     * an order. This call has no fixed parameters, so the order reference, the identity and any
     * scores travel as map entries whose names the caller must supply. Values are converted to
     * text one by one, a null key or value makes Retrofit throw, and the reply is parsed only as a
     * Base.
     */
    @FormUrlEncoded
    @POST("api/credit/comment")
    Observable<Base> comment(@FieldMap Map<String, Object> data);


    @FormUrlEncoded
    @POST("api/credit/add_comment")
    Observable<Base> appendComment(@FieldMap Map<String, Object> data);
}
