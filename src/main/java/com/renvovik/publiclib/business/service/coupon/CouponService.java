/*
 * Wraps coupon-related requests: each public method passes its arguments to an IService call, runs
 * it on an IO thread and hands the parsed result to the given ServiceCallback on the Android main
 * thread. Every request's observer is added to the inherited subscription container, so disposing
 * that container stops delivery for pending calls made through this instance. Failures reach
 * RenvovikObserver's own onError before the callback's onError. The callback is a raw
 * ServiceCallback, so the result type it gets depends on the method called and is not checked by
 * the compiler.
 */
package com.renvovik.publiclib.business.service.coupon;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.Discount;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 用途:卡券相关
 */

public class CouponService extends BaseService {
    /**
     * The caller owns the CompositeDisposable passed in; it is handed to BaseService, and the
     * requests below register with the inherited subscription field.
     */
    public CouponService(CompositeDisposable subscription) {
        super(subscription);
    }

    // 加载卡券列表
    public void loadCouponPage(int page, String userId,String businessOwner, final ServiceCallback callback){
        // The query holds strings only, so the int page goes through String.valueOf; for example
        // page 2, userId "u7" and businessOwner "b1" give {page=2, type=u7, category=b1}.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The userId argument is sent under the key "type", and businessOwner below under
        // "category".
        params.put("type", userId);
        params.put("category", businessOwner);

        // Uses the same getCouponList call as loadCouponsByParams; this method only fixes which
        // three keys are sent.
        subscription.add(RxRequest.create(IService.class, 6).getCouponList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Coupon>() {
                    @Override
                    public void onNext(Coupon value) {
                        handleCoupon(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    // Only reached from onNext; it forwards the Coupon unchanged, so any filtering
                    // of the result is left to the callback.
                    public void handleCoupon(Coupon value) {
                        callback.onNext(value);
                    }
                }));
    }


    //加载卡券列表
    public void loadCouponsByParams(Map<String,String> params,final ServiceCallback callback){
        // Sends the caller's map as it is, so the caller picks every key; nothing is added to it
        // here.
        subscription.add(RxRequest.create(IService.class, 6).getCouponList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Coupon>() {
                    @Override
                    public void onNext(Coupon value) {
                        handleCoupon(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void handleCoupon(Coupon value) {
                        callback.onNext(value);
                    }
                }));
    }


    //加载卡券详情
    public void loadDiscountInfo(String storeType, String user_coupon_id, int shop_id, final ServiceCallback callback){

        // Fetches a single Discount; the three identifiers go to getDiscountInfo as separate
        // arguments, with shop_id as an int.
        subscription.add(RxRequest.create(IService.class, 5).getDiscountInfo(storeType, user_coupon_id, shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Discount>() {
                    @Override
                    public void onNext(Discount value) {
                        handleDiscount(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void handleDiscount(Discount value) {
                        callback.onNext(value);
                    }
                }));

    }



    //卡券转让
    public void transmitCoupon2(Map<String,Object> params, final ServiceCallback callback){
        // A failed transfer goes to RenvovikObserver's own onError first, and then the callback
        // receives onError from this call.
        subscription.add(RxRequest.create(IService.class, 4).transmitCoupon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base value) {
                        // The Base response is passed on without inspection, so the callback must
                        // judge from it whether the transfer succeeded.
                        handleBase(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void handleBase(Base value) {
                        callback.onNext(value);
                    }
                }));
    }


    //获取卡券朋友列表
    public void loadFriendList(int user_id, final ServiceCallback callback){
        // The int user_id is converted with String.valueOf before the call, so 42 is sent as "42";
        // each emitted list reaches the callback whole.
        subscription.add(RxRequest.create(IService.class, 4).getFriendsList(String.valueOf(user_id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseListData<BusinessList.Endity>>() {

                    @Override
                    public void onNext(BaseListData<BusinessList.Endity> value) {
                        handleFriends(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void handleFriends(BaseListData<BusinessList.Endity> value) {
                        callback.onNext(value);
                    }
                }));

    }


}
