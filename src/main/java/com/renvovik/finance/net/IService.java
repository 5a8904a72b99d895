package com.renvovik.finance.net;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.finance.bean.ImgBean;
import com.renvovik.finance.bean.LoanDetail;
import com.renvovik.finance.bean.RepaymentResult;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.finance.bean.XiMuOpenInfo;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The credit line (white bar) calls of the own backend, under api/limit like the state query
 * (httpbundle IService.getMyXimuMsg).
 */
public interface IService {

    /**
     * What has been filled in for each section of the application
     */
    @GET("api/limit/info")
    Observable<XiMuOpenInfo> getXiMuInfo();

    /**
     * The audit's complaints per section
     */
    @GET("api/limit/error")
    Observable<XiMuErrorBean> getMyXimuError();

    /**
     * Hands the filled-in application over for audit
     */
    @POST("api/limit/submit")
    Observable<Base> postXiMuInfo();

    @FormUrlEncoded
    @POST("api/limit/company")
    Observable<Base> companyInfoCombit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/limit/bank")
    Observable<Base> bankInfoCombit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/limit/identify")
    Observable<Base> identifyInfoCombit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/limit/baseinfo")
    Observable<Base> basicInfoCombit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/limit/telinfo")
    Observable<Base> telInfoCombit(@FieldMap Map<String, String> params);

    /**
     * 上传图片，part名为photo
     */
    @Multipart
    @POST("api/image/upload")
    Observable<ImgBean> uploadImage(@Part MultipartBody.Part photo);

    @GET("api/limit/loan_detail")
    Observable<LoanDetail> getLoanDetail(@Query("pay_id") String payId);

    @FormUrlEncoded
    @POST("api/limit/repayment")
    Observable<RepaymentResult> doRepayment(@Field("xm_list_code") String listCode);
}
