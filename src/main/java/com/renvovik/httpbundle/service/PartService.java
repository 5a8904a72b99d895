/*
 * Binds the after-sale refund endpoints to Retrofit methods. Form-encoded POSTs submit refund and
 * return requests, appeals and cancellations, plus the merchant's accept or decline, and GETs
 * fetch refund details and lists. Each call returns an RxJava Observable that sends its request
 * when subscribed. Writes answer only with the Base envelope, while reads wrap their payload in
 * BaseData.
 */
package com.renvovik.httpbundle.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.market.ApplyRefundResult;
import com.renvovik.httpbundle.bean.market.RefundOrderBean;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path here starts with a slash, so all of them resolve from the host root whatever path the
 * base URL holds. demandReturnGoods and declineRefund take a parameter named refund_order_id but
 * send it as the form field id, while cancelRefund sends it under refund_order_id.
 */
public interface PartService {

    //申请售后提交数据
    @FormUrlEncoded
    @POST("/api/applyRefund")
    Observable<Base> applyRefund(@FieldMap Map<String, String> params);

    //仅退款提交数据
    @FormUrlEncoded
    @POST("/api/returnGoods")
    Observable<Base> returnGoods(@FieldMap Map<String, String> params);

    //申请售后详情
    @GET("/api/applyRefundShow")
    Observable<BaseData<ApplyRefundResult>> applyRefundShow(@Query("order_id") String order_id);

    //申请平台售后退款列表
    @GET("/api/forcedRefundOrderList")
    Observable<BaseData<List<RefundOrderBean>>> forcedRefundOrderList(@QueryMap  Map<String, String> maps);

    //申请平台售后退款详情
    @GET("/api/forcedRefundOrderDetail")
    Observable<BaseData<RefundOrderDetail>> forcedRefundOrderDetail(@QueryMap Map<String,String> maps);

    //买家申请退款列表
    @GET("/api/refundOrderList")
    Observable<BaseData<List<RefundOrderBean>>> refundOrderList(@QueryMap Map<String,String> maps);

    //买家申请退款详情
    @GET("/api/refundOrderDetail")
    Observable<BaseData<RefundOrderDetail>> refundOrderDetail(@QueryMap Map<String,String> maps);

    //订单超过售后期申请钱包退款
    @FormUrlEncoded
    @POST("/api/appeal")
    Observable<Base> appeal(@FieldMap  Map<String,String> maps);

    //买家申请退款撤销
    @FormUrlEncoded
    @POST("/api/cancelRefund")
    Observable<Base> cancelRefund(@Field("refund_order_id") String refund_order_id);

    //商家同意售后请求
    @FormUrlEncoded
    @POST("/api/demandReturnGoods")
    Observable<Base> demandReturnGoods(@Field("id") String refund_order_id);

    //商家拒绝售后请求
    @FormUrlEncoded
    @POST("/api/declineRefund")
    Observable<Base> declineRefund(@Field("id") String refund_order_id);


}
