/*
 * Retrofit interface for login, the registration steps, code checks and password changes, with
 * each call returning an Observable of the commonlib User, except sendFindPasswordIdentify.
 * Registration posts the mobile to register_first, posts the mobile and code to input_code, then
 * posts the remaining fields as a map to register_second. findPasswordInputCode and checkIdentify
 * declare the same path and fields, so both send the same request.
 */
package com.renvovik.trading.net.retrofit.request;

import com.renvovik.trading.bean.BaseBean;
import com.renvovik.commonlib.bean.User;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface ILruRequest {

    @FormUrlEncoded
    @POST("/api/auth/login")
    Observable<User> login(@Field("login_account") String name, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/auth/register_first")
    Observable<User> sendIdentify(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/api/auth/input_code")
    Observable<User> findPasswordInputCode(@Field("mobile") String mobile, @Field("code") String captcha);

    @FormUrlEncoded
    @POST("/api/auth/input_code")
    Observable<User> checkIdentify(@Field("mobile") String mobile, @Field("code") String captcha);

    /**
     * Every map entry is sent as a form field, so the caller builds the whole registration form.
     */
    @FormUrlEncoded
    @POST("/api/auth/register_second")
    Observable<User> completeUserInfo(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("/api/member/change_password")
    Observable<User> resetPassword(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("/api/auth/find_password_first")
    Observable<BaseBean> sendFindPasswordIdentify(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/api/member/supplement_person_info")
    Observable<User> authUserInfo(@FieldMap Map<String, Object> maps);
}
