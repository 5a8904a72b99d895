/*
 * Declares the HTTP endpoints the app calls, covering login and registration, profile, addresses,
 * payment and security codes, credit billing, messages, coupons and file downloads. Each method
 * maps to one relative path. POST methods marked FormUrlEncoded send form fields taken from Field
 * or FieldMap arguments. GET methods take Query, QueryMap or Path values. getCodeImage and getFile
 * return a raw Call of ResponseBody, so the caller reads the body itself; every other method
 * returns an RxJava Observable that Retrofit fills with the parsed response bean. RxRequest's
 * create methods supply the implementations.
 */
package com.renvovik.publiclib.net;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.httpbundle.bean.BaseDataBean;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.publiclib.bean.common.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.publiclib.bean.credit.CreditBill;
import com.renvovik.publiclib.bean.credit.CreditBillDetail;
import com.renvovik.publiclib.bean.credit.MonthCredit;
import com.renvovik.publiclib.bean.credit.MonthlyStatementInformation;
import com.renvovik.publiclib.bean.credit.OutCreditBillDetail;
import com.renvovik.httpbundle.bean.Protocal;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.httpbundle.bean.JudgeSafePassword;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.httpbundle.bean.Discount;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.httpbundle.bean.ProductSelectPartBean;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.httpbundle.bean.PayPortal;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime, and paths without a leading slash are resolved
 * against the Retrofit base URL. A null Field or Query argument is left out of the request, but a
 * null value inside a FieldMap or QueryMap makes Retrofit throw. Map-based methods send whatever
 * keys the caller puts in, so the caller must use the names the server expects. Two paths are
 * shared. api/auth/input_code backs both findPasswordInputCode and checkIdentify.
 * api/member/following_list backs getFollowingList and getFollowingList2, which parse the same
 * endpoint into different response types. getFile's Url argument replaces the relative path
 * entirely.
 */
public interface IService {

    /**
     * 发送登陆短信验证码
     */
    @FormUrlEncoded
    @POST("api/auth/device_validation")
    Observable<User> sendIdentifyLogin(@Field("mobile") String mobile);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/auth/register_second")
    Observable<User> registerUser(@FieldMap Map<String, Object> params);

    /**
     * 发送注册短信验证码
     */
    @FormUrlEncoded
    @POST("api/auth/register_first")
    Observable<User> sendIdentify(@Field("mobile") String mobile);

    /**
     * 找回密码下一步发送验证码
     */
    @FormUrlEncoded
    @POST("api/auth/find_password_first")
    Observable<Base> sendFindPasswordIdentify(@Field("mobile")String mobile);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/member/change_password")
    Observable<User> resetPassword(@FieldMap Map<String, Object> params);

    /**
     * 获取省份列表
     */
    @GET("api/member/get_regions")
    Observable<Province> getProvinceList();

    /**
     * 获取地区列表
     */
    @GET("api/member/get_area/{region_id}")
    Observable<Area> getAreaList(@Path("region_id") int region_id);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    Observable<User> login(@Field("login_account") String loginAccount, @Field("password") String password);

    /**
     * 忘记密码验证码输入后
     */

    @FormUrlEncoded
    @POST("api/auth/input_code")
    Observable<User> findPasswordInputCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 忘记密码设置密码
     */

    @FormUrlEncoded
    @POST("api/auth/find_password_second")
    Observable<User> findPassword(@Field("code") String code, @Field("mobile") String mobile, @Field("password_one") String psw1, @Field("password_two") String psw2);


    /**
     * 获取个人信息
     */
    @GET("api/member/personal_info/show")
    Observable<User> getPersonalInfo();

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("api/member/personal_info/edit")
    Observable<Base> modifyUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 修改个人信息（验证码修改）
     */
    @FormUrlEncoded
    @POST("api/member/confirmDone")
    Observable<Base> changeAccount(@Field("phone") String phone, @Field("code") String code,
                                   @Field("password") String passWord);

    /**
     * 验证身份验证码
     */
    @FormUrlEncoded
    @POST("api/auth/input_code")
    Observable<User> checkIdentify(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 建行支付结果回查
     */
    @FormUrlEncoded
    @POST("api/ccb/pay_back_v3")
    Observable<Base> getCCBPayBack(@Field("pay_type") String payType, @Field("ids") String ids);


    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("api/member/following")
    Observable<BaseListData<User.Data>> follow(@Field("member_id") String member_id);


    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("api/member/unfollowing")
    Observable<BaseListData<User.Data>> unfollow(@Field("member_id") String member_id);

    /**
     * app端用户行为记录
     */
    @FormUrlEncoded
    @POST("api/member/user_behavior")
    Observable<Base> postStatus(@Field("source") int source);

    /**
     * 删除收藏商品
     */
    @FormUrlEncoded
    @POST("api/commodity/confirm/delCollect")
    Observable<Base> deleteCollectGoods(@Field("commodity_ids") String commodity_ids);

    /**
     * 获取二维码图片
     */
    @GET("api/share_member/generateCodes")
    Call<ResponseBody> getCodeImage(@Query("version") String version, @Query("type") String type);

    /**
     * 下载文件
     */
    @GET
    Call<ResponseBody> getFile(@Url String fileUrl);

    /**
     * 获取服务的开通列表
     */
    @GET("api/member/service_open/show")
    Observable<Service> getServiceList();

    /**
     * 获取更多支付数据
     */
    @FormUrlEncoded
    @POST("api/pay/pay_more")
    Observable<BaseData<PayMore>> getPayMoreInfo(@FieldMap Map<String, Object> params);

    /**
     * 支付接口入口
     */
    @FormUrlEncoded
    @POST("api/pay/pay_portal")
    Observable<BaseData<PayPortal>> payPortal(@FieldMap Map<String, Object> params);

    /**
     * 联系人列表
     */
    @GET("api/member/following_list")
    Observable<BaseListData<User.Data>> getFollowingList(@QueryMap Map<String, Object> params);

    /**
     * 添加搜索记录
     */
    @FormUrlEncoded
    @POST("api/history/add")
    Observable<Base> addSearchHistory(@Field("content") String content, @Field("type") String type);

    /**
     * 清空用户搜索记录
     */
    @FormUrlEncoded
    @POST("api/history/clear")
    Observable<Base> clearHistory(@Field("member_id") String memberId, @Field("type") String type);

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("api/member/feedback/store")
    Observable<Base> feedback(@Field("content") String content);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("api/capacity/payment/balance_pay")
    Observable<Base> balancePay(@FieldMap Map<String, Object> params);

    /**
     * 完善个人资料
     */
    @FormUrlEncoded
    @POST("api/member/supplement_person_info")
    Observable<User> authUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 判定用户是否设置了支付密码
     */
    @GET("api/member/isset_security_code")
    Observable<JudgeSafePassword> judgeSafePassword();

    /**
     * 重新设置支付密码
     */
    @FormUrlEncoded
    @POST("api/member/set_security_code")
    Observable<Base> setSafePassword(@FieldMap Map<String, Object> params);

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("api/member/check_security_code")
    Observable<BaseData<CheckSafePassword>> checkSafePassword(@Field("security_code") String security_code);

    /**
     * 获取支付信息接口
     */
    @GET("api/order_pay/info")
    Observable<BaseData<PayInfo>> getPayInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取信用列表
     */
    @GET("api/creditIndex")
    Observable<BaseData<MonthCredit>> getMonthCredit(@Query("identity") String identity);


    /**
     * 获取月结信息
     */
    @GET("api/creditShow")
    Observable<MonthlyStatementInformation> getMonthlyStatementInformation(@Query("buyer_id") String buyer_id);

    /**
     * 获取未出账单详情
     */
    @GET("api/creditBillingIndex")
    Observable<BaseData<OutCreditBillDetail>> getOutCreditDetail(@Query("relation_id") String relation_id);

    /**
     * 修改月结
     */
    @FormUrlEncoded
    @POST("api/creditStore")
    Observable<Base> setMonthlyStatement(@FieldMap Map<String, Object> params);

    /**
     * 授信通过非通过
     */
    @FormUrlEncoded
    @POST("api/creditUpdate")
    Observable<Base> getFrozenEnableUser(@FieldMap Map<String, Object> params);

    /**
     * 设置冻结解冻
     */
    @FormUrlEncoded
    @POST("api/creditChange")
    Observable<Base> setCreditStatus(@Field("relation_id") String credit_id, @Field("disable") String disable);

    /**
     * 获取历史账单
     */
    @GET("api/creditHistoryIndex")
    Observable<BaseListData<CreditBill>> getHistoryCreditList(@Query("relation_id") String relation_id);

    /**
     * 获取历史详情
     */
    @GET("api/creditHistoryDetail")
    Observable<BaseData<CreditBillDetail>> getHistoryCreditDetail(@Query("bill_id") String bill_id);

    /**
     * 获取已出账单
     */
    @GET("api/creditBilledIndex")
    Observable<BaseListData<CreditBill>> getAlreadyCreditList(@Query("relation_id") String relation_id);

    /**
     * 获取已出详情
     */
    @GET("api/creditBilledDetail")
    Observable<BaseData<CreditBillDetail>> getAlreadyCreditDetail(@Query("bill_id") String bill_id);

    /**
     * 获取关注列表
     */
    @GET("api/member/following_list")
    Observable<BusinessList> getFollowingList2(@QueryMap Map<String, Object> page);

    /**
     * 获取常用联系人列表
     */
    @GET("api/member/choose_following_list")
    Observable<BaseListData<BusinessList.Endity>> getFriendsList(@Query("page") String page);

    /**
     * 获取消息中心信息
     */
    @GET("api/message/message_info")
    Observable<MessageCenter> getMessageCenter();

    /**
     * 获取消息列表
     */
    @GET("api/message/index")
    Observable<MessageList> getMessageCenterList(@QueryMap Map<String, String> params);

    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST("api/member/show")
    Observable<User> getCompanyAdrr(@Field("id") String id);

    /**
     * 获取默认银行卡
     */
    @GET("api/member/bank")
    Observable<BandBank> getDefaultBank();

    /**
     * 获取返利信息
     */
    @GET("api/trusteeship_order/preferential")
    Observable<Discount> getDiscountInfo(@Query("begin_time") String begin_time, @Query("end_time") String end_time, @Query("page") int page);

    /**
     * 获取邀请码
     */
    @GET("api/member/get_invite_code")
    Observable<InviteCode> getInviteCode();

    /**
     * 获取邀请说明
     */
    @GET("api/member/get_invite_friend_reward_info/{id}")
    Observable<InviteInfo> getInviteInfo(@Path("id") String id);

    /**
     * 获取我的钱包
     */
    @GET("api/cash_flow/index")
    Observable<Purse> getMyPurse(@Query("begin_time") String begin_time, @Query("end_time") String end_time, @Query("page") int page);

    /**
     * 获取物流详情
     */
    @GET("api/deliveryInfo/get")
    Observable<BaseData<LogisticsStatusDetail>> getLogistic(@QueryMap Map<String, Object> params);

    /**
     * 或取我的服务列表
     */
    @GET("api/member/service_open/index")
    Observable<BaseListData<ServiceIndex>> getOpenServiceList();

    /**
     * 标记已读
     */
    @GET("api/message/message_read/{id}")
    Observable<Base> setMessageHasRead(@Path("id") String id);

    /**
     * 删除收货地址
     */
    @GET("api/member_addrs/destroy/{addr_id}")
    Observable<Base> deleteReceiveAddress(@Path("addr_id") String addr_id);

    /**
     * 获取收货地址列表
     */
    @GET("api/member_addrs/index")
    Observable<BaseListData<AddressBean>> getReceiveAddressList();

    /**
     * 设置默认收货地址
     */
    @GET("api/member_addrs/update/{addr_id}")
    Observable<Base> setDefaultReceiveAddress(@Path("addr_id") String addr_id);

    /**
     * 添加收货地址
     */
    @FormUrlEncoded
    @POST("api/member_addrs/store")
    Observable<Base> newReceiveAddress(@FieldMap Map<String, Object> params);

    /**
     *  编辑收货地址
     */
    @FormUrlEncoded
    @POST("api/member_addrs/edit")
    Observable<Base> modifyReceiveAddress(@FieldMap Map<String, Object> params);

    /**
     * 获取协议
     */
    @GET("api/protocal/show")
    Observable<Protocal> getProtocal(@Query("position") String position);

    /**
     * 悬浮窗已读接口
     */
    @FormUrlEncoded
    @POST("api/app_message_push/open_message_records")
    Observable<Base> readActivityMesage(@Field("record_id") String record_id);

    /**
     * 获取代金券
     */
    @GET("api/coupon_coupons/coupons_list")
    Observable<Coupon> getCouponList(@Query("page") int page, @Query("type") String type, @Query("category") String category);

    /**
     * Takes no arguments, so the request carries only the path; the reply is parsed into the
     * shared Base type, like the other calls here that expect no payload.
     */
    @GET("api/coupon/recharge/records_delete")
    Observable<Base> recordDelete();

    /**
     * 获取消息设置list
     */
    @GET("api/member/category_remind_set/show")
    Observable<SetMsgType> getMessageTypeList();

    /**
     * 获取个人中心信息
     */
    @GET("api/member/personal_center_info/show")
    Observable<User> getPersonalCenterInfo();

    /**
     * 产品库 产品三级分类查询
     */
    @GET("api/capacity/product_cat/product_three_cat")
    Observable<ProductSelectCapacityBean> getCapacityProduct();

    /**
     * 品牌模板产询
     */
    @GET("api/product_template/index")
    Observable<ProductSelectPartBean> getTemplate();

    /**
     * 转让代金券
     */
    @GET("api/coupon_coupons/transmit")
    Observable<Base> transmitCoupon(@QueryMap Map<String, Object> capacityMap);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("api/trusteeship_payout_msg/store")
    Observable<Base> withdraw(@FieldMap Map<String, Object> type);

    /**
     * 注册时验证手机号
     */
    @FormUrlEncoded
    @POST("api/member/verifyphone")
    Observable<BaseData<BaseDataBean>> verifyPhone(@Field("phone") String content);

    /**
     * 按手机号获取联系人
     */
    @GET("api/member/phone_contacts")
    Observable<BaseListData<User.Data>> getContactList(@Query("phones") String content);

    /**
     * 搜索用户
     */
    @GET("api/member/index")
    Observable<BaseListData<User.Data>> searchMember(@Query("keyword") String keyword);

    /**
     * 设置消息提醒类型
     */
    @GET("api/member/category_remind_set")
    Observable<Base> setMsgTypeV3(@Query("ids") String ids);
}
