/*
 * Sends add and modify requests for delivery addresses through IService and hands each Base
 * response to the caller's ServiceCallback. Both methods follow one pattern: build the call from
 * RxRequest, run it on an IO thread and deliver results on the Android main thread. Each
 * subscription is registered in the inherited CompositeDisposable, so the owner can cancel pending
 * calls by disposing it. The params map is passed through as given, so its keys must match what
 * newReceiveAddress and modifyReceiveAddress expect.
 */
package com.renvovik.publiclib.business.service.address;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddOrEditAddressService extends BaseService {

    public AddOrEditAddressService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 新增收货地址
     */
    public void addReceiveAddress(Map<String, Object> params, final ServiceCallback<Base> callback){
        // The params map goes to newReceiveAddress without any checks here; an empty or null map
        // is not rejected at this point.
        Observable<Base> observable = RxRequest.create(IService.class, 4).
                newReceiveAddress(params);
        // subscribeOn moves the network work off the caller's thread and observeOn brings onNext
        // and onError back to the main thread, so the callback may update views directly.
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleResult(base);
                    }

                    public void handleResult(Base base){
                        callback.onNext(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the failure first, and only then is the
                        // caller's onError invoked.
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }

    /**
     * 修改收货地址
     */
    public void modifyReceiveAddress2(Map<String, Object> params, final ServiceCallback<Base> callback){
        // Same flow as addReceiveAddress, differing only in calling modifyReceiveAddress with the
        // given params.
        Observable<Base> observable = RxRequest.create(IService.class, 4).
                modifyReceiveAddress(params);
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleResult(base);
                    }

                    public void handleResult(Base base){
                        callback.onNext(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }
}
