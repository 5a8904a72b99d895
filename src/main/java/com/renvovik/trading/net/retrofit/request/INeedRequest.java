/*
 * Retrofit interface for purchase-side endpoints: quote requests and their part details, product
 * templates and attributes, categories, provider, product and bid searches, follows, trusteeship
 * orders, payments and account periods. Each method returns an RxJava Observable, and the request
 * is made on subscribe. Several methods share a path and differ only in parameters or in the bean
 * the response is parsed into. searchProductOrderLists, used by SupplySearchFragment, is declared
 * identically to getProductOrderLists.
 */
package com.renvovik.trading.net.retrofit.request;

import com.renvovik.trading.bean.AccountListBean;
import com.renvovik.trading.bean.AreaBean;
import com.renvovik.trading.bean.CategoryBean;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.CreateOrder;
import com.renvovik.trading.bean.user.DefaultAddress;
import com.renvovik.trading.bean.FastDetailBean;
import com.renvovik.trading.bean.MatchDetailBean;
import com.renvovik.trading.bean.MatchListBean;
import com.renvovik.trading.bean.MaterialBean;
import com.renvovik.trading.bean.part.purchase.MessageBean;
import com.renvovik.trading.bean.NetFriendBean;
import com.renvovik.trading.bean.OrderListBean;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.PMatchDetailBean;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.ProrderListBean;
import com.renvovik.trading.bean.ProviderBean;
import com.renvovik.trading.bean.PurchaseOrder;
import com.renvovik.trading.bean.SkuMemberBean;
import com.renvovik.trading.bean.SupBean;
import com.renvovik.trading.bean.UploadImg;
import com.renvovik.commonlib.bean.User;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

import rx.Observable;

public interface INeedRequest {

    /**
     * The whole quote request goes as one JSON string in the params_json form field.
     */
    @FormUrlEncoded
    @POST("/api/searchorder/create")
    Observable<ConfirmBean> create(@Field("params_json") String params_json);

    /**
     * Every map entry becomes a form field of the new trusteeship order.
     */
    @FormUrlEncoded
    @POST("/api/trusteeship_order/store")
    Observable<CreateOrder> createOrder(@FieldMap Map<String, String> maps);

    @GET("/api/searchorder_parts_detail/index")
    Observable<MatchListBean> getMatchList(@Query("searchorder_id") String searchorder_id);

    @FormUrlEncoded
    @POST("/api/searchorder_parts_detail/dead_quote")
    Observable<ConfirmBean> quotoMatch(@Field("searchorder_parts_detail_id") String id);

    @GET("/api/searchorder_parts_detail/show/{id}")
    Observable<MatchDetailBean> getMatchDetail(@Path("id") String id);

    @GET("/api/product_template/index")
    Observable<ProductTemplate> getTemplate();

    @GET("/api/product_attribute/index")
    Observable<PAttribute> getProattribute(@Query("tmpl_id") int id);

    @GET("/api/commodity/get_category")
    Observable<CategoryBean> getCategoryList();

    @GET("/api/commodity/get_material/{category_id}")
    Observable<MaterialBean> getMaterialList(@Path("category_id") String id);

    /**
     * page is sent together with each entry of the filter map as a query parameter, and
     * getProductList takes the same shape.
     */
    @GET("/api/member/search_provider_list")
    Observable<ProviderBean> getProviderList(@Query("page") int page, @QueryMap Map<String, String> maps);

    @GET("/api/commodity/search")
    Observable<ProductBean> getProductList(@Query("page") int page, @QueryMap Map<String, String> maps);

    /**
     * This and the next two methods hit the same bid search path: one with a keyword, one with
     * is_partner, and one with an arbitrary filter map.
     */
    @GET("/api/bids/search")
    Observable<MessageBean> getMessageList(@Query("page")int page, @Query("keyword")String title);

    @GET("/api/bids/search")
    Observable<MessageBean> getShanjiaList(@Query("page")int page, @Query("is_partner")String is_partner);

    @GET("/api/bids/search")
    Observable<MessageBean> getShanjiaListbyMap(@Query("page")int page, @QueryMap Map<String, String> map);

    @GET("/api/member_addrs/show")
    Observable<DefaultAddress> getDefaultReceiveAddress();

    /**
     * Same upload path and part name as ICommonRequest.uploadImge, parsed here as UploadImg.
     */
    @Multipart
    @POST("/api/image/upload")
    Observable<UploadImg> uploadImge(@Part("photo") TypedFile file);


    /**
     * Same paths as the follow calls in ICommonRequest, but read as ConfirmBean.
     */
    @FormUrlEncoded
    @POST("/api/member/following")
    Observable<ConfirmBean> follow(@Field("member_id") String id);

    @FormUrlEncoded
    @POST("/api/member/unfollowing")
    Observable<ConfirmBean> unfollow(@Field("member_id") String id);

    /**
     * accountPay and watchPay post to the same path with the same map type, so they differ only by
     * the map the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/trusteeship_order/pay_amount_line")
    Observable<ConfirmBean> accountPay(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/api/trusteeship_order/pay_amount_line")
    Observable<ConfirmBean> watchPay(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/api/trusteeship_order/apply_account_period")
    Observable<ConfirmBean> applyAccount(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("/api/trusteeship_order/confirm_account_period")
    Observable<ConfirmBean> sureAccount(@Field("order_id") String order_id);

    /**
     * Requesting a delay is a GET with the child id in the path.
     */
    @GET("/api/trusteeship_order_child/apply_delay/{id}")
    Observable<ConfirmBean> applyDelay(@Path("id") String id);

    @FormUrlEncoded
    @POST("/api/trusteeship_order/cancel_trusteeship_order")
    Observable<ConfirmBean> cancleAccount(@Field("trusteeship_order_id") String id);

    @FormUrlEncoded
    @POST("/api/trusteeship_order/confirm_receipt")
    Observable<ConfirmBean> confirmReceipt(@Field("order_id") String order_id);

    /**
     * Same following_list path as ICommonRequest.getFollowingList, with page passed as a String
     * and the response read as NetFriendBean.
     */
    @GET("/api/member/following_list")
    Observable<NetFriendBean> getFriendsList(@Query("page")String page);

    @GET("/api/member/get_provider_participate_bids_list")
    Observable<SkuMemberBean> getSkuMemberList(@Query("member_ids")String member_ids);

    /**
     * Same path and query names as ICommonRequest.getMyOrderList, parsed as OrderListBean.
     */
    @GET("/api/trusteeship_order/index")
    Observable<OrderListBean> getOrderList(@Query("page")int page, @Query("identity")String identify, @Query("keyword")String keyword);

    /**
     * Same path as ICommonRequest.getPeriodList, parsed as AccountListBean.
     */
    @GET("/api/trusteeship_order_child/show/{order_id}")
    Observable<AccountListBean> getAccountList(@Path("order_id") String order_id);

    @GET("/api/trusteeship_order/choose_p2p_payment/{id}")
    Observable<ConfirmBean> selectPtop(@Path("id") String id);

    @GET("/api/searchorder/show/{id}")
    Observable<FastDetailBean> getFastDetail(@Path("id") String id);

    @FormUrlEncoded
    @POST("/api/searchorder/dead_quote")
    Observable<ConfirmBean> setQuiteOrder(@Field("searchorder_id") String searchorder_id);

    @FormUrlEncoded
    @POST("/api/searchorder_parts_detail/searchorderConfirmed")
    Observable<ConfirmBean> sync(@Field("searchorder_id") String searchorder_id);

    /**
     * Same path as ICommonRequest.getCommonComponentDetail, parsed as PMatchDetailBean.
     */
    @GET("/api/bids/show/{bids_id}")
    Observable<PMatchDetailBean> getPMatchDetail(@Path("bids_id")String id);

    @GET("/api/searchorder/index")
    Observable<ProrderListBean> getProductOrderLists(@Query("page") String page, @Query("keyword") String keyword);

    @GET("/api/member/get_regions")
    Observable<AreaBean> getAreaList();

    @GET("/api/member/personal_center_info/show")
    Observable<User> getPersonalCenterInfo();

    /**
     * page is a String, so callers convert their page counter, as SupplySearchFragment does with
     * String.valueOf.
     */
    @GET("/api/searchorder/index")
    Observable<ProrderListBean> searchProductOrderLists(@Query("page") String page, @Query("keyword") String keyword);

    /**
     * Member detail path again, read here as SupBean.
     */
    @GET("/api/member/show/{id}")
    Observable<SupBean> getSupInfo(@Path("id")String provider_id);

    /**
     * Trusteeship order detail path again, read here as PurchaseOrder.
     */
    @GET("/api/trusteeship_order/show/{order_id}")
    Observable<PurchaseOrder> getPurchaseOrderDetail(@Path("order_id") String id);
}
