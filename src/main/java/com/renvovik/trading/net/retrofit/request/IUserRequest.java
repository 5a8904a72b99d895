package com.renvovik.trading.net.retrofit.request;

import com.renvovik.trading.bean.BaseBean;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.trading.bean.MyAccountPeriod;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.ProductDetail;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.trading.bean.ReceiveAddress;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.trading.bean.TagAll;
import com.renvovik.trading.bean.TagFollow;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.UserList;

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

/**
 * Description: 对外接口(用户相关)
 */
public interface IUserRequest {

    //密码找回
    @FormUrlEncoded
    @POST("/api/auth/find_password_second")
    Observable<User> findPassword(@Field("code") String code,
                                  @Field("mobile") String mobile,
                                  @Field("password_one") String password_one,
                                  @Field("password_two") String password_two);

    //重设密码
    @FormUrlEncoded
    @POST("/api/auth/find_password_second")
    Observable<User> resetPassword(@Field("mobile") String mobile,
                                   @Field("password_one") String password_one,
                                   @Field("password_two") String password_two);


    //获取用户个人中心信息
    @GET("/api/member/personal_center_info/show")
    Observable<User> getPersonalCenterInfo();

    //修改用户头像
    @Multipart
    @POST("/api/member/personal_info/edit")
    Observable<BaseBean> modifyUserImage(@Part("avatar") TypedFile avatar);

    //获取用户个人资料
    @GET("/api/member/personal_info/show")
    Observable<User> getPersonalInfo();

    //修改用户资料
    @FormUrlEncoded
    @POST("/api/member/personal_info/edit")
    Observable<BaseBean> modifyUserInfo(@FieldMap Map<String, Object> params);

    //获取我的帐期
    @GET("/api/trusteeship_order_child/index")
    Observable<MyAccountPeriod> getMyAccountPeriod(@Query("page") int page, @Query("identity") String identity);

    //获取我的钱包
    @GET("/api/cash_flow/index")
    Observable<Purse> getMyPurse(@Query("begin_time") String begin_time, @Query("end_time") String end_time, @Query("page") int page);

    //获取用户已开通的所有服务
    @GET("/api/member/service_open/show")
    Observable<Service> getServiceList();

    //获取开通服务列表
    @GET("/api/member/service_open/index")
    Observable<ServiceIndex> getOpenServiceList();

    //用户反馈
    @FormUrlEncoded
    @POST("/api/member/feedback/store")
    Observable<BaseBean> feedback(@Field("content") String content);

    //获取推广邀请码
    @GET("/api/member/get_invite_code")
    Observable<InviteCode> getInviteCode();

    //搜索商品
    @GET("/api/commodity/search")
    Observable<ProductBean> searchCommodit(@QueryMap Map<String, Object> params);

    //商品预览
    @GET("/api/commodity/show/{id}")
    Observable<ProductDetail> getProductDetail(@Path("id") String id);

    //添加新的收货地址
    @FormUrlEncoded
    @POST("/api/member_addrs/store")
    Observable<BaseBean> newReceiveAddress(@FieldMap Map<String, Object> params);

    //修改收货地址(设置默认地址除外)
    @FormUrlEncoded
    @POST("/api/member_addrs/edit")
    Observable<BaseBean> modifyReceiveAddress(@FieldMap Map<String, Object> params);

    //获取默认收货地址
    @GET("/api/member_addrs/show")
    Observable<ReceiveAddress> getDefaultReceiveAddress();

    //获取收货地址列表
    @GET("/api/member_addrs/index")
    Observable<ReceiveAddress> getReceiveAddressList();

    //设置默认收货地址
    @GET("/api/member_addrs/update/{addr_id}")
    Observable<BaseBean> setDefaultReceiveAddress(@Path("addr_id") String addr_id);

    //删除收货地址
    @GET("/api/member_addrs/destroy/{addr_id}")
    Observable<BaseBean> deleteReceiveAddress(@Path("addr_id") String addr_id);

    //获取用户拥有的所有标签
    @GET("/api/member/tag/index")
    Observable<TagAll> getTagList();

    //获取好友的标签
    @GET("/api/member/partner_tag/show/{member_id}")
    Observable<TagFollow> getFollowTagList(@Path("member_id") String member_id);

    //删除好友标签
    @GET("/api/member/partner_own_tag/destroy/{tag_rel_id}")
    Observable<BaseBean> deleteFollowTag(@Path("tag_rel_id") Integer tag_rel_id);

    //获取标签下的好友
    @GET("/api/member/partner_tag/{tag_id}")
    Observable<UserList> getTagFriendList(@Path("tag_id") Integer tag_id);

    //删除标签
    @GET("/api/member/tag/destroy/{tag_id}")
    Observable<BaseBean> deleteTag(@Path("tag_id") Integer tag_id);

    //给好友添加标签
    @FormUrlEncoded
    @POST("/api/member/partner_own_tag/store")
    Observable<BaseBean> addFollowTag(@Field("tag_id") Integer tag_id, @Field("member_id") String member_id);

    //添加标签
    @FormUrlEncoded
    @POST("/api/member/tag/store")
    Observable<BaseBean> addTag(@Field("tag_name") String tag_name, @Field("member_id") String member_id);

    //获取消息类型设置
    @GET("/api/member/category_remind_set/show")
    Observable<SetMsgType> getMessageTypeList();

    //设置消息类型
    @GET("/api/member/category_remind_set/{product_template_id}")
    Observable<SetMsgType> setMsgType(@Path("product_template_id") Integer pid);
}
