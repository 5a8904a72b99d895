/*
 * Retrofit interface for messages: a list paged by type and page, marking one read, deleting one
 * and fetching message_info. Each call returns an Observable for the caller to subscribe to.
 */
package com.renvovik.trading.net.retrofit.request;

import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.CommonMessage;
import com.renvovik.trading.bean.Msg;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * 消息相关请求 接口
 */
public interface IMessageRequest {

    @GET("/api/message/index")
    Observable<Msg> obtainMessageList(@Query("type") int type, @Query("page") int page);

    /**
     * Marking as read is a GET with the message id in the path, while deletion posts the id as a
     * form field.
     */
    @GET("/api/message/message_read/{id}")
    Observable<BaseBean> setMessageRead(@Path("id") String msg_id);
    @FormUrlEncoded
    @POST("/api/message/destroy")
    Observable<BaseBean> removeMessage(@Field("id") String msg_id);

    @GET("/api/message/message_info")
    Observable<CommonMessage> obtainMessage();
}
