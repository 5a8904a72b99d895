/*
 * Issues three profile-related requests. Each is a one-shot network call built by RxRequest, run
 * on the io scheduler, delivered on the Android main thread and then passed to the caller's
 * ServiceCallback. Every subscription is added to the CompositeDisposable given to the
 * constructor, so disposing that container cancels all requests still in flight. Each observer
 * casts the emitted value to User and passes it to callback.onNext. Failures go first through
 * RenvovikObserver's own onError and then to callback.onError.
 */
package com.renvovik.publiclib.business.service.personinfo;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityPersonalService extends BaseService {

    public ActivityPersonalService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * Takes a raw ServiceCallback and passes 4 to RxRequest.create, while loadPersonalCenterInfo
     * passes 5. The two methods are otherwise built the same way.
     */
    public void loadPersonalInfo(final ServiceCallback callback) {
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .getPersonalInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                // The cast assumes getPersonalInfo emits a User; any other type
                                // throws ClassCastException here, before the callback is reached.
                                dispatchUser((User) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base handling runs before the caller is told, so whatever
                                // RenvovikObserver does on error happens first.
                                super.onError(e);
                                callback.onError(e);
                            }

                            public void dispatchUser(User user){
                                callback.onNext(user);
                            }
                        })
        );
    }

    /**
     * 获取个人中心信息
     */
    public void loadPersonalCenterInfo(final ServiceCallback<User> callback) {
        // Same chain as loadPersonalInfo but against getPersonalCenterInfo, with a callback typed
        // to User.
        subscription.add(
                RxRequest.create(IService.class, 5)
                        .getPersonalCenterInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchUser((User) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onError(e);
                            }

                            public void dispatchUser(User user){
                                callback.onNext(user);
                            }
                        })
        );
    }
    /**
     * 获取公司地址
     */
    public void loadCompanyAddress(String mapScope,final ServiceCallback<User> callback) {
        // mapScope is passed unchanged to getCompanyAdrr; the response is cast to User and
        // forwarded as is.
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .getCompanyAdrr(mapScope)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchUser((User) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onError(e);
                            }

                            public void dispatchUser(User user){
                                callback.onNext(user);
                            }
                        })
        );
    }
}
