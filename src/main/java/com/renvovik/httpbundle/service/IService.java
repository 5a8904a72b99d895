/*
 * Declares the HTTP endpoints the app calls as Retrofit interface methods, and Retrofit builds the
 * implementation when the interface is passed to Retrofit.create. Most methods return an RxJava
 * Observable that sends its request only when subscribed and emits the response body decoded into
 * the named bean. getFile and getCodeImage instead return a raw Call that the caller must execute
 * or enqueue. Paths without a leading slash resolve under the base URL's path, while paths
 * starting with a slash keep only its host. Several routes are reached by more than one method, so
 * a route change must be checked against each method naming it.
 */
package com.renvovik.httpbundle.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.rongyun.bean.NotificationMessage;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.httpbundle.bean.BaseDataBean;
import com.renvovik.httpbundle.bean.BindCodeResult;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.CreditBill;
import com.renvovik.httpbundle.bean.CreditBillDetail;
import com.renvovik.httpbundle.bean.Discount;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.httpbundle.bean.JudgeSafePassword;
import com.renvovik.httpbundle.bean.LLPayDataResult;
import com.renvovik.httpbundle.bean.LLPayInitResult;
import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.httpbundle.bean.MonthCredit;
import com.renvovik.httpbundle.bean.MonthlyStatementInformation;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.httpbundle.bean.PayPortal;
import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.httpbundle.bean.ProductSelectPartBean;
import com.renvovik.httpbundle.bean.Protocal;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.httpbundle.bean.WXAccessToken;
import com.renvovik.httpbundle.bean.WXUserInfo;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.httpbundle.bean.market.CapacityIndexModule;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.httpbundle.bean.market.ChangePriceBean;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.bean.market.CommentScore;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.httpbundle.bean.market.CustomSpecBean;
import com.renvovik.httpbundle.bean.market.CustomerSpec;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.httpbundle.bean.market.Headline;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexCategory;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.httpbundle.bean.market.IndexPromotion;
import com.renvovik.httpbundle.bean.market.LlOpenAccountResult;
import com.renvovik.httpbundle.bean.market.LlWalletManagerResult;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.OptimalStoreInfo;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.OrderIdBean;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.PartProductDetail;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.httpbundle.bean.market.PartsIndexModule;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.PopularStyle;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.httpbundle.bean.market.ProductCount;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.httpbundle.bean.market.ProviderHomeNumber;
import com.renvovik.httpbundle.bean.market.PushBean;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.httpbundle.bean.market.RefundInfo;
import com.renvovik.httpbundle.bean.market.ReturnCouponBean;
import com.renvovik.httpbundle.bean.market.SearchHistory;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.httpbundle.bean.market.ShopList;
import com.renvovik.httpbundle.bean.market.SpecAttribute;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.bean.market.TexBean;
import com.renvovik.httpbundle.bean.market.TexList;
import com.renvovik.httpbundle.bean.market.XiMuMsg;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Holds no state and no default methods, so every call goes through the proxy Retrofit generates.
 * The converter and call adapter registered on that Retrofit instance decide how bodies are parsed
 * and how Observable and Call results are produced.
 */
public interface IService {

    /**
     * 微信登录Step1:获取access token
     */
    @GET("/sns/oauth2/access_token")
    Observable<WXAccessToken> requestWXAccessToken(@QueryMap Map<String, Object> params);

    /**
     * 微信登录Step2:获取用户信息
     */
    @GET("/sns/userinfo")
    Observable<WXUserInfo> requestWXUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 输入验证码
     */
    @POST("api/auth/input_code")
    @FormUrlEncoded
    Observable<User> checkIdentify(@Field("mobile") String mobile, @Field("code") String code);


    /**
     * 第三方登录
     */
    @POST("/api/oauth/{type}")
    @FormUrlEncoded
    Observable<User> thirdPartyLogin(@Path("type") String type, @Field("openid") String openid);

    /**
     * 获取注册验证码
     *
     * @param mobile 手机号
     */
    @POST("api/auth/register_first")
    @FormUrlEncoded
    Observable<User> sendIdentify(@Field("mobile") String mobile);

    /**
     * 获取登录验证码
     *
     * @param mobile 手机号
     */
    @POST("api/auth/device_validation")
    @FormUrlEncoded
    Observable<User> sendIdentifyLogin(@Field("mobile") String mobile);


    /**
     * 登录
     *
     * @param account  登录名
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    Observable<User> login(@Field("login_account") String account, @Field("password") String password);

    /**
     * 注册(上传信息)
     *
     * @param map 参数
     */
    @POST("api/auth/register_second")
    @FormUrlEncoded
    Observable<User> registerUser(@FieldMap Map<String, Object> map);

    /**
     * 补充个人信息
     *
     * @param map 参数
     */
    @POST("api/member/supplement_person_info")
    @FormUrlEncoded
    Observable<User> authUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 1.忘记密码获取验证码
     *
     * @param mobile 手机号
     */
    @POST("api/auth/find_password_first")
    @FormUrlEncoded
    Observable<Base> sendFindPasswordIdentify(@Field("mobile") String mobile);

    /**
     * 2.忘记密码验证验证码
     *
     * @param mobile 手机号
     */
    @POST("api/auth/input_code")
    @FormUrlEncoded
    Observable<User> findPasswordInputCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 忘记密码页重置密码
     */
    @POST("api/auth/find_password_second")
    @FormUrlEncoded
    Observable<User> findPassword(@Field("code") String code, @Field("mobile") String mobile, @Field("password_one") String pwd, @Field("password_two") String pwd1);

    /**
     * 修改登录密码
     *
     * @param map 参数
     */
    @POST("api/member/change_password")
    @FormUrlEncoded
    Observable<User> resetPassword(@FieldMap Map<String, Object> map);

    /**
     * Sends the search text as the name query parameter. A null name is left out of the URL
     * entirely, so the request then goes out with no name at all.
     */
    @GET("api/pickup/shop/search")
    Observable<Shop> getShopList(@Query("name") String name);

    @POST("api/capacity/order/delDot")
    Observable<Base> toCancelPoint();

    /**
     * 修改个人信息
     *
     * @param map 参数
     */
    @POST("api/member/personal_info/edit")
    @FormUrlEncoded
    Observable<Base> modifyUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 统计个人发布的产品数量
     */
    @GET("api/capacity/product/personal_product_count")
    Observable<ProductCount> getPersonalProductCount();

    /**
     * 个人首页
     */
    @GET("api/member/personal_center_info/show")
    Observable<User> getPersonalCenterInfo();

    /**
     * 成为最佳商家协议
     */
    @POST("api/member/contract")
    @FormUrlEncoded
    Observable<BaseData> becomeOptimalStore(@Field("agree") String agree);

    /**
     * 获取区域列表
     */
    @GET("api/member/get_area/{region_id}")
    Observable<Area> getAreaList(@Path("region_id") int id);

    /**
     * 获取省份列表
     */
    @GET("api/member/get_regions")
    Observable<Province> getProvinceList();


    /**
     * 获取供应商信息
     */
    @GET("api/provider/getNum")
    Observable<BaseData<ProviderHomeNumber>> getNum();

    /**
     * 获取个人信息
     */
    @GET("api/member/personal_info/show")
    Observable<User> getPersonalInfo();

    /**
     * 获取收货地址列表
     */
    @GET("api/member_addrs/index")
    Observable<BaseListData<AddressBean>> getReceiveAddressList();

    /**
     * 修改收货地址
     */
    @POST("api/member_addrs/edit")
    @FormUrlEncoded
    Observable<Base> modifyReceiveAddress(@FieldMap Map<String, Object> map);

    /**
     * 删除收货地址
     */
    @GET("api/member_addrs/destroy/{addr_id}")
    Observable<Base> deleteReceiveAddress(@Path("addr_id") String id);

    /**
     * 新建收货地址
     *
     * @param map 参数
     */
    @POST("api/member_addrs/store")
    @FormUrlEncoded
    Observable<Base> newReceiveAddress(@FieldMap Map<String, Object> map);

    /**
     * 公司名称（修改）
     *
     * @param company 公司名
     */
    @POST("api/member/editcompany")
    @FormUrlEncoded
    Observable<Base> editCompany(@Field("company") String company);

    /**
     * 我的-意见反馈
     *
     * @param content 反馈内容
     */
    @POST("api/member/feedback/store")
    @FormUrlEncoded
    Observable<Base> feedback(@Field("content") String content);

    /**
     * 购物车列表
     */
    @GET("api/cart")
    Observable<PartShoppingCart> getPartShoppingCart();

    /**
     * 加入购物车
     */
    @POST("api/confirm/store")
    @FormUrlEncoded
    Observable<Base> addProduct(@FieldMap Map<String, Object> map);

    /**
     * 修改购物车商品
     */
    @POST("api/confirm/edit")
    @FormUrlEncoded
    Observable<Base> editProduct(@FieldMap Map<String, Object> map);

    /**
     * 删除购物车中的商品
     */
    @POST("api/cart/delete")
    @FormUrlEncoded
    Observable<Base> deleteShoppingItem(@Field("id") String id);

    /**
     * 再次购买
     */
    @POST("api/cart/replenishment")
    @FormUrlEncoded
    Observable<Base> buyAgain(@Field("category") String category, @Field("id") String id);

    /**
     * 结算
     *
     * @param memo 是否添加备注
     */
    @POST("api/cart/settle")
    @FormUrlEncoded
    Observable<ConfirmOrderBean> getAccountData(@FieldMap Map<String, String> memo);

    /**
     * 提交订单
     */
    @POST("api/cart/submitorder")
    @FormUrlEncoded
    Observable<OrderIdBean> commitOrder(@FieldMap HashMap<String, Object> map);


    /**
     * 全部订单列表
     *
     * @param id       状态id
     * @param page     第几页
     * @param keyword  关键词
     * @param provider 区分供应链
     */
    @GET("api/trusteeship_order/index")
    Observable<PartOrderListBean> getMyOrderList(@Query("page") String page, @Query("identity") String provider, @Query("status") int id, @Query("keyword") String keyword);

    /**
     * 修改价格
     */
    @POST("api/trusteeship_order/changeOrder")
    @FormUrlEncoded
    Observable<ChangePriceBean> changePrice(@FieldMap Map<String, String> parmas);

    /**
     * 第二次改价
     */
    @POST("api/capacity/order/updateTotal")
    @FormUrlEncoded
    Observable<TexBean> newChangePrice(@FieldMap HashMap<String, String> parmas);

    /**
     * 取消订单
     *
     * @param id 订单id
     */
    @POST("api/trusteeship_order/cancel_trusteeship_order")
    @FormUrlEncoded
    Observable<ConfirmBean> cancleOrder(@Field("id") String id);

    /**
     * 取消支付
     */
    @POST("api/trusteeship_order/cancel_trusteeship_order")
    @FormUrlEncoded
    Observable<ConfirmBean> cancleAccount(@Field("id") String id);

    /**
     * 查询最优通道
     *
     * @param orderid 订单id
     */
    @GET("api/trusteeship_order/choose_p2p_payment/{id}")
    Observable<ConfirmBean> selectPtop(@Path("id") String orderid);

    /**
     * 通知
     */
    @GET("api/trusteeship_order/viewNoShipOrder")
    Observable<BaseData> clearNoShipNumber();

    /**
     * 确认点对点收款
     */
    @GET("api/trusteeship_order/confirm_p2p_receipt/{id}")
    Observable<Base> confirmPay(@Path("id") String orderId);


    /**
     * 支付回调函数
     */
    @POST("api/pay/synchro_back")
    @FormUrlEncoded
    Observable<Base> wxPayd(@Field("out_trade_no") String no);

    /**
     * 提现
     */
    @POST("api/trusteeship_payout_msg/store")
    @FormUrlEncoded
    Observable<Base> withdraw(@FieldMap Map<String, Object> map);

    /**
     * 首页分类
     */
    @GET("api/homepage/getCategories")
    Observable<BaseListData<IndexCategory>> getCategories(@Query("update_time") String time, @Query("type_page") String type);

    /**
     * Takes the same update_time and type_page pair as getCategories, plus a positions value. Any
     * null argument is dropped from the URL rather than sent empty.
     */
    @GET("api/homepage/advertisingRotation")
    Observable<BaseListData<IndexAdvertise>> getIndexAdvertise(@Query("update_time") String time, @Query("type_page") String type, @Query("positions") String PositionId);

    /**
     * 首页模块
     */
    @GET("api/homepage/appIndexModule")
    Observable<BaseListData<IndexMain>> getIndexModule(@Query("update_time") String time);

    /**
     * 分销商列表
     */
    @GET("api/homepage/tradingSupplierList")
    Observable<GradeSupplier> getTradingSupplierList(@Query("id") String id);

    /**
     * 获取一级分类
     */
    @GET("api/commodity/get_category")
    Observable<BaseListData<Category>> getCategory(@Query("category") String id);

    /**
     * 获取供应链产品列表
     */
    @GET("api/confirm/show")
    Observable<BaseData<PartProductDetail>> getProductDetail(@QueryMap Map<String, Object> id);

    /**
     * 全部收藏
     */
    @GET("api/commodity/confirm/myFavorites")
    Observable<BaseListData<CollectionBean>> getCollectionList(@QueryMap Map<String, Object> map);

    /**
     * 删除商品的收藏
     */
    @POST("api/commodity/confirm/delCollect")
    @FormUrlEncoded
    Observable<Base> deleteCollectGoods(@Field("commodity_ids") String ids);

    /**
     * 点击事件后刷新通知
     */
    @POST("api/member/user_behavior")
    @FormUrlEncoded
    Observable<Base> postStatus(@Field("source") int type);

    /**
     * 物流公司
     */
    @GET("api/send_logistics/index")
    Observable<LogisticsCompany> getLogisticsCompany();

    /**
     * Uses the same route and query parameter as getCapacityCategory but decodes the body into
     * ProductCat. The two calls differ only in the bean the response is parsed into, so a change
     * to that route affects both.
     */
    @GET("api/capacity/product_cat/getCat")
    Observable<ProductCat> getProductCat(@Query("type") String type);

    /**
     * 修改商品
     */
    @GET("api/commodity/update")
    Observable<Base> operatePartProduct(@QueryMap Map<String, Object> map);

    @GET("api/deliveryInfo/get")
    Observable<BaseData<LogisticsStatusDetail>> getLogistic(@QueryMap Map<String, Object> map);

    /**
     * page is a String query value, so the caller formats the page number itself. Each list
     * element is the nested BusinessList.Endity type, not the outer BusinessList that
     * getFollowingList2 returns.
     */
    @GET("api/member/choose_following_list")
    Observable<BaseListData<BusinessList.Endity>> getFriendsList(@Query("page") String page);

    /**
     * 我的头条
     */
    @GET("api/homepage/headLine")
    Observable<BaseListData<Headline>> getheadLine(@Query("update_time") String time);

    /**
     * 我的推荐商品
     */
    @GET("api/commodity/confirm/myRecommend")
    Observable<RecommendProduct> getMyRecommend();

    /**
     * 收藏推荐商品
     */
    @POST("api/commodity/confirm/collect")
    @FormUrlEncoded
    Observable<Base> collectRecommend(@Field("commodity_id") String id);

    /**
     * 取消收藏推荐商品
     */
    @POST("api/commodity/confirm/delCollect")
    @FormUrlEncoded
    Observable<Base> unCollectRecommend(@Field("commodity_ids") String id);

    /**
     * 个性化商品
     */
    @GET("api/limit/querys")
    Observable<XiMuMsg> getMyXimuMsg();

    /**
     * 获取我的关注&粉丝
     * 1.我的关注
     * 2.我的粉丝
     */
    @GET("api/member/following_list")
    Observable<BaseListData<User.Data>> getFollowingList(@QueryMap Map<String, Object> map);

    /**
     * Sends the same following_list route and query map as getFollowingList, but parses the whole
     * response as BusinessList instead of a list of User.Data.
     */
    @GET("api/member/following_list")
    Observable<BusinessList> getFollowingList2(@QueryMap Map<String, Object> map);

    /**
     * 搜索关注的人
     *
     * @param name 搜索的文字
     */
    @GET("api/member/index")
    Observable<BaseListData<User.Data>> searchMember(@Query("keyword") String name);

    /**
     * 关注
     *
     * @param id 关注用户的id
     */
    @POST("api/member/following")
    @FormUrlEncoded
    Observable<BaseListData<User.Data>> follow(@Field("member_id") String id);

    /**
     * 取消关注
     *
     * @param id 取消关注用户的id
     */
    @POST("api/member/unfollowing")
    @FormUrlEncoded
    Observable<BaseListData<User.Data>> unfollow(@Field("member_id") String id);

    @GET("api/member/search_provider_list")
    Observable<Provider> providerList(@QueryMap Map<String, Object> map);

    /**
     * 供应链铺货
     */
    @POST("api/capacity/delivery/store")
    @FormUrlEncoded
    Observable<Base> sendCapacity(@FieldMap Map<String, Object> map);

    /**
     * 供应已经订单货
     */
    @GET("api/capacity/order/index")
    Observable<SupplyOrderItem> getSupplyOrderList(@QueryMap Map<String, Object> map);

    /**
     * Takes Object values, which Retrofit turns into text with toString, unlike
     * getCommonOrderDetail, which takes a String map. An entry holding an Integer 5 is sent as
     * "5".
     */
    @GET("api/capacity/order/show")
    Observable<OrderDetail> getOrderDetailCapacity(@QueryMap Map<String, Object> map);

    /**
     * Takes no arguments, so which shops come back is decided by the route and the request headers
     * alone. The payload is a ShopList inside BaseData.
     */
    @GET("api/pickup/getshoplist")
    Observable<BaseData<ShopList>> getShops();


    /**
     * Only reads and carries no parameters. becomeOptimalStore is the separate POST that sends the
     * agree field on the contract route.
     */
    @GET("api/member/protocol")
    Observable<BaseData<OptimalStoreInfo>> getOptimalStoreInfo();

    @POST("api/pickup/delivery_create")
    @FormUrlEncoded
    Observable<Base> createDelivery(@FieldMap Map<String, Object> map);

    /**
     * Shares its route and both query parameters with getSpecificationnew; only the decoding
     * differs, here a SpecAttribute inside BaseData. A null cat_id or rel_type is omitted from the
     * URL.
     */
    @GET("api/desktop/specification/index")
    Observable<BaseData<SpecAttribute>> getSpecAttribute(@Query("cat_id") String catid, @Query("rel_type") String rel_type);

    /**
     * Sends the same request as getSpecAttribute but decodes the reply into ProductNewStandard.
     * Callers pick between the two by the bean they need.
     */
    @GET("api/desktop/specification/index")
    Observable<ProductNewStandard> getSpecificationnew(@Query("cat_id") String catid, @Query("rel_type") String rel_type);

    @GET
    Call<ResponseBody> getFile(@Url String path);

    /**
     * The query map is String-valued, so numeric values such as a page number must be turned into
     * strings before the call.
     */
    @GET("api/capacity/promotion/index")
    Observable<IndexPromotion> getIndexPromotion(@QueryMap Map<String, String> map);

    /**
     * Takes update_time like the other homepage module routes. A null time leaves the parameter
     * out of the URL.
     */
    @GET("api/homepage/tradingIndexModule")
    Observable<BaseListData<PartsIndexModule>> getPartIndexModule(@Query("update_time") String time);

    /**
     * The same type field is also sent by addSearchHistory and by both clear calls on the
     * api/history routes. The reply is a SearchHistory inside BaseData.
     */
    @GET("api/history/list")
    Observable<BaseData<SearchHistory>> getSearchHistory(@Query("type") String type);

    /**
     * Reads from the relative api/history/order route. clearOrderHistory uses a root-relative
     * path, so the two meet only when the base URL has no path of its own.
     */
    @GET("api/history/order")
    Observable<SearchHistoryBean> getOrderSearchHistory(@Query("type") String type);

    /**
     * Posts content and type as form fields, and the reply is decoded into AddHistory rather than
     * plain Base. A null argument is left out of the form body.
     */
    @FormUrlEncoded
    @POST("api/history/add")
    Observable<AddHistory> addSearchHistory(@Field("content") String content, @Field("type") String type);

    /**
     * Sends exactly the same route and fields as clearSearchHistory, so the two methods produce
     * identical requests.
     */
    @FormUrlEncoded
    @POST("api/history/clear")
    Observable<Base> clearHistory(@Field("member_id") String member_id, @Field("type") String type);

    /**
     * Identical to clearHistory in route and fields; member_id and type both travel as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/history/clear")
    Observable<Base> clearSearchHistory(@Field("member_id") String member_id, @Field("type") String type);


    /**
     * The leading slash makes this path start at the host root and drops any path segment of the
     * base URL. The other api/history routes here resolve relative to the base.
     */
    @FormUrlEncoded
    @POST("/api/history/order/clear")
    Observable<Base> clearOrderHistory(@Field("type") String type);

    /**
     * Takes no parameters and decodes the whole response into ProductSelectCapacityBean in one
     * call.
     */
    @GET("api/capacity/product_cat/product_three_cat")
    Observable<ProductSelectCapacityBean> getCapacityProduct();

    /**
     * Search filters arrive as a String map turned into query parameters. Retrofit URL-encodes
     * each key and value, so callers pass raw text, not pre-encoded strings.
     */
    @GET("api/capacity/product/searches")
    Observable<ProductSearchResult> productSearches(@QueryMap Map<String, String> map);


    /**
     * Follows the same pattern as productSearches on the commodity search route, decoding into
     * PartsSearchResult. Values are URL-encoded by Retrofit.
     */
    @GET("api/commodity/search")
    Observable<PartsSearchResult> partsSearches(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the reply is decoded into ProductSelectPartBean.
     */
    @GET("api/product_template/index")
    Observable<ProductSelectPartBean> getTemplate();

    /**
     * The trailing 1 is fixed in the path, so this method always requests that same segment.
     */
    @GET("api/commodity/getallCategory/1")
    Observable<PartsSearchFilterParams> getAllCategory();

    /**
     * Changes shelf state through a GET, so every map entry travels in the URL query string rather
     * than a body.
     */
    @GET("api/commodity/batch_shelves")
    Observable<Base> operatePartProducts(@QueryMap Map<String, Object> map);

    /**
     * All ids travel in the single commodity_ids form field, so the caller builds that one string
     * itself.
     */
    @FormUrlEncoded
    @POST("api/commodities/batch_del")
    Observable<Base> deletePartProducts(@Field("commodity_ids") String commodityIds);

    /**
     * Takes no arguments and returns pickup areas as a BaseListData list. getDeliveryPoints takes
     * a separate region_id query value.
     */
    @GET("api/pickup/delivery_area")
    Observable<BaseListData<PickupArea>> getDeliveryAreas();

    /**
     * region_id is sent as a String query parameter, and a null value leaves it out of the URL.
     */
    @GET("api/pickup/delivery_provider")
    Observable<BaseListData<PickupPoint>> getDeliveryPoints(@Query("region_id") String regionId);

    /**
     * The whole edit is one params form field, so the caller serializes all product data into that
     * string first. editPartProducts uses the same single-field shape on another route.
     */
    @FormUrlEncoded
    @POST("api/capacity/products/update")
    Observable<Base> doEdit(@Field("params") String productParams);


    /*
        铺货
     */
    @GET("api/capacity/product_cat/getCat")
    Observable<CapacityClassField> getCapacityCategory(@Query("type") String type);

    /**
     * The goods list for a capacity module is requested with a String query map. Retrofit rejects
     * null entries before sending.
     */
    @GET("api/homepage/capacityGoodsList")
    Observable<BaseListData<CapacityIndexModuleGoods>> getCapacityGoodsList(@QueryMap Map<String, String> map);

    /*
        产品
     */
    @GET("api/capacity/product/search")
    Observable<CapacityCommodityManage> searchCapacitySku(@QueryMap Map<String, Object> map);

    /**
     * Both ids and status go as plain strings in one form body, and the reply is decoded into
     * ConfirmBean.
     */
    @FormUrlEncoded
    @POST("api/capacity_pc/product/batchoperation")
    Observable<ConfirmBean> batchGoods(@Field("ids") String ids, @Field("status") String status);

    /**
     * Reads data through a POST, so id and showtype go in the form body, not the URL. The reply is
     * parsed into EditProductInfo.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/show")
    Observable<EditProductInfo> getCapacityEditInfo(@Field("id") String id, @Field("showtype") String showtype);

    /**
     * Posts order_id as a form field. By contrast, confirmPay reaches its receipt route with the
     * id in the path.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/confirm_p2p_receipt")
    Observable<Base> confirmCapacity(@Field("order_id") String id);

    /**
     * Posts only order_id, and the reply is decoded as plain Base with no payment-specific bean.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/apply_p2p_payment")
    Observable<Base> applyP2PPay(@Field("order_id") String id);

    /**
     * 供应链发布产品
     */
    @POST("api/capacity/product/store")
    @FormUrlEncoded
    Observable<PushBean> pushPeoduct(@FieldMap HashMap<String, Object> map);

    /**
     * 供应链编辑产品
     */
    @POST("api/capacity/product/edit")
    @FormUrlEncoded
    Observable<PushBean> editPeoduct(@FieldMap HashMap<String, Object> map);

    /**
     * 获取绑定验证码
     *
     * @param mobile 手机号
     */
    @POST("/api/account/bindcode")
    @FormUrlEncoded
    Observable<BaseData<BindCodeResult>> sendBindCode(@Field("mobile") String mobile);

    /**
     * 第三方登录绑定
     */
    @POST("/api/account/binding")
    @FormUrlEncoded
    Observable<User> requestLoginBind(@FieldMap Map<String, Object> paramsMulti);

    /**
     * 解绑第三方登录
     *
     * @param type 登录类型
     */
    @POST("/api/account/unbind")
    @FormUrlEncoded
    Observable<Base> unbind(@Field("member_id") String userId, @Field("type") String type);

    /**
     * 更换账号
     */
    @POST("api/member/confirmDone")
    @FormUrlEncoded
    Observable<Base> changeAccount(@Field("phone") String phone,@Field("code") String code,@Field("password") String password);

    /**
     * 开通服务
     */
    @GET("api/member/service_open/index")
    Observable<BaseListData<ServiceIndex>> getOpenServiceList();

    /**
     * 发放优惠券模板
     */
    @GET("api/coupon_coupons/coupons_list")
    Observable<Coupon> getCouponList(@QueryMap Map<String, String> map);

    /**
     * 赠送优惠券
     */
    @GET("api/coupon_coupons/transmit")
    Observable<Base> transmitCoupon(@QueryMap Map<String, Object> map);

    /**
     * Adds a custom spec value on the capacity route and returns CustomSpecBean.
     * addPartCustomerSpec sends the same two fields to the route without the capacity prefix.
     */
    @FormUrlEncoded
    @POST("api/capacity/product_norms/add_custom_norms")
    Observable<CustomSpecBean> addCustomSpec(@Field("spec_id") String specId, @Field("value") String value);

    /**
     * Sends the same spec_id and value fields as addCustomSpec on api/product_norms, decoding into
     * a CustomerSpec inside BaseData.
     */
    @FormUrlEncoded
    @POST("api/product_norms/add_custom_norms")
    Observable<BaseData<CustomerSpec>> addPartCustomerSpec(@Field("spec_id") String specId, @Field("value") String value);

    /**
     * Declares a HashMap rather than a Map, so callers must pass that concrete type. Its entries
     * become form fields.
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/store")
    Observable<TexBean> addTex(@FieldMap HashMap<String, String> map);

    /**
     * Sends a single refund id as a form field. agreeRefundAll is the variant that adds
     * order_type.
     */
    @FormUrlEncoded
    @POST("api/refund/exec")
    Observable<Base> agreeRefund(@Field("id") String id);

    /**
     * Sends the same id field as agreeRefund plus order_type, posted to the execAll route.
     */
    @FormUrlEncoded
    @POST("api/refund/execAll")
    Observable<Base> agreeRefundAll(@Field("id") String id, @Field("order_type") String orderType);

    /**
     * Appeal data is sent as a form-field map, and a null value in it makes Retrofit fail the
     * request.
     */
    @FormUrlEncoded
    @POST("api/refund/appeal")
    Observable<Base> appeal(@FieldMap Map<String, Object> map);

    /**
     * Comment fields travel as a form map on add_comment. comment posts the same map shape to the
     * neighbouring credit/comment route.
     */
    @FormUrlEncoded
    @POST("api/credit/add_comment")
    Observable<Base> appendComment(@FieldMap Map<String, Object> map);

    /**
     * Uses a String-valued field map, unlike modifyUserInfo, which takes Object values; both post
     * form data.
     */
    @FormUrlEncoded
    @POST("api/member/personal_info/buyeredit")
    Observable<Base> buyeredit(@FieldMap Map<String, String> map);

    /**
     * Cancels with a GET carrying the id in the path. Retrofit URL-encodes the id, and a null id
     * throws when the request is built.
     */
    @GET("api/capacity/order/cancel/{id}")
    Observable<Base> cancelOrder(@Path("id") String id);

    /**
     * Identifies the refund by refund_order_id, whereas capacityRefuseRefund and
     * capacitypleaseReturnGoods send a field named id.
     */
    @FormUrlEncoded
    @POST("api/capacity/cancelRefund")
    Observable<Base> capacityCancelRefund(@Field("refund_order_id") String refundOrderId);

    /**
     * Posts the refund id in the id field; the reply is decoded only as Base.
     */
    @FormUrlEncoded
    @POST("api/capacity/declineRefund")
    Observable<Base> capacityRefuseRefund(@Field("id") String id);

    /**
     * Uses the same form-map shape as appeal but on the capacity route.
     */
    @FormUrlEncoded
    @POST("api/capacity/appeal")
    Observable<Base> capacityappeal(@FieldMap Map<String, Object> map);

    /**
     * Sends refund request fields as a form map. getCapacityRefundInfo is the GET on the matching
     * applyRefundShow route.
     */
    @FormUrlEncoded
    @POST("api/capacity/applyRefund")
    Observable<Base> capacityapplyRefund(@FieldMap Map<String, Object> map);

    /**
     * Sends only the id field to demandReturnGoods, and the reply is plain Base.
     */
    @FormUrlEncoded
    @POST("api/capacity/demandReturnGoods")
    Observable<Base> capacitypleaseReturnGoods(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/capacity/returnGoods")
    Observable<Base> capacityreturnGoods(@FieldMap Map<String, Object> map);

    /**
     * security_code travels in the POST form body, not the URL. The answer is decoded into a
     * CheckSafePassword inside BaseData.
     */
    @FormUrlEncoded
    @POST("api/member/check_security_code")
    Observable<BaseData<CheckSafePassword>> checkSafePassword(@Field("security_code") String securityCode);

    /**
     * Posts a form map to credit/comment. appendComment uses the same shape on add_comment.
     */
    @FormUrlEncoded
    @POST("api/credit/comment")
    Observable<Base> comment(@FieldMap Map<String, Object> map);

    /**
     * Both arguments are Strings, so swapping them at a call site still compiles but sends source
     * and order_id with each other's values.
     */
    @FormUrlEncoded
    @POST("api/order/confirm_receipt")
    Observable<Base> confirmReceipt(@Field("source") String source, @Field("order_id") String orderId);

    /**
     * Sends a single id field. confirmReturnGoodsAll adds order_type for the batch route.
     */
    @FormUrlEncoded
    @POST("api/refund/confirm_return_goods")
    Observable<Base> confirmReturnGoods(@Field("id") String id);

    /**
     * Batch counterpart of confirmReturnGoods, carrying order_type alongside id.
     */
    @FormUrlEncoded
    @POST("api/refund/confirm_return_goods_all")
    Observable<Base> confirmReturnGoodsAll(@Field("id") String id, @Field("order_type") String orderType);

    /**
     * Deletes a capacity product by one id form field.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/delete")
    Observable<Base> deleteCapacitylist(@Field("id") String id);

    /**
     * Deletes through a GET keyed by the specification_id query. toDeleteCustomSpec does the same
     * on the capacity route and decodes into CustomSpecBean.
     */
    @GET("api/product_norms/delete_custom_norms")
    Observable<Base> deletePartCustomerSpec(@Query("specification_id") String specificationId);

    /**
     * Posts invoice_id and gets back a TexBean, the same type addTex and newChangePrice return.
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/destroy")
    Observable<TexBean> deleteTex(@Field("invoice_id") String invoiceId);

    /**
     * The whole batch edit is a single params form field, the same shape doEdit uses.
     */
    @FormUrlEncoded
    @POST("api/commodities/batch_edit")
    Observable<Base> editPartProducts(@Field("params") String productParams);

    @POST("api/app_message_push/get_message")
    Observable<BaseData<NotificationMessage>> getActivityMesage(@Query("user_id") String userId);

    /**
     * Sends bill_id as a query string. getHistoryCreditDetail decodes into the same
     * CreditBillDetail from a different route.
     */
    @GET("api/creditBilledDetail")
    Observable<BaseData<CreditBillDetail>> getAlreadyCreditDetail(@Query("bill_id") String billId);

    /**
     * Lists bills by relation_id. getHistoryCreditList is the sibling route with the same
     * parameter and bean.
     */
    @GET("api/creditBilledIndex")
    Observable<BaseListData<CreditBill>> getAlreadyCreditList(@Query("relation_id") String relationId);

    /**
     * The path is root-relative, so the base URL's path segments are dropped. The payload is a
     * List of BankData inside BaseData.
     */
    @GET("/api/order_pay/bank_info")
    Observable<BaseData<List<BankData>>> getBankInfo();

    /**
     * Both pay_type and ids are single String form fields, so any list of ids must already be one
     * string.
     */
    @FormUrlEncoded
    @POST("api/ccb/pay_back_v3")
    Observable<Base> getCCBPayBack(@Field("pay_type") String payType, @Field("ids") String ids);

    /**
     * Keyed by update_time like getIndexModule and getPartIndexModule.
     */
    @GET("api/homepage/capacityIndexModule")
    Observable<BaseListData<CapacityIndexModule>> getCapacityIndexModule(@Query("update_time") String time);

    /**
     * Both arguments are query strings. getCapacityRefundDetailForce sends the same pair to the
     * forced route and decodes into the same bean.
     */
    @GET("api/capacity/refundOrderDetail")
    Observable<CapacityRefundDetailAll> getCapacityRefundDetail(@Query("refund_order_id") String refundOrderId,
            @Query("identity") String identity);

    /**
     * Same parameters and result type as getCapacityRefundDetail, on the forcedRefundOrderDetail
     * route.
     */
    @GET("api/capacity/forcedRefundOrderDetail")
    Observable<CapacityRefundDetailAll> getCapacityRefundDetailForce(@Query("refund_order_id") String refundOrderId,
            @Query("identity") String identity);

    /**
     * Sends the id query to applyRefundShow and decodes into RefundInfo.
     */
    @GET("api/capacity/applyRefundShow")
    Observable<RefundInfo> getCapacityRefundInfo(@Query("id") String id);

    /**
     * page and size are ints, so they are always sent; 0 goes out as "0" rather than being
     * omitted. identity is a String and is dropped when null.
     */
    @GET("api/capacity/forcedRefundOrderList")
    Observable<CapacityRefundOrder> getCapacityRefundOrderForceList(@Query("page") int page, @Query("size") int size,
            @Query("identity") String identity);

    /**
     * Same paging rule as getCapacityRefundOrderForceList, on the non-forced list route.
     */
    @GET("api/capacity/refundOrderList")
    Observable<CapacityRefundOrder> getCapacityRefundOrderList(@Query("page") int page, @Query("size") int size,
            @Query("identity") String identity);

    /**
     * Uses the same id query shape as getTradingSupplierList, returning GradeSupplier from the
     * capacity supplier route.
     */
    @GET("api/homepage/capacitySupplierList")
    Observable<GradeSupplier> getCapacitySupplierList(@Query("id") String id);

    /**
     * Sends cat_id as a query and decodes the units into ProductUnit.
     */
    @GET("api/capacity/product_type_props/unit")
    Observable<ProductUnit> getCatUnit(@Query("cat_id") String catId);

    /**
     * Returns a raw Call so the caller reads the image bytes straight from the ResponseBody.
     * Nothing is sent until execute or enqueue, and the body must be closed after reading.
     */
    @GET("api/share_member/generateCodes")
    Call<ResponseBody> getCodeImage(@Query("version") String version, @Query("type") String type);

    /**
     * Sends order_id and identity as query parameters and decodes the reply into CommentScore.
     */
    @GET("api/credit/add_comment_info")
    Observable<CommentScore> getCommentScore(@Query("order_id") String orderId, @Query("identity") String identity);

    /**
     * Takes a String map of query parameters; compare getOrderDetailCapacity, which takes Object
     * values.
     */
    @GET("api/trusteeship_order/showOrderDetail")
    Observable<CommonOrderDetail> getCommonOrderDetail(@QueryMap Map<String, String> map);

    /**
     * Reads member data with a POST carrying the id form field and parses the reply as User.
     */
    @FormUrlEncoded
    @POST("api/member/show")
    Observable<User> getCompanyAdrr(@Field("id") String id);

    /**
     * All numbers go in one phones query value, so the caller joins them into that string.
     * Retrofit URL-encodes it, separators included.
     */
    @GET("api/member/phone_contacts")
    Observable<BaseListData<User.Data>> getContactList(@Query("phones") String phones);

    /**
     * Takes no parameters; the reply is decoded into BandBank.
     */
    @GET("api/member/bank")
    Observable<BandBank> getDefaultBank();

    /**
     * begin_time and end_time are strings the caller formats. page is an int and is always present
     * in the URL.
     */
    @GET("api/trusteeship_order/preferential")
    Observable<Discount> getDiscountInfo(@Query("begin_time") String beginTime, @Query("end_time") String endTime,
            @Query("page") int page);

    /**
     * Sends category_id as a query and decodes into ProductFilter.
     */
    @GET("api/capacity/product/getFilters")
    Observable<ProductFilter> getFilters(@Query("category_id") String categoryId);

    /**
     * Posts a form map to creditUpdate. setCreditStatus and setMonthlyStatement are the other
     * credit write routes.
     */
    @FormUrlEncoded
    @POST("api/creditUpdate")
    Observable<Base> getFrozenEnableUser(@FieldMap Map<String, Object> map);

    /**
     * Sibling of getAlreadyCreditDetail, sending the same bill_id query to the history route.
     */
    @GET("api/creditHistoryDetail")
    Observable<BaseData<CreditBillDetail>> getHistoryCreditDetail(@Query("bill_id") String billId);

    /**
     * Sibling of getAlreadyCreditList, sending the same relation_id query to the history route.
     */
    @GET("api/creditHistoryIndex")
    Observable<BaseListData<CreditBill>> getHistoryCreditList(@Query("relation_id") String relationId);

    /**
     * Takes no parameters and decodes into InviteCode.
     */
    @GET("api/member/get_invite_code")
    Observable<InviteCode> getInviteCode();

    /**
     * id is a path segment that Retrofit encodes, and a null id fails the request.
     */
    @GET("api/member/get_invite_friend_reward_info/{id}")
    Observable<InviteInfo> getInviteInfo(@Path("id") String id);

    /**
     * The path is root-relative. source, name_user and no_idcard all go into the URL as query
     * parameters.
     */
    @GET("/api/wallet/initial")
    Observable<LlOpenAccountResult> getLLInitial(@Query("source") String source, @Query("name_user") String nameUser,
            @Query("no_idcard") String noIdcard);

    /**
     * Takes no parameters and uses a root-relative path, so only the base URL's host applies.
     */
    @GET("/api/order_pay/initial")
    Observable<LLPayInitResult> getLLPayInit();

    /**
     * Sends only source, on a root-relative path.
     */
    @GET("/api/wallet/management_initial")
    Observable<LlWalletManagerResult> getLLWalletInitial(@Query("source") String source);

    /**
     * Root-relative counterpart of getPayInfo that takes pay_type and ids as separate queries. It
     * decodes into LLPayDataResult instead of a PayInfo inside BaseData.
     */
    @GET("/api/order_pay/info")
    Observable<LLPayDataResult> getLLpayPayInfo(@Query("pay_type") String payType, @Query("ids") String ids);

    /**
     * Posts client_info as a single form field to a root-relative wallet route.
     */
    @FormUrlEncoded
    @POST("/api/wallet/openback")
    Observable<Base> getLlClientInfo(@Field("client_info") String clientInfo);

    /**
     * Takes no parameters and decodes into MessageCenter.
     */
    @GET("api/message/message_info")
    Observable<MessageCenter> getMessageCenter();

    /**
     * Paging and filters come from a String query map.
     */
    @GET("api/message/index")
    Observable<MessageList> getMessageCenterList(@QueryMap Map<String, String> map);

    /**
     * Reads the settings from category_remind_set/show. setMsgTypeV3 writes to category_remind_set
     * with ids in the query.
     */
    @GET("api/member/category_remind_set/show")
    Observable<SetMsgType> getMessageTypeList();

    /**
     * Sends identity as a query and returns a MonthCredit inside BaseData.
     */
    @GET("api/creditIndex")
    Observable<BaseData<MonthCredit>> getMonthCredit(@Query("identity") String identity);

    /**
     * Sends buyer_id as a query and decodes into MonthlyStatementInformation.
     */
    @GET("api/creditShow")
    Observable<MonthlyStatementInformation> getMonthlyStatementInformation(@Query("buyer_id") String buyerId);

    /**
     * page is an int and always sent, while begin_time and end_time are omitted when null.
     */
    @GET("api/cash_flow/index")
    Observable<Purse> getMyPurse(@Query("begin_time") String beginTime, @Query("end_time") String endTime, @Query("page") int page);

    /**
     * Sends relation_id as a query and returns an OutCreditBillDetail inside BaseData.
     */
    @GET("api/creditBillingIndex")
    Observable<BaseData<OutCreditBillDetail>> getOutCreditDetail(@Query("relation_id") String relationId);

    /**
     * Sends Object-valued query parameters on a relative path, each turned to text with toString.
     */
    @GET("api/order_pay/info")
    Observable<BaseData<PayInfo>> getPayInfo(@QueryMap Map<String, Object> map);

    /**
     * Posts an Object-valued form map and returns a PayMore inside BaseData.
     */
    @FormUrlEncoded
    @POST("api/pay/pay_more")
    Observable<BaseData<PayMore>> getPayMoreInfo(@FieldMap Map<String, Object> map);

    /**
     * Keyed by update_time like the other homepage routes.
     */
    @GET("api/homepage/popularStyle")
    Observable<BaseListData<PopularStyle>> getPopularStyle(@Query("update_time") String time);

    /**
     * The int id goes into the path as decimal text, so 42 requests provider_commodity_number/42.
     * The payload is a bare Integer inside BaseData.
     */
    @GET("api/commodity/provider_commodity_number/{id}")
    Observable<BaseData<Integer>> getProductCount(@Path("id") int id);

    /**
     * Sends cat_id as a query and decodes into Material.
     */
    @GET("api/capacity/product_claz/index")
    Observable<Material> getProductMaterial(@Query("cat_id") String catId);

    /**
     * Sends cat_id and type as queries and decodes into ProductProperty.
     */
    @GET("api/capacity/product_type_props/index")
    Observable<ProductProperty> getProductProperty(@Query("cat_id") String catId, @Query("type") String type);

    /**
     * Sends position as a query and decodes into Protocal.
     */
    @GET("api/protocal/show")
    Observable<Protocal> getProtocal(@Query("position") String position);

    /**
     * Sends id as a query to cart/couponsettle. submitReselectOrder posts the follow-up to
     * cart/couponsubmit.
     */
    @GET("api/cart/couponsettle")
    Observable<ReSelectCouponBean> getReCouponOrderDetail(@Query("id") String id);

    /**
     * type is a path segment, so a null value fails the request instead of being omitted.
     */
    @GET("api/refund/refund_appeal_reason/{type}")
    Observable<BaseDatas> getRefundReason(@Path("type") String type);

    /**
     * Takes no parameters; compare getOpenServiceList on the index route.
     */
    @GET("api/member/service_open/show")
    Observable<Service> getServiceList();

    /**
     * Takes no parameters and returns the TexList.
     */
    @GET("api/capacity/invoice/getList")
    Observable<TexList> getTexList();

    /**
     * Sends begin_time and end_time as query strings; the reply is ReturnCouponBean.
     */
    @GET("api/member/cashback/statistics")
    Observable<ReturnCouponBean> getVipReturnCouponList(@Query("begin_time") String beginTime, @Query("end_time") String endTime);

    /**
     * Sends id as a query and returns a list of PartsIndexModuleGoods.
     */
    @GET("api/homepage/tradingGoodsList")
    Observable<BaseListData<PartsIndexModuleGoods>> gettradingGoodsList(@Query("id") String id);

    /**
     * Takes no parameters; the reply is decoded into JudgeSafePassword.
     */
    @GET("api/member/isset_security_code")
    Observable<JudgeSafePassword> judgeSafePassword();

    /**
     * Posts identity as a form field and decodes into Home.
     */
    @FormUrlEncoded
    @POST("api/member/home")
    Observable<Home> memberHome(@Field("identity") String identity);

    /**
     * Sends capacity product updates as an Object-valued form map.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/update")
    Observable<Base> operateCapacitylist(@FieldMap Map<String, Object> map);

    /**
     * Root-relative pay_portal taking a String map and decoding into LLPayProtalResult. payPortal
     * posts to the relative api/pay/pay_portal, so the two reach the same route only when the base
     * URL has no path.
     */
    @FormUrlEncoded
    @POST("/api/pay/pay_portal")
    Observable<LLPayProtalResult> payLLProtal(@FieldMap Map<String, String> map);

    /**
     * Relative counterpart of payLLProtal with Object values, decoding into a PayPortal inside
     * BaseData.
     */
    @FormUrlEncoded
    @POST("api/pay/pay_portal")
    Observable<BaseData<PayPortal>> payPortal(@FieldMap Map<String, Object> map);

    /**
     * no_order and verify_code are both Strings, so swapped arguments still compile but send each
     * other's values.
     */
    @FormUrlEncoded
    @POST("/api/pay/pay_smsverify")
    Observable<Base> paySmsversify(@Field("no_order") String noOrder, @Field("verify_code") String verifyCode);

    /**
     * Posts record_id as a form field; the reply is plain Base.
     */
    @FormUrlEncoded
    @POST("api/app_message_push/open_message_records")
    Observable<Base> readActivityMesage(@Field("record_id") String recordId);

    /**
     * A GET with no parameters, so the request names no record and the route alone decides what is
     * removed.
     */
    @GET("api/coupon/recharge/records_delete")
    Observable<Base> recordDelete();

    /**
     * disable is a String, so the caller chooses its textual form. relation_id picks the relation.
     */
    @FormUrlEncoded
    @POST("api/creditChange")
    Observable<Base> setCreditStatus(@Field("relation_id") String relationId, @Field("disable") String disable);

    /**
     * Posts an Object-valued form map to creditStore.
     */
    @FormUrlEncoded
    @POST("api/creditStore")
    Observable<Base> setMonthlyStatement(@FieldMap Map<String, Object> map);

    /**
     * All chosen ids travel in one ids query value that the caller joins beforehand.
     */
    @GET("api/member/category_remind_set")
    Observable<Base> setMsgTypeV3(@Query("ids") String ids);

    @FormUrlEncoded
    @POST("api/member/set_security_code")
    Observable<Base> setSafePassword(@FieldMap Map<String, Object> map);

    /**
     * Sends shipment data as a form map to send_logistics/store. getLogisticsCompany reads
     * send_logistics/index.
     */
    @FormUrlEncoded
    @POST("api/send_logistics/store")
    Observable<Base> ship(@FieldMap Map<String, Object> map);

    /**
     * Posts a form map to cart/couponsubmit after getReCouponOrderDetail has read
     * cart/couponsettle.
     */
    @FormUrlEncoded
    @POST("api/cart/couponsubmit")
    Observable<Base> submitReselectOrder(@FieldMap Map<String, Object> map);

    /**
     * Sends three String form fields, so argument order at call sites matters and a swap still
     * compiles.
     */
    @FormUrlEncoded
    @POST("api/capacity/product_norms/toggle_custom_norms_status")
    Observable<CustomSpecBean> toChangeSpecStatus(@Field("specification_id") String specificationId,
            @Field("norms_status") String normsStatus, @Field("norms_type") String normsType);

    /**
     * Capacity counterpart of deletePartCustomerSpec, sending the same specification_id query and
     * decoding into CustomSpecBean.
     */
    @GET("api/capacity/product_norms/delete_custom_norms")
    Observable<CustomSpecBean> toDeleteCustomSpec(@Query("specification_id") String specificationId);

    /**
     * Posts phone as a form field and returns a BaseDataBean inside BaseData.
     */
    @FormUrlEncoded
    @POST("api/member/verifyphone")
    Observable<BaseData<BaseDataBean>> verifyPhone(@Field("phone") String phone);
}
