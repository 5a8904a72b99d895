/*
 * Retrofit interface for member, region, follow, protocol, contact, logistics, account-period,
 * withdrawal and order-detail endpoints, each returning an RxJava Observable that the caller
 * subscribes to. @Path values fill the braces in the path, @Query values go into the URL, and
 * @Field or @FieldMap values form the url-encoded POST body. Some paths are declared more than
 * once and differ only in the type the response is parsed into. /api/member/show/{id} is read as
 * two User types, and /api/trusteeship_order/show/{order_id} is read as CommonOrderDetail and as
 * SupplyMyBid. Callers pick the method whose bean matches the fields they need.
 */
package com.renvovik.trading.net.retrofit.request;

import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.CommonComponentDetail;
import com.renvovik.trading.bean.CommonOrderDetail;
import com.renvovik.trading.bean.ComponentDetail;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.trading.bean.common.LogisticsStatus;
import com.renvovik.trading.bean.MyOrder;
import com.renvovik.httpbundle.bean.Protocal;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.trading.bean.SupplyMyBid;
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
import retrofit.mime.TypedFile;

import rx.Observable;

public interface ICommonRequest {

    /**
     * Dunning on an account-period child is a GET with the child id in the path, unlike
     * ISupplyRequest.dunning, which uses the account_period path.
     */
    @GET("/api/trusteeship_order_child/dunning/{child_id}")
    Observable<BaseBean> dunningAccountPeriod(@Path("child_id") String child_id);

    /**
     * Same endpoint as getFollowDetail, read as the commonlib User.
     */
    @GET("/api/member/show/{id}")
    Observable<User> getUserDetail(@Path("id") String member_id);
    @GET("/api/member/get_regions")
    Observable<Province> getProvinceList();

    /**
     * The region id comes from an entry of the list returned by getProvinceList and is sent as the
     * path segment.
     */
    @GET("/api/member/get_area/{region_id}")
    Observable<Area> getAreaList(@Path("region_id") Integer region_id);

    /**
     * Multipart upload whose single part is named photo; the response is parsed into the commonlib
     * User type.
     */
    @Multipart
    @POST("/api/image/upload")
    Observable<User> uploadImge(@Part("photo") TypedFile file);

    /**
     * follow and unfollow post the same form field to two paths and both parse a UserList.
     */
    @FormUrlEncoded
    @POST("/api/member/following")
    Observable<UserList> follow(@Field("member_id") String member_id);

    @FormUrlEncoded
    @POST("/api/member/unfollowing")
    Observable<UserList> unfollow(@Field("member_id") String member_id);

    @GET("/api/member/following_list")
    Observable<UserList> getFollowingList(@Query("page") Integer page);

    @GET("/api/protocal/show")
    Observable<Protocal> getProtocal(@Query("position") String position);//获取协议

    /**
     * All numbers go in one phones query value; how they are joined is up to the caller.
     */
    @GET("/api/member/phone_contacts")
    Observable<UserList> getContactList(@Query("phones") String  phones);//获取通讯录中已经在平台的联系人

    @GET("/api/member/show/{id}")
    Observable<com.renvovik.trading.bean.User> getFollowDetail(@Path("id") String  member_id);

    @GET("/api/member/get_invite_friend_reward_info/{id}")
    Observable<InviteInfo> getInviteInfo(@Path("id") String member_id);//获取邀请奖励

    @GET("/api/member/index")
    Observable<UserList> searchMember(@Query("keyword")String keyword);//按关键字搜索用户

    @GET("/api/send_logistics/index")
    Observable<LogisticsCompany> getLogisticsCompany();//获取物流公司列表

    @GET("/api/send_logistics/show/{id}")
    Observable<LogisticsStatus> getLogisticsStatus(@Path("id") String order_id);

    @GET("/api/trusteeship_order_child/show/{order_id}")
    Observable<AccountPeriodInfo> getPeriodList(@Path("order_id") String order_id);

    /**
     * Each map entry becomes one form field of the withdrawal request.
     */
    @FormUrlEncoded
    @POST("/api/trusteeship_payout_msg/store")
    Observable<BaseBean> withdraw(@FieldMap Map<String, Object> maps);       //提交提现

    /**
     * page is a primitive int, so it is always sent, while identity and keyword are passed through
     * as given.
     */
    @GET("/api/trusteeship_order/index")
    Observable<MyOrder> getMyOrderList(@Query("page") int page, @Query("identity") String identity, @Query("keyword") String word);
    @GET("/api/trusteeship_order/show/{order_id}")
    Observable<CommonOrderDetail> getCommonOrderDetail(@Path("order_id") String order_id);

    @GET("/api/searchorder_parts_detail/show/{id}")
    Observable<ComponentDetail> getComponentDetail(@Path("id")String id);            //采购需求详情

    /**
     * Same path as getCommonOrderDetail, parsed as SupplyMyBid.
     */
    @GET("/api/trusteeship_order/show/{order_id}")
    Observable<SupplyMyBid> getMySupplyOrderDetailList(@Path("order_id") String orderId);

    @GET("/api/bids/show/{bids_id}")
    Observable<CommonComponentDetail> getCommonComponentDetail(@Path("bids_id")String id);            //供应需求详情
}
