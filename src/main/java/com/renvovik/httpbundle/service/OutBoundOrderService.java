package com.renvovik.httpbundle.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.httpbundle.bean.outboundorder.BaseInfo;
import com.renvovik.httpbundle.bean.outboundorder.Collection;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.httpbundle.bean.outboundorder.FileUploadResult;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageResult;
import com.renvovik.httpbundle.bean.outboundorder.MemberConfig;
import com.renvovik.httpbundle.bean.outboundorder.MemberInfo;
import com.renvovik.httpbundle.bean.outboundorder.Offer;
import com.renvovik.httpbundle.bean.outboundorder.OrderNewNum;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.httpbundle.bean.outboundorder.OutBounderSearchHistory;
import com.renvovik.httpbundle.bean.outboundorder.ProductInfo;
import com.renvovik.httpbundle.bean.outboundorder.QualificationInfo;
import com.renvovik.httpbundle.bean.outboundorder.QuoteResult;
import com.renvovik.httpbundle.bean.outboundorder.VoiceMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**产能外发
 */
public interface OutBoundOrderService {

    //外发基本信息查询
    @GET("api/capacityOutgoing/outgoing/basicinfo")
    Observable<BaseInfo> basicInfo();

    //下单(与发布是同一个接口)
    @FormUrlEncoded
    @POST("api/capacityOutgoing/order/index")
    Observable<Base> createOrder(@FieldMap Map<String, String> params);

    //新建订单点击发布
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/order/index")
    Observable<Base> doPublish(@FieldMap Map<String, String> params);

    //外发订单报价
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/outgoing/offeradd")
    Observable<QuoteResult> doQuote(@FieldMap Map<String, String> params);

    //编辑基本信息
    @FormUrlEncoded
    @POST("api/capacityOutgoing/outgoing/basicedit")
    Observable<Base> editBasic(@FieldMap Map<String, String> params);

    //编辑资质信息
    @FormUrlEncoded
    @POST("api/capacityOutgoing/outgoing/qualificationedit")
    Observable<Base> editQualificationInfo(@FieldMap Map<String, String> params);

    //收藏列表
    @GET("api/capacityOutgoing/collection/index")
    Observable<Collection> getCollection(@QueryMap Map<String, String> params);

    //获取用户的工厂列表
    @GET("api/capacityOutgoing/order/getFactoryCodes")
    Call<ResponseBody> getFactoryCodes(@Query("version") String version, @Query("member_id")String memberId);

    //产能_运营_常用信息
    @GET("/api/capacityOutgoing/outgoing/factoryPic")
    Observable<BaseData<List<Image>>> getFactoryImg();

    //获取工厂列表详情
    @GET("api/capacityOutgoing/order/getFactoryInfo")
    Observable<BaseData<FactoryInfo>> getFactoryInfo(@Query("id") String id);

    //产能外发订单点击搜索显示的搜索列表
    @GET("/api/capacityOutgoing/order/searchFactory")
   Observable<FactoryList> getFactorys(@QueryMap Map<String, String> params);

    //获取搜索历史
    @GET("/api/history/list")
    Observable<OutBounderSearchHistory> getHistory(@Query("type") String type);

    //查询外发订单列表
    @GET("/api/capacityOutgoing/order/list")
    Observable<InquiryOrder> getInquiryOrderList(@QueryMap Map<String, String> params);

    //获取留言列表
    @GET("/api/capacityOutgoing/order/leaveMessage")
    Observable<LeaveMessageList> getLeaveMessageList(@QueryMap Map<String, String> params);

    //外发-材料列表
    @GET("api/capacityOutgoing/order/material")
    Observable<BaseListData<String>> getMaterial();

    //外发开关配置信息
    @GET("api/capacityOutgoing/member/config")
    Observable<MemberConfig> getMemberConfig();

    //获取会员
    @GET("api/capacityOutgoing/outgoing/memberinfo")
    Observable<BaseData<MemberInfo>> getMemberInfo();

    //获取我的外发订单详情
    @GET("/api/capacityOutgoing/order/show")
    Observable<OutBoundOrderDetail> getOutBoundOrderDetail(@QueryMap Map<String, String> params);

    //产品信息
    @GET("/api/capacityOutgoing/outgoing/produceinfo")
    Observable<ProductInfo> getProductInfo();

    //外发-未读消息、新订单、新报价
    @GET("api/capacityOutgoing/message/unread")
    Observable<VoiceMessage> messageUnread(@QueryMap Map<String, String> params);

    //获取新消息数量
    @GET("api/capacityOutgoing/order/newNum")
    Observable<BaseData<OrderNewNum>> getNewNum(@Query("time") String time);

    //我的外发-抢单-抢单大厅
    @GET("/api/capacityOutgoing/order/getOffer")
    Observable<Offer> getOffer();

    //查询外发订单详情
    @GET("api/capacityOutgoing/order/show/offer")
    Observable<OrderOffer> getOrderOffer(@QueryMap Map<String, String> params);

    //获取资质信息
    @GET("api/capacityOutgoing/outgoing/qualificationinfo")
    Observable<QualificationInfo> getQualificationInfo();

    //外发删除-隐藏
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/order/hide")
    Observable<Base> hideOrder(@Field("order_id") String order_id);

    //工厂_产能外发_留言
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/order/leaveMessage/add")
    Observable<LeaveMessageResult> leaveMessage(@FieldMap Map<String, String> params);

    //用于多级评论点赞
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/fabulous/operation")
    Observable<Base> doLike(@Field("id") String id, @Field("message_id") String message_id);

    //从我的外发复制到采购清单
    @FormUrlEncoded
    @POST("api/capacityOutgoing/outgoing/myoutgoingcopy")
    Observable<Base> myOutGoingCopy(@Field("id") String id);

    //我的外发删除、隐藏订单
    @FormUrlEncoded
    @POST("api/capacityOutgoing/outgoing/myoutgoingdelete")
    Observable<Base> myOutGoingDelete(@Field("id") String id);

    //删除报价
    @FormUrlEncoded
    @POST("api/capacityOutgoing/outgoing/offerdel")
    Observable<Base> offerdel(@Field("ids") String ids);

    //收藏订单
    @FormUrlEncoded
    @POST("api/capacityOutgoing/collection/operation")
    Observable<Base> operationCollection(@Field("id") String id);

    //从我的外发详情回到上一级删除订单
    @FormUrlEncoded
    @POST("api/capacityOutgoing/outgoing/orderdel")
    Observable<Base> orderDel(@Field("ids") String ids);

    //外发订单-抢单
    @FormUrlEncoded
    @POST("api/capacityOutgoing/order/release")
    Observable<Base> orderRelease(@Field("id") String id);

    //编辑产品信息
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/outgoing/produceedit")
    Observable<Base> productInfoEdit(@FieldMap Map<String, String> params);

    //产能上传工厂形象，可覆盖
    @FormUrlEncoded
    @POST("/api/capacityOutgoing/outgoing/factoryPicSave")
    Observable<Base> uploadFactoryImg(@Field("pic") String picStr);

    //图片文件上传
    @Multipart
    @POST("/api/file/upload")
    Observable<FileUploadResult> uploadFile(@Part MultipartBody.Part file);




}
