/*
 * Declares the wallet's HTTP API as a Retrofit interface, where each method is bound to one
 * endpoint and Retrofit builds the request and converts the response. Reads are GET requests whose
 * arguments go into the query string through @Query or @QueryMap. Writes are form-encoded POST
 * bodies filled through @Field or @FieldMap. Every call returns an RxJava Observable, so nothing
 * is sent until the caller subscribes, and the Retrofit instance that creates this interface must
 * have an RxJava call adapter. The methods share no state, and the interface enforces no order
 * among them.
 */
package com.renvovik.httpbundle.service;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.httpbundle.bean.llwallet.BankId;
import com.renvovik.httpbundle.bean.llwallet.LLBalancePayment;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.bean.llwallet.LLInitInfo;
import com.renvovik.httpbundle.bean.llwallet.RechargeResult;
import com.renvovik.httpbundle.bean.llwallet.WithdrawRechargeInitResult;
import com.renvovik.httpbundle.bean.outboundorder.CashShow;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths with a leading slash resolve against the host root of the base URL. Paths without one,
 * such as the initialization, cashshow and bank_bind paths, are appended to the base URL's own
 * path, so the two kinds reach the same server prefix only when the base URL has no path. Methods
 * declared with raw BaseData give the caller no typed payload. Map arguments are sent as given, so
 * the caller must supply the keys the server expects.
 */
public interface LLWalletService {

    //查询银行卡列表
    @GET("/api/wallet/bankinfo")
    Observable<BaseListData<LLBank>> getBankinfo(@QueryMap Map<String,String> maps);

    //查询余额支付信息
    @GET("/api/wallet/balance_payments")
    Observable<BaseListData<LLBalancePayment>> getBalancePayments(@QueryMap Map<String,String> maps);

    //初始化
    @GET("api/wallet/initialization")
    Observable<BaseData<LLInitInfo>> initialization();

    //充值、转账、支付初始化接口
    @GET("/api/wallet/llp_amount_initial")
    Observable<BaseData<WithdrawRechargeInitResult>> llpAmountInitial(@Query("source") String source);

    //查询收银台
    @GET("api/wallet/cashshow")
    Observable<BaseData<CashShow>> cashshow(@Query("id")String id);

    //连连钱包开户
    @FormUrlEncoded
    @POST("api/wallet/llpwallet_openuser")
    Observable<BaseData> llpwalletOpenuser(@FieldMap Map<String, String> params);

    //连连验证身份证信息
    @FormUrlEncoded
    @POST("/api/wallet/cardInfo")
    Observable<BaseData> cardInfo(@Field("front_card") String front_card, @Field("back_card") String back_card);

    //发送短信验证码
    @FormUrlEncoded
    @POST("api/wallet/llpwallet_smssend")
    Observable<BaseData> llpwalletSmssend(@Field("mobile") String mobile);

    //验证短信验证码
    @FormUrlEncoded
    @POST("/api/wallet/llpwallet_smscheck")
    Observable<BaseData> llpwalletSmscheck(@Field("mobile") String mobile, @Field("verify_code") String verifyCode);

    //银行卡绑定信息
    @FormUrlEncoded
    @POST("api/wallet/bank_bind")
    Observable<BaseData<BankId>> llbankBind(@FieldMap Map<String, String> params);

    //验证银行卡绑定验证码
    @FormUrlEncoded
    @POST("api/wallet/bank_smscheck")
    Observable<BaseData> bankSmscheck(@Field("id") String id, @Field("verify_code") String verifyCode);

    //银行卡解绑
    @FormUrlEncoded
    @POST("/api/wallet/bankuntie")
    Observable<BaseData> bankuntie( @FieldMap Map<String, String> params);

    //修改支付密码
    @FormUrlEncoded
    @POST("api/wallet/modify_pwd")
    Observable<BaseData> modifypwd(@FieldMap Map<String, String> params);

    //忘记密码
    @FormUrlEncoded
    @POST("api/wallet/retrieve_verify")
    Observable<BaseData> retrieveverify(@FieldMap Map<String, String> params);

    //忘记密码信息
    @FormUrlEncoded
    @POST("api/wallet/retrieve_bind")
    Observable<BaseData<BankId>> retrievebind(@FieldMap Map<String, String> params);

    //提现接口
    @FormUrlEncoded
    @POST("/api/wallet/llp_payout")
    Observable<BaseData> llp_payout(@FieldMap Map<String, String> params);

    //充值接口
    @FormUrlEncoded
    @POST("/api/wallet/llp_recharge")
    Observable<BaseData<RechargeResult>> llp_recharge(@FieldMap Map<String, String> params);

    //充值短信确认
    @FormUrlEncoded
    @POST("/api/wallet/llp_recharge_smscheck")
    Observable<BaseData> llp_recharge_smscheck(@FieldMap Map<String, String> params);


}
