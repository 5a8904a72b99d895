/*
 * Declares the HTTP contract the trading app uses to reach its backend: registration and login,
 * profile and address edits, product and capacity listings, inquiries and bids, orders, refunds,
 * payments, coupons, messages, pickup and delivery services, and account-period billing. Each
 * method binds one annotated relative path and HTTP verb to its arguments, and the converter
 * parses the response into the declared bean. No state is kept between methods. Any ordering, such
 * as asking for a verification code before checking it, is left to callers, since nothing here
 * enforces it. Most methods return an RxJava Observable; getFile and getCodeImage return a
 * Retrofit Call carrying the raw body.
 */
package com.renvovik.trading.net;

import com.renvovik.httpbundle.bean.Protocal;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.BaseDataBean;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.trading.bean.DemandIndex;
import com.renvovik.trading.bean.account.MonthAccountPeriod;
import com.renvovik.trading.bean.account.MonthAccountPeriodDetail;
import com.renvovik.trading.bean.account.NewLastAccount;
import com.renvovik.trading.bean.account.NormalAccountPeriod;
import com.renvovik.trading.bean.capacity.common.BidProductionItemBean;
import com.renvovik.trading.bean.capacity.common.CapacityOrderNum;
import com.renvovik.trading.bean.capacity.common.InquirtyInfo;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.trading.bean.capacity.common.ProductClaz;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.trading.bean.capacity.purchase.CapacityBidMessageListBean;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.trading.bean.capacity.purchase.CapacityInquiryListBean;
import com.renvovik.trading.bean.capacity.purchase.ConfirmOrder;
import com.renvovik.trading.bean.capacity.purchase.ConfirmOrderInfo;
import com.renvovik.trading.bean.capacity.purchase.InquirtyDetailInfo;
import com.renvovik.trading.bean.capacity.purchase.OrderReturn;
import com.renvovik.httpbundle.bean.market.TexBean;
import com.renvovik.httpbundle.bean.market.TexList;
import com.renvovik.trading.bean.capacity.supply.CapacityBidsItemBean;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.trading.bean.capacity.supply.CapacityInquiryItemBean;
import com.renvovik.trading.bean.capacity.supply.CapacityNewFirstProductDetile;
import com.renvovik.trading.bean.capacity.supply.CapacityRecycleBean;
import com.renvovik.httpbundle.bean.market.CustomSpecBean;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.httpbundle.bean.market.ProductCount;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.bean.market.PushBean;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.common.HomeShow;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.trading.bean.common.LogisticsStatusDetail;
import com.renvovik.trading.bean.common.ProductStandard;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.trading.bean.common.RedPointCount;
import com.renvovik.trading.bean.common.SearchHistroy;
import com.renvovik.trading.bean.common.VersionUpdateInfo;
import com.renvovik.trading.bean.counpon.Coupon;
import com.renvovik.trading.bean.counpon.NumberBean;
import com.renvovik.trading.bean.friend.BusinessList;
import com.renvovik.trading.bean.friend.MonthlyStatementBillingDetail;
import com.renvovik.trading.bean.friend.MonthlyStatementInformation;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.trading.bean.message.MessagePush;
import com.renvovik.trading.bean.part.comment.AllComments;
import com.renvovik.httpbundle.bean.market.CommentScore;
import com.renvovik.trading.bean.part.comment.ReplyComment;
import com.renvovik.trading.bean.part.common.CommonComponentDetail;
import com.renvovik.trading.bean.part.common.CommonOrderDetail;
import com.renvovik.trading.bean.part.common.OrderNumber;
import com.renvovik.trading.bean.part.purchase.BidComponentDetail;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.trading.bean.part.purchase.FastDetailBean;
import com.renvovik.trading.bean.part.purchase.InquiryComponentDetail;
import com.renvovik.trading.bean.part.purchase.MatchDetailBean;
import com.renvovik.trading.bean.part.purchase.MatchListBean;
import com.renvovik.trading.bean.part.purchase.MessageBean;
import com.renvovik.trading.bean.part.purchase.NetFriendBean;
import com.renvovik.trading.bean.part.purchase.NewFastCapacity;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.part.purchase.PMatchDetailBean;
import com.renvovik.trading.bean.part.purchase.PartConfirmOrder;
import com.renvovik.trading.bean.part.purchase.PartInquiryListBean;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderBean;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderList;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.trading.bean.part.purchase.SubmitOrderReturn;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.trading.bean.part.refund.OrderInfo;
import com.renvovik.trading.bean.part.refund.RefunDetailAll;
import com.renvovik.trading.bean.part.refund.RefundInfo;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.bean.part.sku.CategoryBean;
import com.renvovik.trading.bean.part.sku.CommodityInfo;
import com.renvovik.trading.bean.part.sku.PartProductData;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.part.sku.ProductDetail;
import com.renvovik.trading.bean.part.sku.StoreType;
import com.renvovik.trading.bean.part.supply.AddCustomSpec;
import com.renvovik.trading.bean.part.supply.DeleteSpec;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.bean.part.supply.PartBidsListBean;
import com.renvovik.trading.bean.part.supply.PartInquiryItemBean;
import com.renvovik.trading.bean.part.supply.PartSpecListBean;
import com.renvovik.trading.bean.part.supply.PartSupplyMainData;
import com.renvovik.trading.bean.pay.PayInfoNew;
import com.renvovik.trading.bean.pay.Repay;
import com.renvovik.trading.bean.pay.RepeatedlyPay;
import com.renvovik.trading.bean.pay.RepeatedlyPayMessage;
import com.renvovik.trading.bean.pay.UnifiedBean;
import com.renvovik.trading.bean.service3rd.DemianBean;
import com.renvovik.trading.bean.service3rd.DisOrderBean;
import com.renvovik.trading.bean.service3rd.DistributionBean;
import com.renvovik.trading.bean.service3rd.DistributionDetail;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.httpbundle.bean.market.ShopList;
import com.renvovik.trading.bean.service3rd.Truck;
import com.renvovik.trading.bean.service3rd.TruckDetail;
import com.renvovik.trading.bean.service3rd.TruckSearchBean;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.trading.bean.user.DefaultAddress;
import com.renvovik.trading.bean.user.Discount;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.httpbundle.bean.JudgeSafePassword;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.commonlib.bean.User;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. A mistyped path or field
 * name, or a bean that does not match the JSON, only shows up when the request runs or the
 * response is parsed. Paths written as "api/..." resolve under the base URL's path, while paths
 * starting with "/" resolve from the host root and drop any base path.
 */
public interface IService {

    /**
     * The returned Observable is cold: no request is sent until something subscribes, and each new
     * subscription sends the request again. Every Observable method below works the same way.
     */
    @GET("api/member/get_regions")
    Observable<Province> getProvinceList();

    /**
     * The int is turned into text and placed in the path, so a region_id of 110 requests
     * "api/member/get_area/110".
     */
    @GET("api/member/get_area/{region_id}")
    Observable<Area> getAreaList(@Path("region_id") int region_id);

    /**
     * FormUrlEncoded sends an application/x-www-form-urlencoded body. If mobile is null, Retrofit
     * leaves the field out instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("api/auth/register_first")
    Observable<User> sendIdentify(@Field("mobile") String mobile);

    /**
     * Same single mobile field as sendIdentify but a different endpoint; both responses are parsed
     * into User.
     */
    @FormUrlEncoded
    @POST("api/auth/device_validation")
    Observable<User> sendIdentifyLogin(@Field("mobile") String mobile);

    /**
     * Each map entry becomes one form field, with its value turned into text by toString. A null
     * key or value throws IllegalArgumentException when the request is built, so nothing is sent.
     */
    @FormUrlEncoded
    @POST("api/auth/register_second")
    Observable<User> completeUserInfo(@FieldMap Map<String, Object> params);


    /**
     * Both fields go into one form body in parameter order; null arguments are left out rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    Observable<User> login(@Field("login_account") String login_account,
                           @Field("password") String password);

    /**
     * Posts to the same path as modifyUserImage, but as a form body; the multipart variant is
     * needed when a file has to be sent.
     */
    @FormUrlEncoded
    @POST("api/member/personal_info/edit")
    Observable<Base> modifyUserInfo(@FieldMap Map<String, Object> params);

    /**
     * Multipart request to the same edit path: the RequestBody goes out as a part named "avatar"
     * with its own content type. Because the MultipartBody.Part argument has no name in its
     * annotation, its form name and filename must already be set inside the Part by the caller.
     */
    @Multipart
    @POST("api/member/personal_info/edit")
    Observable<Base> modifyUserImage(@Part("avatar") RequestBody id,
                                     @Part MultipartBody.Part image);

    /**
     * Sends only the one prebuilt part; as in modifyUserImage, the part's form name comes from how
     * the caller built it, not from this annotation.
     */
    @Multipart
    @POST("api/image/upload")
    Observable<User> uploadImage(@Part MultipartBody.Part image);

    /**
     * Edits an existing address through a form map, while newReceiveAddress posts to the store
     * path; the map has to identify the address, since there is no path id here.
     */
    @FormUrlEncoded
    @POST("api/member_addrs/edit")
    Observable<Base> modifyReceiveAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/confirm/edit")
    Observable<Base> editProduct(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("api/refund/appeal")
    Observable<Base> appeal(@FieldMap Map<String, Object> params);

    /**
     * Creates an address from the map entries; null keys or values make Retrofit throw before the
     * request is sent.
     */
    @FormUrlEncoded
    @POST("api/member_addrs/store")
    Observable<Base> newReceiveAddress(@FieldMap Map<String, Object> params);

    /**
     * A GET whose only input is the address id in the path. A null addrId throws
     * IllegalArgumentException, because path values may not be null, and the value is URL-encoded
     * into that single segment.
     */
    @GET("api/member_addrs/update/{addr_id}")
    Observable<Base> setDefaultReceiveAddress(@Path("addr_id") String addrId);

    @GET("api/coupon/recharge/records_delete")
    Observable<Base> recordDelete();

    /**
     * Single form field id; the same shape is used by agreeRefund, refuseRefund and
     * pleaseReturnGoods against other refund paths.
     */
    @FormUrlEncoded
    @POST("api/refund/confirm_return_goods")
    Observable<Base> confirmReturnGoods(@Field("id") String id);

    /**
     * Deletion is a GET with the id in the path, so it follows the same null rule as
     * setDefaultReceiveAddress.
     */
    @GET("api/member_addrs/destroy/{addr_id}")
    Observable<Base> deleteReceiveAddress(@Path("addr_id") String addrId);

    @FormUrlEncoded
    @POST("api/credit/update")
    Observable<Base> getFrozenEnableUser(@FieldMap Map<String, Object> params);

    /**
     * The int source is sent as its decimal text, for example 2 becomes source=2.
     */
    @FormUrlEncoded
    @POST("api/member/user_behavior")
    Observable<Base> postStatus(@Field("source") int source);

    /**
     * Takes Map<String, String>, unlike most form maps here, so values are sent as given without
     * toString on other types.
     */
    @FormUrlEncoded
    @POST("api/pay/pay_portal")
    Observable<UnifiedBean> unifiedPay(@FieldMap Map<String, String> params);

    @GET("api/member/personal_info/show")
    Observable<User> getPersonalInfo();

    @GET("api/member/personal_center_info/show")
    Observable<User> getPersonalCenterInfo();

    @GET("/renvovikTrading.apk")
    @Headers("Content-Type:application/vnd.android.package-archive")
    Observable<ResponseBody> getApk();

    @GET
    Call<ResponseBody> getFile(@Url String url);


    /**
     * First step of password recovery; it only asks for a code, and the code is checked later
     * through findPasswordInputCode or findPassword.
     */
    @FormUrlEncoded
    @POST("api/auth/find_password_first")
    Observable<Base> sendFindPasswordIdentify(@Field("mobile") String mobile);

    /**
     * Hits the same input_code endpoint with the same two fields as checkIdentify, so the two
     * methods send identical requests.
     */
    @FormUrlEncoded
    @POST("api/auth/input_code")
    Observable<User> findPasswordInputCode(@Field("mobile") String mobile,
                                           @Field("code") String code);

    /**
     * Sends both password copies as separate fields; nothing here compares them, so any match
     * check happens before the call or on the server.
     */
    @FormUrlEncoded
    @POST("api/auth/find_password_second")
    Observable<User> findPassword(@Field("code") String code,
                                  @Field("mobile") String mobile,
                                  @Field("password_one") String passwordOne,
                                  @Field("password_two") String passwordTwo);

    @FormUrlEncoded
    @POST("api/auth/input_code")
    Observable<User> checkIdentify(@Field("mobile") String mobile,
                                   @Field("code") String code);

    /**
     * Form map for a password change; the response is parsed into User rather than Base.
     */
    @FormUrlEncoded
    @POST("api/member/change_password")
    Observable<User> resetPassword(@FieldMap Map<String, Object> params);

    /**
     * Each map entry becomes a query parameter; getPartSkuDepote calls the same endpoint with the
     * same parameter shape and bean.
     */
    @GET("api/commodity/search")
    Observable<ProductBean> getProductList(@QueryMap Map<String, Object> params);


    /**
     * The whole request is one form field holding a JSON string that the caller builds; it is
     * URL-encoded like any other form value.
     */
    @FormUrlEncoded
    @POST("api/capacity/searchorder/store")
    Observable<Base> inquiry(@Field("json_data") String jsonData);

    /**
     * Like inquiry, the payload is a JSON string in a single field, here named params_json, and
     * the reply is parsed into NewFastCapacity.
     */
    @FormUrlEncoded
    @POST("api/searchorder/create")
    Observable<NewFastCapacity> create(@Field("params_json") String paramsJson);

    /**
     * The query map is appended to the URL; null keys or values throw before sending, so callers
     * must drop empty filters rather than put nulls in.
     */
    @GET("api/capacity/searchorder/index")
    Observable<InquirtyInfo> getInquirtyListCapacity(@QueryMap Map<String, Object> params);

    @GET("api/order_pay/info")
    Observable<PayInfoNew> getPayInfo(@QueryMap Map<String, Object> params);


    /**
     * Declared as HashMap, not Map, so callers must pass a HashMap instance; the entries become
     * query parameters.
     */
    @GET("api/bids/search")
    Observable<MessageBean> getMessageList(@QueryMap HashMap<String, String> params);

    @GET("api/member/get_invite_code")
    Observable<InviteCode> getInviteCode();

    /**
     * The id goes into the last path segment and may not be null.
     */
    @GET("api/member/get_invite_friend_reward_info/{id}")
    Observable<InviteInfo> getInviteInfo(@Path("id") String id);

    @GET("api/send_logistics/index")
    Observable<LogisticsCompany> getLogisticsCompany();

    /**
     * Posts the shipping details as a form map and expects a plain Base result.
     */
    @FormUrlEncoded
    @POST("api/send_logistics/store")
    Observable<Base> ship(@FieldMap Map<String, Object> params);

    @GET("api/capacity/invoice/getList")
    Observable<TexList> getTexList();

    /**
     * The parameter named id is sent under the form name invoice_id.
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/destroy")
    Observable<TexBean> deleteTex(@Field("invoice_id") String id);

    /**
     * Like deleteTex and updateTex, the reply is parsed into TexBean and the argument must be a
     * HashMap.
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/store")
    Observable<TexBean> addTex(@FieldMap HashMap<String, String> map);

    @GET("api/member_addrs/index")
    Observable<Address> getReceiveAddressList();


    @POST("api/capacity_pc/product/batchoperation")
    @FormUrlEncoded
    Observable<ConfirmBean> batchGoods(@Field("ids") String ids,
                                       @Field("status") String status);

    @FormUrlEncoded
    @POST("api/capacity/order/accept/{id}")
    Observable<Base> acceptOrderCapacity(@Path("id") String id,
                                         @Field("param") String param);

    /**
     * Same path and fields as cancelOrder, so both methods send the same request.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/cancel/{id}")
    Observable<Base> cancelOrderCapacity(@Path("id") String id,
                                         @Field("param") String param);


    /**
     * The only form field is test; a form-encoded method needs at least one field, and this one
     * fills that role next to the path id.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/receiving/{id}")
    Observable<ConfirmBean> CapacityconfirmReceipt(@Path("id") String id,
                                                   @Field("test") String test);

    /**
     * Price changes for capacity orders go through this form map; changePrice posts a similar map
     * to the trusteeship order path.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/update")
    Observable<Base> changeCapPrice(@FieldMap Map<String, Object> params);

    /**
     * Path id only; the response is parsed into InquirtyDetailInfo.
     */
    @GET("api/capacity/searchorder/show/{id}")
    Observable<InquirtyDetailInfo> getInquirtyDetailInfo(@Path("id") String id);

    /**
     * Order detail is looked up by query parameters instead of a path id, so the map must carry
     * whatever keys the endpoint expects.
     */
    @GET("api/capacity/order/show")
    Observable<OrderDetail> getOrderDetailCapacity(@QueryMap Map<String, Object> params);

    /**
     * Balance payment through a form map; unifiedPay and initPay use other pay endpoints with
     * other shapes.
     */
    @FormUrlEncoded
    @POST("api/capacity/payment/balance_pay")
    Observable<Base> balancePay(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("api/capacity/delivery/store")
    Observable<Base> sendCapacity(@FieldMap Map<String, Object> params);

    /**
     * Creates a monthly-statement setting from the form map; getMonthAccountPeriod reads the
     * result back through query parameters.
     */
    @FormUrlEncoded
    @POST("api/credit/store")
    Observable<Base> setMonthlyStatement(@FieldMap Map<String, Object> params);

    @GET("api/credit/cerdit_manage")
    Observable<MonthAccountPeriod> getMonthAccountPeriod(@QueryMap Map<String, Object> params);

    /**
     * Supplementary user data is posted as a form map and returned as User.
     */
    @FormUrlEncoded
    @POST("api/member/supplement_person_info")
    Observable<User> authUserInfo(@FieldMap Map<String, Object> params);


    /**
     * Query map for the supply-side capacity order list, parsed into SupplyOrderItem.
     */
    @GET("api/capacity/order/index")
    Observable<SupplyOrderItem> getSupplyOrderList(@QueryMap Map<String, Object> params);

    /**
     * One of two postOrder overloads: this one takes a map and posts to the capacity order store
     * path, while the three-string overload posts to cart/submitorder; Java picks between them by
     * argument types.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/store")
    Observable<OrderReturn> postOrder
    (@FieldMap Map<String, Object> params);

    /**
     * Sends a HashMap of form fields to updateTotal and parses the reply as TexBean.
     */
    @FormUrlEncoded
    @POST("api/capacity/order/updateTotal")
    Observable<TexBean> newChangePrice(@FieldMap HashMap<String, String> map);

    /**
     * A null keyword leaves the parameter out of the URL entirely.
     */
    @GET("api/member/index")
    Observable<UserList> searchMember(@Query("keyword") String keyword);

    /**
     * Mixes a path segment with a query parameter, so a billId of 7 with identity "1" requests
     * "api/credit/show_credit/7?identity=1".
     */
    @GET("api/credit/show_credit/{bill_id}")
    Observable<MonthAccountPeriodDetail> getMonthPeriodDetail(@Path("bill_id") String billId,
                                                              @Query("identity") String identity);

    /**
     * A POST whose only argument is a query parameter, so user_id travels in the URL and the body
     * is empty.
     */
    @POST("api/app_message_push/get_message")
    Observable<MessagePush> getActivityMesage(@Query("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/app_message_push/open_message_records")
    Observable<Base> readActivityMesage(@Field("record_id") String record_id);

    /**
     * page is always sent as a number, while a null type or category is simply left out of the
     * URL.
     */
    @GET("api/coupon_coupons/coupons_list")
    Observable<Coupon> getCouponList(@Query("page") int page,
                                     @Query("type") String type,
                                     @Query("category") String category);

    /**
     * Overloaded with the two-argument getCouponNumber on the same endpoint; this form sends only
     * status.
     */
    @GET("api/coupon_coupons/personal_coupons_number")
    Observable<NumberBean> getCouponNumber(@Query("status") String status);


    /**
     * Uses a different endpoint from getAvaiableCouponListNew even though both return Coupon; this
     * one filters by one ids string.
     */
    @GET("api/coupon_coupons/order_can_use_coupons_list")
    Observable<Coupon> getAvaiableCouponList(@Query("ids") String ids);


    /**
     * Same endpoint as getCouponList, but the query parameters come from a String map, so callers
     * choose which keys to send.
     */
    @GET("api/coupon_coupons/coupons_list")
    Observable<Coupon> getAvaiableCouponListNew(@QueryMap Map<String, String> params);

    /**
     * Adds ids to the status filter; passing null for ids makes it behave like the one-argument
     * overload.
     */
    @GET("api/coupon_coupons/personal_coupons_number")
    Observable<NumberBean> getCouponNumber(@Query("ids") String ids,
                                           @Query("status") String status);

    /**
     * Two query values; the response is parsed into CommentScore.
     */
    @GET("api/credit/add_comment_info")
    Observable<CommentScore> getCommentScore(@Query("order_id") String order_id,
                                             @Query("identity") String identity);

    /**
     * 用户评论
     */
    @FormUrlEncoded
    @POST("api/credit/comment")
    Observable<Base> comment(@FieldMap Map<String, Object> params);

    /**
     * The leading slash sends this to "/index.php/api/judge/show" at the host root, ignoring any
     * path in the base URL.
     */
    @GET("/index.php/api/judge/show")
    Observable<AllComments> getAllComments(@QueryMap HashMap<String, String> map);

    @GET("api/history/list")
    Observable<SearchHistroy> getHistorys(@Query("type") String type);

    /**
     * The same endpoint and parameters are used by getSpecProp and getSpecificationnew, each
     * parsing the response into a different bean.
     */
    @GET("api/desktop/specification/index")
    Observable<ProductStandard> getSpecification(@Query("cat_id") String cat_id,
                                                  @Query("rel_type") String rel_type);

    /**
     * bidsId is sent as the query parameter bids_id.
     */
    @GET("api/capacity/bids/product_items")
    Observable<BidProductionItemBean> getItemMessage(@Query("bids_id") String bidsId);

    /**
     * Page-based list; page is an int, so it is always present in the query.
     */
    @GET("api/trusteeship_order_child/index")
    Observable<NormalAccountPeriod> getNormalAccountPeriod(@Query("page") int page,
                                                           @Query("identity") String identity);

    /**
     * 账期催款
     */
    @GET("api/trusteeship_order_child/dunning/{child_id}")
    Observable<Base> dunningAccountPeriod(@Path("child_id") String childId);

    /**
     * A state-changing action sent as GET with the id in the path; the reply is ConfirmBean.
     */
    @GET("api/trusteeship_order_child/apply_delay/{id}")
    Observable<ConfirmBean> applyDelay(@Path("id") String id);

    @GET("api/trusteeship_order/confirm_p2p_receipt/{id}")
    Observable<Base> confirmPay(@Path("id") String id);

    @GET("api/trusteeship_order/choose_p2p_payment/{id}")
    Observable<ConfirmBean> selectPtop(@Path("id") String id);

    /**
     * Returns a Call for a raw body rather than an Observable, so the caller must execute or
     * enqueue it and read the bytes from the ResponseBody itself.
     */
    @GET("api/share_member/generateCodes")
    Call<ResponseBody> getCodeImage(@Query("version") String version,
                                @Query("type") String type);

    /**
     * The Java parameter is named type but the query key sent is position.
     */
    @GET("api/protocal/show")
    Observable<Protocal> getProtocal(@Query("position") String type);


    /**
     * The int id is sent as text next to the reply content.
     */
    @FormUrlEncoded
    @POST("api/judge/reply")
    Observable<ReplyComment> reply(@Field("id") int id, @Field("content") String content);

    /**
     * Same endpoint and field as cancleAccount, so the two send identical requests.
     */
    @FormUrlEncoded
    @POST("api/trusteeship_order/cancel_trusteeship_order")
    Observable<ConfirmBean> cancleOrder(@Field("trusteeship_order_id") String orderId);

    /**
     * Trusteeship order creation with String-only form values; the reply is parsed into
     * PurchaseOrderBean, as are getOrderDetail and createOrderInCommodity.
     */
    @FormUrlEncoded
    @POST("api/trusteeship_order/store")
    Observable<PurchaseOrderBean> createOrder(@FieldMap Map<String, String> params);

    /**
     * Fetches a commodity order by path id from a different path than getCommonOrderDetail.
     */
    @GET("api/commodity/confirm/showOrderDetail/{order_id}")
    Observable<PurchaseOrderBean> getOrderDetail(@Path("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/commodity/confirm/createDirectOrder")
    Observable<PurchaseOrderBean> createOrderInCommodity(@FieldMap Map<String, Object> params);

    /**
     * Posts to the same cart/submitorder path as the three-field postOrder, but sends a
     * caller-built HashMap and parses the reply as ConfirmOrder.
     */
    @FormUrlEncoded
    @POST("api/cart/submitorder")
    Observable<ConfirmOrder> confirmOrder(@FieldMap HashMap<String, Object> params);

    /**
     * role selects which message summary is returned; a null role leaves the parameter out.
     */
    @GET("api/message/message_info")
    Observable<MessageCenter> getMessageCenter(@Query("role") String role);

    @GET("api/message/index")
    Observable<MessageList> getMessageCenterList(@QueryMap Map<String, String> params);

    /**
     * Deletion is posted as a form map and answered with a fresh MessageList.
     */
    @FormUrlEncoded
    @POST("api/message/destroy")
    Observable<MessageList> clearMessage(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as getMyOrder; here page is an int and the reply is PurchaseOrderList, while
     * getMyOrder takes page as a String and parses into MyOrder.
     */
    @GET("api/trusteeship_order/index")
    Observable<PurchaseOrderList> getMyOrderList(@Query("page") int page,
                                                 @Query("identity") String identity,
                                                 @Query("status") int status,
                                                 @Query("keyword") String keyword);


    /**
     * Three form fields; the code is expected to come from an earlier verifyPhone request, which
     * is not enforced here.
     */
    @FormUrlEncoded
    @POST("api/member/confirmDone")
    Observable<Base> changeAccount(@Field("phone") String phone, @Field("code") String code,
                                   @Field("password") String password);

    /**
     * Retrofit passes the full generic type BaseData<BaseDataBean> to the converter, so the data
     * part is parsed into BaseDataBean.
     */
    @FormUrlEncoded
    @POST("api/member/verifyphone")
    Observable<BaseData<BaseDataBean>> verifyPhone(@Field("phone") String phone);

    /**
     * Time bounds go as plain strings; their format depends on what callers pass.
     */
    @GET("api/trusteeship_order/preferential")
    Observable<Discount> getDiscountInfo(@Query("begin_time") String begin_time,
                                         @Query("end_time") String end_time,
                                         @Query("page") int page);

    /**
     * Raw BaseData with no type argument, so the converter gets no element type for the data it
     * parses.
     */
    @GET("api/trusteeship_order/viewNoShipOrder")
    Observable<BaseData> clearNoShipNumber();

    /**
     * Two form fields, the child order id and the new date string.
     */
    @FormUrlEncoded
    @POST("api/trusteeship_order_child/confirm_delay")
    Observable<Base> confirmDelay(@Field("trusteeship_order_child_id") String childId,
                                  @Field("delay_date") String delayDate);

    /**
     * Withdrawal request as a form map; null values make Retrofit throw before anything is sent.
     */
    @FormUrlEncoded
    @POST("api/trusteeship_payout_msg/store")
    Observable<Base> withdraw(@FieldMap Map<String, Object> params);

    @GET("api/member/bank")
    Observable<BandBank> getDefaultBank();

    @GET("api/member_addrs/show")
    Observable<DefaultAddress> getDefaultReceiveAddress();


    /**
     * Map of form fields for a delivery request; searchDisOrderByKey and getDistributionList read
     * delivery orders back.
     */
    @FormUrlEncoded
    @POST("api/pickup/delivery_create")
    Observable<Base> addDeliveryService(@FieldMap Map<String, Object> param);

    /**
     * A GET carrying its data as a String query map; every entry ends up in the URL.
     */
    @GET("api/pickup/addshop")
    Observable<Base> addShop(@QueryMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/pickup/pickup_order/store")
    Observable<Base> addPickupService(@FieldMap Map<String, Object> param);

    /**
     * page and pagesize are ints and always sent; a null keyword is left out.
     */
    @GET("api/pickup/delivery_search")
    Observable<DisOrderBean> searchDisOrderByKey(@Query("keyword") String keyword, @Query("flag") int flag,
                                                 @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * Like searchDisOrderByKey but for pickup orders and with no page size parameter.
     */
    @GET("api/pickup/pickup_order/search")
    Observable<TruckSearchBean> searchTruckOrderByKey(@Query("keyword") String keyword, @Query("flag") int flag, @Query("page") int page);

    /**
     * Shares its base path with setMsgType but sends the category as a query parameter, whereas
     * setMsgType puts an Integer id in the path.
     */
    @GET("api/member/category_remind_set")
    Observable<Base> setMsgTypeV3(@Query("category_id") String category_id, @Query("type") String type);

    /**
     * name fills a middle path segment, so the request is
     * "api/pickup/pickup_order/{name}/get_img".
     */
    @GET("api/pickup/pickup_order/{name}/get_img")
    Observable<DemianBean> getImages(@Path("name") String name);

    @GET("api/pickup/pickup_order/index")
    Observable<Truck> getPickupList(@QueryMap Map<String, Object> map);

    @GET("api/pickup/delivery_area")
    Observable<PickupArea> getDeliveryAreas();

    @GET("api/pickup/pickup_order/areas")
    Observable<PickupArea> getPickupAreas();

    /**
     * The area id is placed in a middle path segment.
     */
    @GET("api/pickup/pickup_order/area/{area_id}/point")
    Observable<PickupPoint> getPickupPoint(@Path("area_id") String area_id);

    /**
     * Region id as a query parameter; the reply type PickupPoint is shared with getPickupPoint.
     */
    @GET("api/pickup/delivery_provider")
    Observable<PickupPoint> getgetDeliveryPoint(@Query("region_id") String regionId);


    /**
     * Identical request to getDeliveryDetailSerice3rd; both parse into DistributionDetail.
     */
    @GET("api/pickup/delivery_detail")
    Observable<DistributionDetail> getDeliveryDetail(@Query("id") String id);

    @GET("api/pickup/delivery_detail")
    Observable<DistributionDetail> getDeliveryDetailSerice3rd(@Query("id") String id);

    @GET("api/pickup/delivery_index")
    Observable<DistributionBean> getDistributionList(@Query("page") int page);

    @GET("api/pickup/shop/search")
    Observable<Shop> getShopList(@Query("name") String name);

    /**
     * Generic BaseData wrapper typed with ShopList, so the converter parses the data part as
     * ShopList.
     */
    @GET("api/pickup/getshoplist")
    Observable<BaseData<ShopList>> getShops();

    @GET("api/pickup/pickup_order/show/{id}")
    Observable<TruckDetail> getPickupDetail(@Path("id") String id);

    /**
     * Path id plus identity query, parsed into MonthlyStatementBillingDetail.
     */
    @GET("api/credit/cerdit_detail/{id}")
    Observable<MonthlyStatementBillingDetail> getMonthlyStatementBillingDetail(@Path("id") String id,
                                                                               @Query("identity") String identity);

    @GET("api/credit/show/{member_id}")
    Observable<MonthlyStatementInformation> getMonthlyStatementInformation(@Path("member_id") String id);

    /**
     * Same path as getPMatchDetail; the response is parsed into CommonComponentDetail here and
     * into PMatchDetailBean there.
     */
    @GET("api/bids/show/{bids_id}")
    Observable<CommonComponentDetail> getCommonComponentDetail(@Path("bids_id") String receiptId);

    @GET("api/bids/show/{bids_id}")
    Observable<PMatchDetailBean> getPMatchDetail(@Path("bids_id") String receiptId);


    /**
     * Trusteeship order info by path id, parsed into OrderInfo for the refund screens.
     */
    @GET("api/trusteeship_order/info/{order_id}")
    Observable<OrderInfo> getOrderInfo(@Path("order_id") String receiptId);

    @GET("api/trusteeship_order/showOrderDetail/{order_id}")
    Observable<CommonOrderDetail> getCommonOrderDetail(@Path("order_id") String receiptId);

    /**
     * A read that is still sent as a form POST, with category as the only field.
     */
    @FormUrlEncoded
    @POST("api/cart/index")
    Observable<PartShoppingCart> getPartShoppingCart(@Field("category") String category);

    /**
     * Page is passed as a String here, unlike the int page used elsewhere; a null value drops the
     * parameter.
     */
    @GET("api/member/choose_following_list")
    Observable<NetFriendBean> getFriendsList(@Query("page") String page);

    @FormUrlEncoded
    @POST("api/confirm/store")
    Observable<Base> addProduct(@FieldMap Map<String, Object> map);

    /**
     * Identical request to getCompanyAdrr; both post the member id to api/member/show and parse
     * into User.
     */
    @FormUrlEncoded
    @POST("api/member/show")
    Observable<User> getFollowDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/member/show")
    Observable<User> getCompanyAdrr(@Field("id") String id);

    /**
     * Same endpoint as getFollowingList2; the reply is parsed into UserList here and BusinessList
     * there.
     */
    @GET("api/member/following_list")
    Observable<UserList> getFollowingList(@QueryMap Map<String, Object> params);

    @GET("api/member/following_list")
    Observable<BusinessList> getFollowingList2(@QueryMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("api/member/feedback/store")
    Observable<Base> feedback(@Field("content") String content);

    /**
     * The Integer is placed into the path, so a null value throws IllegalArgumentException instead
     * of sending.
     */
    @GET("api/member/category_remind_set/{product_template_id}")
    Observable<SetMsgType> setMsgType(@Path("product_template_id") Integer productTemplateId);


    @GET("api/member/category_remind_set/show")
    Observable<SetMsgType> getMessageTypeList();

    /**
     * Dates as strings plus an int page, parsed into Purse.
     */
    @GET("api/cash_flow/index")
    Observable<Purse> getMyPurse(@Query("begin_time") String begin_time, @Query("end_time") String end_time,
                                 @Query("page") int page);

    /**
     * The parameter named id is sent under the form name security_code.
     */
    @FormUrlEncoded
    @POST("api/member/check_security_code")
    Observable<CheckSafePassword> checkSafePassword(@Field("security_code") String id);


    /**
     * Sets the security code through a form map; judgeSafePassword only checks whether one exists.
     */
    @FormUrlEncoded
    @POST("api/member/set_security_code")
    Observable<Base> setSafePassword(@FieldMap Map<String, Object> fieldMap);

    @GET("api/member/isset_security_code")
    Observable<JudgeSafePassword> judgeSafePassword();

    @GET("api/member/service_open/index")
    Observable<ServiceIndex> getOpenServiceList();

    /**
     * Capacity bid submitted as a form map; the bid method posts a similar map to the non-capacity
     * bids path.
     */
    @FormUrlEncoded
    @POST("api/capacity/bids/store")
    Observable<Base> quote(@FieldMap Map<String, Object> map);

    /**
     * Product detail by query map, so the id and any options must be map entries.
     */
    @GET("api/confirm/show")
    Observable<ProductDetail> getProductDetail(@QueryMap Map<String, Object> params);

    /**
     * Ordinary refund detail; getRefundDetailForce asks the forced-refund path with the same two
     * parameters and the same bean.
     */
    @GET("api/refund_order/info")
    Observable<RefunDetailAll> getRefundDetail(@Query("id") String id,
                                               @Query("identity") String identity);

    /**
     * Same endpoint as pushPeoduct, which takes a HashMap and parses into PushBean; this variant
     * accepts any Map and returns Base.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/store")
    Observable<Base> addCapacityProduct(@FieldMap Map<String, Object> params);

    /**
     * Same endpoint as editPeoduct, with a plain Map and a Base reply.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/edit")
    Observable<Base> addCapacityProductEdit(@FieldMap Map<String, Object> params);

    /**
     * Capacity custom spec; addPartCustomSpec sends the same two fields to the non-capacity norms
     * path.
     */
    @FormUrlEncoded
    @POST("api/capacity/product_norms/add_custom_norms")
    Observable<CustomSpecBean> addCustomSpec(@Field("spec_id") String specId,
                                             @Field("value") String value);

    @FormUrlEncoded
    @POST("api/product_norms/add_custom_norms")
    Observable<AddCustomSpec> addPartCustomSpec(@Field("spec_id") String specId,
                                                @Field("value") String value);

    /**
     * Tag creation via GET with the name in the query; deleteProductTag mirrors it on a delete
     * path.
     */
    @GET("api/commodity/confirm/addmembertags")
    Observable<Base> addProductTag(@Query("tag_name") String tagName);

    @FormUrlEncoded
    @POST("api/history/add")
    Observable<Base> addSearchHistory(@Field("content") String content,
                                      @Field("type") String type);

    @FormUrlEncoded
    @POST("api/refund/exec")
    Observable<Base> agreeRefund(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/credit/add_comment")
    Observable<Base> appendComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/capacity/order/apply_p2p_payment")
    Observable<Base> applyP2PPay(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/refund/apply_refund")
    Observable<Base> applyRefund(@FieldMap Map<String, Object> params);

    /**
     * Bulk shelf change driven only by query parameters; batchPartGoodsOnly uses the update path
     * the same way.
     */
    @GET("api/commodity/batch_shelves")
    Observable<Base> batchPartGoods(@QueryMap Map<String, Object> params);

    @GET("api/commodity/update")
    Observable<Base> batchPartGoodsOnly(@QueryMap Map<String, Object> params);

    /**
     * Many commodities travel in one commodity_ids string built by the caller.
     */
    @FormUrlEncoded
    @POST("api/commodities/batch_del")
    Observable<Base> batchPartdeleteGoods(@Field("commodity_ids") String commodityIds);

    @FormUrlEncoded
    @POST("api/bids/store")
    Observable<Base> bid(@FieldMap Map<String, Object> params);

    /**
     * Sends category and id as form fields; deleteShoppingItem uses the same two fields on the
     * cart delete path.
     */
    @FormUrlEncoded
    @POST("api/cart/replenishment")
    Observable<Base> buyAgain(@Field("category") String category, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/capacity/order/cancel/{id}")
    Observable<Base> cancelOrder(@Path("id") String id,
                                 @Field("param") String param);

    /**
     * The refund order id is the only input, placed in the path.
     */
    @GET("api/refund/cancel_refund/{refund_order_id}")
    Observable<Base> cancelRefund(@Path("refund_order_id") String refundOrderId);

    @FormUrlEncoded
    @POST("api/trusteeship_order/cancel_trusteeship_order")
    Observable<ConfirmBean> cancleAccount(@Field("trusteeship_order_id") String orderId);

    /**
     * Form map for changing a trusteeship order; changeCapPrice is the capacity counterpart.
     */
    @FormUrlEncoded
    @POST("api/trusteeship_order/changeOrder")
    Observable<Base> changePrice(@FieldMap Map<String, Object> params);

    /**
     * Sends member_id and type so the server knows whose history to clear.
     */
    @FormUrlEncoded
    @POST("api/history/clear")
    Observable<Base> clearHistory(@Field("member_id") String memberId, @Field("type") String type);

    /**
     * Adds a favorite; deleteCollectGoods and unCollectRecommend both remove through delCollect.
     */
    @FormUrlEncoded
    @POST("api/commodity/confirm/collect")
    Observable<Base> collectRecommend(@Field("commodity_id") String commodityId);

    @FormUrlEncoded
    @POST("api/capacity/order/confirm_p2p_receipt")
    Observable<Base> confirmCapacity(@Field("order_id") String orderId);

    /**
     * Confirms receipt for a trusteeship order, while CapacityconfirmReceipt uses a path id on the
     * capacity path.
     */
    @FormUrlEncoded
    @POST("api/trusteeship_order/confirm_receipt")
    Observable<ConfirmBean> confirmReceipt(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/capacity/product/delete")
    Observable<Base> deleteCapacitylist(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/commodity/confirm/delCollect")
    Observable<Base> deleteCollectGoods(@Field("commodity_ids") String commodityIds);

    /**
     * Deletes a part spec by query parameter and parses the reply into DeleteSpec.
     */
    @GET("api/product_norms/delete_custom_norms")
    Observable<DeleteSpec> deletePartSpec(@Query("specification_id") String specificationId);

    @GET("api/commodity/confirm/deletemembertags")
    Observable<Base> deleteProductTag(@Query("tag_name") String tagName);

    @FormUrlEncoded
    @POST("api/cart/delete")
    Observable<Base> deleteShoppingItem(@Field("category") String category, @Field("id") String id);

    /**
     * The edits travel as one params string; doPartEdit sends the same shape to the commodities
     * batch path.
     */
    @FormUrlEncoded
    @POST("api/capacity/products/update")
    Observable<Base> doEdit(@Field("params") String params);

    @FormUrlEncoded
    @POST("api/commodities/batch_edit")
    Observable<Base> doPartEdit(@Field("params") String params);

    @FormUrlEncoded
    @POST("api/capacity/product/edit")
    Observable<PushBean> editPeoduct(@FieldMap HashMap<String, Object> map);

    /**
     * follow and unfollow both answer with UserList.
     */
    @FormUrlEncoded
    @POST("api/member/following")
    Observable<UserList> follow(@Field("member_id") String memberId);

    /**
     * Same cart/settle path as getConfirmOrderInfo; this variant takes any String map and parses
     * into PartConfirmOrder.
     */
    @FormUrlEncoded
    @POST("api/cart/settle")
    Observable<PartConfirmOrder> getAccountData(@FieldMap Map<String, String> params);

    @GET("api/bids/get_bids_info/{bids_id}")
    Observable<BidComponentDetail> getBidInfo(@Path("bids_id") String bidsId);

    /**
     * Same endpoint as getCapacityBidMessageList, which takes a String HashMap and parses into
     * CapacityBidMessageListBean.
     */
    @GET("api/capacity/bids/index")
    Observable<CapacityBidsItemBean> getBidsList(@QueryMap Map<String, Object> params);

    @GET("api/capacity/bids/index")
    Observable<CapacityBidMessageListBean> getCapacityBidMessageList(@QueryMap HashMap<String, String> map);

    /**
     * The leading slash resolves from the host root, while getProductCat uses a relative path;
     * they only reach the same URL when the base URL has no extra path.
     */
    @GET("/api/capacity/product_cat/getCat")
    Observable<CapacityClassField> getCapacityCat(@Query("type") String type);

    /**
     * Shares the show endpoint with getCapacityEditInfo; showtype is the only difference in what
     * is sent, and the bean differs.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/show")
    Observable<CapacityNewFirstProductDetile> getCapacityDetile(@Field("id") String id,
                                                                @Field("showtype") String showType);

    @FormUrlEncoded
    @POST("api/capacity/product/show")
    Observable<EditProductInfo> getCapacityEditInfo(@Field("id") String id,
                                                    @Field("showtype") String showType);

    @GET("api/capacity/product_cat/product_three_cat")
    Observable<ProductSelectCapacityBean> getCapacityProduct();

    /**
     * A POST with no parameters, so it sends an empty body.
     */
    @POST("api/capacity/searchorder/notice")
    Observable<CapacityRecycleBean> getCapacityRecycleMsg();

    @GET("api/capacity/member/index")
    Observable<PartSupplyMainData> getCapacitySupplyMainSum();

    /**
     * Unit lookup with a category; getProductUnit calls the same path without cat_id.
     */
    @GET("api/capacity/product_type_props/unit")
    Observable<ProductUnit> getCatUnit(@Query("cat_id") String catId);

    @GET("api/commodity/get_category")
    Observable<CategoryBean> getCategoryList();

    @GET("api/commodity/confirm/myFavorites")
    Observable<CollectionBean> getCollectionList(@QueryMap Map<String, Object> params);

    @GET("api/judge/judge_count")
    Observable<BaseData> getCommentCount();

    /**
     * Two form fields, parsed into CommodityInfo before direct settlement.
     */
    @FormUrlEncoded
    @POST("api/commodity/confirm/directSettlement")
    Observable<CommodityInfo> getCommodityInfo(@Field("commodity_id") String commodityId,
                                               @Field("identity") String identity);

    @FormUrlEncoded
    @POST("api/cart/settle")
    Observable<ConfirmOrderInfo> getConfirmOrderInfo(@FieldMap HashMap<String, String> map);

    /**
     * All phone numbers travel in one phones query string built by the caller.
     */
    @GET("api/member/phone_contacts")
    Observable<UserList> getContactList(@Query("phones") String phones);

    @GET("api/homepage/poster_parts_provider_info")
    Observable<DemandIndex> getDemandIndex(@Query("id") String id, @Query("typepage") String typePage);

    /**
     * Raw BaseData reply, so no element type is given to the converter.
     */
    @FormUrlEncoded
    @POST("api/credit/get_available_credit")
    Observable<BaseData> getEnableMonthlyStatement(@Field("id") String id);

    @GET("api/searchorder/show/{id}")
    Observable<FastDetailBean> getFastDetail(@Path("id") String id);

    @FormUrlEncoded
    @POST("api/homepage/home_show")
    Observable<HomeShow> getHomeShow(@Field("type") String type, @Field("identity") String identity);

    /**
     * Sends its filters as a form body; getInquiryCapacityList posts to the same path but puts the
     * map in the URL query.
     */
    @FormUrlEncoded
    @POST("api/capacity/searchorder/index")
    Observable<CapacityInquiryListBean> getInquirtyList(@FieldMap HashMap<String, String> map);

    /**
     * A POST with a query map and no body, so every entry ends up in the URL.
     */
    @POST("api/capacity/searchorder/index")
    Observable<CapacityInquiryItemBean> getInquiryCapacityList(@QueryMap Map<String, Object> params);

    @GET("api/searchorder_parts/get_searchorder_parts_info/{searchorder_id}")
    Observable<InquiryComponentDetail> getInquiryComponmentInfo(@Path("searchorder_id") String searchOrderId);

    /**
     * Same path as getPartInquiryList, which sends a form body; this one puts its map in the
     * query.
     */
    @POST("api/searchorder/index")
    Observable<PartInquiryItemBean> getInquiryList(@QueryMap Map<String, Object> params);

    /**
     * The child order id is sent as the query parameter trusteeship_order_child_id.
     */
    @GET("api/coupon_coupons/order_child_used_coupon_info")
    Observable<NewLastAccount> getLastAccountCouponInfo(@Query("trusteeship_order_child_id") String childId);

    @GET("api/deliveryInfo/get")
    Observable<LogisticsStatusDetail> getLogistic(@QueryMap Map<String, Object> params);

    @GET("api/searchorder_parts_detail/show/{id}")
    Observable<MatchDetailBean> getMatchDetail(@Path("id") String id);

    /**
     * Match list by query, while getMatchDetail fetches one match by path id.
     */
    @GET("api/searchorder_parts_detail/index")
    Observable<MatchListBean> getMatchList(@Query("searchorder_id") String searchOrderId);

    /**
     * page is a String here, so a null page is left out of the URL, whereas status is an int and
     * is always sent.
     */
    @GET("api/trusteeship_order/index")
    Observable<MyOrder> getMyOrder(@Query("page") String page,
                                   @Query("identity") String identity,
                                   @Query("status") int status,
                                   @Query("keyword") String keyword);

    @GET("api/commodity/confirm/myRecommend")
    Observable<RecommendProduct> getMyRecommend();

    @GET("api/trusteeship_order/number")
    Observable<OrderNumber> getNumbers(@Query("identity") String identity);

    /**
     * orderType is an int and always sent; a null role is dropped.
     */
    @GET("api/capacity/order/number")
    Observable<CapacityOrderNum> getOrderNumbers(@Query("role") String role,
                                                 @Query("order_type") int orderType);

    @GET("api/bids/index")
    Observable<PartBidsListBean> getPartBidsList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/searchorder/index")
    Observable<PartInquiryListBean> getPartInquiryList(@FieldMap HashMap<String, String> map);

    @GET("api/commodity/search")
    Observable<ProductBean> getPartSkuDepote(@QueryMap Map<String, Object> params);

    /**
     * Totals for the parts supply main page; getCapacitySupplyMainSum fills the same bean from the
     * capacity member path.
     */
    @GET("api/provider/getNum")
    Observable<PartSupplyMainData> getPartSupplyMainData();

    @GET("api/product_attribute/index")
    Observable<PAttribute> getPattribute(@Query("tmpl_id") String tmplId);

    /**
     * Three string fields for a combined payment; payMore and initPay cover other steps through
     * other paths.
     */
    @FormUrlEncoded
    @POST("api/pay/pay_portal_more")
    Observable<RepeatedlyPay> getPayMoreId(@Field("pay_method") String payMethod,
                                           @Field("id") String id,
                                           @Field("total_tee") String totalTee);

    @GET("api/capacity/product/personal_product_count")
    Observable<ProductCount> getPersonalProductCount();

    @GET("api/capacity/product_cat/getCat")
    Observable<ProductCat> getProductCat(@Query("type") String type);

    /**
     * Same endpoint as getProductMaterial; this one sends no cat_id and parses into ProductClaz.
     */
    @GET("api/capacity/product_claz/index")
    Observable<ProductClaz> getProductClaz();

    /**
     * The int id is placed in the path as text.
     */
    @GET("api/commodity/provider_commodity_number/{id}")
    Observable<PartProductData> getProductCount(@Path("id") int id);

    @GET("api/capacity/product_claz/index")
    Observable<Material> getProductMaterial(@Query("cat_id") String catId);

    @GET("api/capacity/product_type_props/index")
    Observable<ProductProperty> getProductProperty(@Query("cat_id") String catId,
                                                   @Query("type") String type);

    @GET("api/capacity/product_type_props/unit")
    Observable<ProductUnit> getProductUnit();

    @GET("api/forced_refund_order/info")
    Observable<RefunDetailAll> getRefundDetailForce(@Query("id") String id,
                                                    @Query("identity") String identity);

    @GET("api/refund/apply_refund_show/{order_id}")
    Observable<RefundInfo> getRefundInfo(@Path("order_id") String orderId);

    /**
     * Forced-refund list; getRefundOrderList uses the ordinary refund path with the same
     * parameters.
     */
    @GET("api/forced_refund_order/index")
    Observable<RefundOrder> getRefundOrderForceList(@Query("page") int page,
                                                    @Query("identity") String identity);

    @GET("api/refund_order/index")
    Observable<RefundOrder> getRefundOrderList(@Query("page") int page,
                                               @Query("identity") String identity);

    /**
     * type fills the last path segment and may not be null.
     */
    @GET("api/refund/refund_appeal_reason/{type}")
    Observable<BaseDatas> getRefundReason(@Path("type") String type);

    @GET("api/member/service_open/show")
    Observable<Service> getServiceList();

    /**
     * Several member ids in one member_ids string.
     */
    @GET("api/member/get_provider_participate_bids_list")
    Observable<UserList> getSkuMemberList(@Query("member_ids") String memberIds);

    @GET("api/desktop/specification/index")
    Observable<PartSpecListBean> getSpecProp(@Query("cat_id") String cat_id,
                                             @Query("rel_type") String rel_type);

    @GET("api/desktop/specification/index")
    Observable<ProductNewStandard> getSpecificationnew(@Query("cat_id") String cat_id,
                                                       @Query("rel_type") String rel_type);

    @GET("api/commodity/confirm/membertags")
    Observable<StoreType> getStoreType();

    @GET("api/product_template/index")
    Observable<ProductTemplate> getTemplate();

    /**
     * Unread bid count through a form POST, parsed into RedPointCount.
     */
    @FormUrlEncoded
    @POST("api/searchorder/unread_bids")
    Observable<RedPointCount> getUnReadBids(@Field("type") String type);

    /**
     * system tells the server which platform the update info is for.
     */
    @GET("api/app/update_info")
    Observable<VersionUpdateInfo> getUpdateInfo(@Query("system") String system);

    /**
     * Three string fields; pay_amount is sent as text.
     */
    @FormUrlEncoded
    @POST("api/pay/init")
    Observable<Repay> initPay(@Field("pay_params") String payParams,
                              @Field("pay_amount") String payAmount,
                              @Field("pay_type") String payType);

    @FormUrlEncoded
    @POST("api/capacity/product/update")
    Observable<Base> operateCapacitylist(@FieldMap Map<String, Object> params);

    /**
     * Two form fields; the reply RepeatedlyPayMessage is separate from the RepeatedlyPay returned
     * by getPayMoreId.
     */
    @FormUrlEncoded
    @POST("api/pay/pay_more")
    Observable<RepeatedlyPayMessage> payMore(@Field("order_id") String orderId,
                                             @Field("category") String category);

    @FormUrlEncoded
    @POST("api/refund/demand_return_goods")
    Observable<Base> pleaseReturnGoods(@Field("id") String id);

    /**
     * Second postOrder overload: three form fields posted to cart/submitorder, parsed into
     * SubmitOrderReturn.
     */
    @FormUrlEncoded
    @POST("api/cart/submitorder")
    Observable<SubmitOrderReturn> postOrder(@Field("type") String type,
                                            @Field("addr_id") String addrId,
                                            @Field("orders") String orders);

    /**
     * Same endpoint as addCapacityProduct, but takes a HashMap and parses into PushBean.
     */
    @FormUrlEncoded
    @POST("api/capacity/product/store")
    Observable<PushBean> pushPeoduct(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("api/refund/decline_refund")
    Observable<Base> refuseRefund(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/refund/returned_goods")
    Observable<Base> returnGoods(@FieldMap Map<String, Object> params);

    /**
     * Error details go in as a form map, and the reply is parsed into ProductTemplate.
     */
    @FormUrlEncoded
    @POST("api/app/save_bug_info")
    Observable<ProductTemplate> saveErrorInfo(@FieldMap Map<String, Object> params);

    /**
     * Capacity product search through a query map, parsed into CapacityCommodityManage.
     */
    @GET("api/capacity/product/search")
    Observable<CapacityCommodityManage> searchCapacitySku(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/credit/set_delay")
    Observable<Base> setDelay(@FieldMap Map<String, Object> params);

    @GET("api/message/message_read/{id}")
    Observable<Base> setMessageHasRead(@Path("id") String id);

    /**
     * Sends one searchorder_id field and parses the reply into ConfirmBean.
     */
    @FormUrlEncoded
    @POST("api/searchorder/dead_quote")
    Observable<ConfirmBean> setQuiteOrder(@Field("searchorder_id") String searchOrderId);

    /**
     * Three string fields choose the spec and its new status and type.
     */
    @FormUrlEncoded
    @POST("api/capacity/product_norms/toggle_custom_norms_status")
    Observable<CustomSpecBean> toChangeSpecStatus(@Field("specification_id") String specificationId,
                                                  @Field("norms_status") String normsStatus,
                                                  @Field("norms_type") String normsType);

    /**
     * Capacity spec deletion via GET with the id in the query; deletePartSpec does the same on the
     * non-capacity path.
     */
    @GET("api/capacity/product_norms/delete_custom_norms")
    Observable<CustomSpecBean> toDeleteCustomSpec(@Query("specification_id") String specificationId);

    /**
     * Coupon transfer via GET with every map entry in the query.
     */
    @GET("api/coupon_coupons/transmit")
    Observable<Base> transmitCoupon(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/commodity/confirm/delCollect")
    Observable<Base> unCollectRecommend(@Field("commodity_ids") String commodityIds);

    @FormUrlEncoded
    @POST("api/member/unfollowing")
    Observable<UserList> unfollow(@Field("member_id") String memberId);

    /**
     * Invoice update with a String HashMap, parsed into TexBean like addTex and deleteTex.
     */
    @FormUrlEncoded
    @POST("api/capacity/invoice/updateInvoice")
    Observable<TexBean> updateTex(@FieldMap HashMap<String, String> map);

}
