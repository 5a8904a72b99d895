/*
 * Retrofit interface for supplier-side calls: a paged, keyword search of part details to bid on,
 * the user's own bids and their details, placing a bid, setting account periods, shipping,
 * dunning, confirming payment, delays and price changes. Each call returns an Observable, and most
 * write calls parse a BaseBean. getMyBidDetail and getComponentDetail declare the same path and
 * return type, so they send the same request.
 */
package com.renvovik.trading.net.retrofit.request;

import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.bean.AdjustPriceInfo;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.SupplyBid;
import com.renvovik.trading.bean.SupplyMyBid;
import com.renvovik.trading.bean.SupplyMyBidDetail;
import com.renvovik.commonlib.bean.User;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface ISupplyRequest {

    @GET("/api/searchorder_parts_detail/search")
    Observable<SupplyBid> getBidList(@Query("page") int page, @Query("keyword") String keyWord);
    @GET("/api/bids/index")
    Observable<SupplyMyBid> getMyBidList(@Query("page") int page, @Query("keyword") String keyWord);
    @GET("/api/bids/show/{id}")
    Observable<SupplyMyBidDetail> getMyBidDetail(@Path("id") String id);
    @GET("/api/bids/show/{id}")
    Observable<SupplyMyBidDetail> getComponentDetail(@Path("id") String id);
    /**
     * Each map entry is sent as one form field of the bid.
     */
    @FormUrlEncoded
    @POST("/api/bids/store")
    Observable<BaseBean> bid(@FieldMap Map<String, Object> maps);

    /**
     * All bill periods go in the single bill_periods field, in whatever form the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/trusteeship_order_child/store")
    Observable<BaseBean> setAccountPeriod(@Field("order_id") String order_id, @Field("bill_periods") String bill);

    @GET("/api/member/get_buyer_info/{id}")
    Observable<User> getBuyerInfo(@Path("id") String buyer_id);

    /**
     * All five fields are posted, with type sent as a number.
     */
    @FormUrlEncoded
    @POST("/api/send_logistics/store")
    Observable<BaseBean> ship(@Field("type") int type, @Field("order_id") String order_id, @Field("logistics_company") String logistics_company, @Field("logistics_number") String logistics_number, @Field("remark") String remark);

    @GET("/api/trusteeship_order_child/show/{order_id}")
    Observable<AccountPeriodInfo> getAccountPeriod(@Path("order_id") String order_id);

    @GET("/api/account_period/dunning/{id}")
    Observable<BaseBean> dunning(@Path("id") String child_id);

    @GET("/api/trusteeship_order/confirm_p2p_receipt/{id}")
    Observable<BaseBean> confirmPay(@Path("id") String id);

    /**
     * Reads the current price data for an order and buyer; modifyPrice then posts the changes as a
     * form map.
     */
    @GET("/api/trusteeship_order/modify_price/show")
    Observable<AdjustPriceInfo> modifyPriceInfo(@Query("order_id") String order_id, @Query("buyer_id") String buyer_id);

    @FormUrlEncoded
    @POST("/api/trusteeship_order_child/confirm_delay")
    Observable<BaseBean> confirmDelay(@Field("trusteeship_order_child_id") String trusteeship_order_child_id, @Field("delay_date") String delay_date);

    @FormUrlEncoded
    @POST("/api/trusteeship_order/modify_price")
    Observable<BaseBean> modifyPrice(@FieldMap Map<String, Object> maps);
}
