/*
 * Talks to the WeChat open API directly instead of through RxRequest. One method trades an
 * authorization code for a WXAccessToken, and the other uses an access token and openid to fetch
 * WXUserInfo. Each call builds its own Retrofit instance over the shared OkHttp client, sends a
 * parameter map, runs the request on an IO thread and delivers the parsed result to the
 * ServiceCallback on the main thread. The token request has to come first, because its result
 * supplies the token and openid that the user info request takes. Both disposables go into the
 * inherited CompositeDisposable.
 */
package com.renvovik.publiclib.business.service.common;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.http.OkHttpClientProvider;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.bean.WXAccessToken;
import com.renvovik.httpbundle.bean.WXUserInfo;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WXGetInfoApi extends BaseService {

    public WXGetInfoApi(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 请求微信用户AccessToken
     *
     * @param code 授权 code
     */
    public void requestWxAccessToken(String code, final ServiceCallback<WXAccessToken> callback) {
        // A fresh Retrofit is built on each call. The RxJava2 adapter lets IService return an
        // Observable, the Gson converter parses the JSON reply, and reusing the provider's
        // OkHttpClient keeps its connection pool and settings.
        IService service = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(OkHttpClientProvider.getInstance().getClient())
                .build().create(IService.class);
        // These four fields form the WeChat authorization_code grant: the app identity, the
        // one-time code from the login callback and the fixed grant type. WeChat accepts a code
        // only once, so repeating the call with the same code is expected to fail.
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("secret", "YOUR_WX_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        // The request runs on an IO thread, and observeOn returns the result to the main thread so
        // callers can update the UI.
        Observable<WXAccessToken> observable = service.requestWXAccessToken(params);
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<WXAccessToken>() {
                    @Override
                    public void onNext(WXAccessToken wxAccessToken) {
                        handleResult(wxAccessToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets the base observer handle the failure before the
                        // caller's onError runs.
                        super.onError(e);
                        callback.onError(e);
                    }

                    // WeChat reports some failures inside a normal reply body, and the token
                    // object is passed on unchecked, so the callback must inspect it.
                    public void handleResult(WXAccessToken wxAccessToken) {
                        callback.onNext(wxAccessToken);
                    }
                }));

    }

    /**
     * 请求第三方平台用户信息
     *
     * @param token  AccessToken
     * @param openId openId
     */
    public void requestWxUserInfo(String token, String openId, final ServiceCallback<WXUserInfo> callback) {
        // Same client setup as requestWxAccessToken, rebuilt for this call.
        IService service = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(OkHttpClientProvider.getInstance().getClient())
                .build().create(IService.class);
        // Neither value is checked here; the map carries whatever token and openId the caller
        // passes.
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", token);
        params.put("openid", openId);

        // WXUserInfo is reported through the same threading and disposal pattern as the token
        // request.
        Observable<WXUserInfo> observable = service.requestWXUserInfo(params);
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<WXUserInfo>() {
                    @Override
                    public void onNext(WXUserInfo wxUserInfo) {
                        handleResult(wxUserInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void handleResult(WXUserInfo wxUserInfo) {
                        callback.onNext(wxUserInfo);
                    }
                }));
    }
}
