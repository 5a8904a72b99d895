package com.renvovik.commonlib.net;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.DemandIndex;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.bean.UserData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend calls of commonlib itself (start image, image upload, chat partner's info).
 */
public interface IServiceLib {

    /**
     * 启动页数据
     */
    @GET("api/homepage/poster_parts_provider_info")
    Observable<BaseData<DemandIndex>> getDemandIndex(@Query("id") String id, @Query("typepage") String typePage);

    /**
     * 上传图片，part名为photo
     */
    @Multipart
    @POST("api/image/upload")
    Observable<BaseData<UploadImage>> uploadImage(@Part MultipartBody.Part photo);

    /**
     * 会员信息（融云用户信息）
     */
    @FormUrlEncoded
    @POST("api/member/show")
    Observable<BaseData<UserData>> getUserInfo(@Field("id") String memberId);
}
