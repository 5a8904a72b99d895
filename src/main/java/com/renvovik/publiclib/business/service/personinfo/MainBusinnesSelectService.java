/*
 * Groups five requests for the main-business selection and settings screens: two product lookups,
 * a user-info update driven by a map the caller builds, and reading and setting message types.
 * Each call builds its request through RxRequest, subscribes it on the io scheduler and delivers
 * on the Android main thread. It adds the resulting disposable to the shared CompositeDisposable
 * so the owner can cancel them together. Results are cast to the expected bean and handed to the
 * typed ServiceCallback. Error routing differs per method: some forward to callback.onError,
 * others leave errors to RenvovikObserver.
 */
package com.renvovik.publiclib.business.service.personinfo;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.httpbundle.bean.ProductSelectPartBean;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MainBusinnesSelectService extends BaseService {
    public MainBusinnesSelectService(CompositeDisposable subscription) {
        super(subscription);
        this.subscription = subscription;
    }

    /**
     * 获取分机型号
     */
    public void loadTemplate(final ServiceCallback<ProductSelectPartBean> callback) {
        // Requests the extension model template and forwards the ProductSelectPartBean untouched.
        // Errors go to RenvovikObserver first and then to the caller.
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .getTemplate()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchPartBean((ProductSelectPartBean) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onError(e);
                            }

                            public void dispatchPartBean(ProductSelectPartBean bean){
                                callback.onNext(bean);
                            }
                        }));
    }

    /**
     * 获取整机产能
     */
    public void loadCapacityProducts(final ServiceCallback<ProductSelectCapacityBean> callback) {
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .getCapacityProduct()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchCapacityBean((ProductSelectCapacityBean) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the base handling runs here and callback.onError is not
                                // called, so a failed request leaves the caller without any
                                // callback.
                                super.onError(e);
                            }

                            public void dispatchCapacityBean(ProductSelectCapacityBean bean){
                                callback.onNext(bean);
                            }
                        })
        );
    }

    /**
     * The map is sent to modifyUserInfo as the caller built it, with no check of keys or values
     * here; a Base reply is passed back on success.
     */
    public void modifyUserInfo2(HashMap<String,Object> map,
                               final ServiceCallback<Base> callback) {
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .modifyUserInfo(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchBase((Base) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike most methods here, the caller is told of the error before
                                // RenvovikObserver handles it, so caller code runs first.
                                callback.onError(e);
                                super.onError(e);
                            }

                            public void dispatchBase(Base base){
                                callback.onNext(base);
                            }
                        })
        );
    }

    /**
     * Passes 6 to RxRequest.create, like setMessageType. There is no onError override, so the
     * callback only ever receives the SetMsgType result.
     */
    public void loadMessageTypes(final ServiceCallback<SetMsgType> callback) {
        subscription.add(
                RxRequest.create(IService.class, 6)
                        .getMessageTypeList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchMsgType((SetMsgType) value);
                            }

                            public void dispatchMsgType(SetMsgType setMsgType){
                                callback.onNext(setMsgType);
                            }
                        })
        );
    }


    public void setMessageType(String type,final ServiceCallback<Base> callback) {
        // observeOn is placed before subscribeOn here. In RxJava subscribeOn affects the source
        // wherever it appears in the chain, so the request still runs on io and the Base reply is
        // still delivered on the main thread.
        subscription.add(
                RxRequest.create(IService.class, 6)
                        .setMsgTypeV3(type)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchBase((Base) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onError(e);
                            }

                            public void dispatchBase(Base base){
                                callback.onNext(base);
                            }
                        }));
    }
}
