/*
 * Handles the safe-password setting: one request stores a safe password from a map the caller
 * builds, and another asks whether one has been set. Both pass 5 to RxRequest.create, run on the
 * io scheduler, deliver on the main thread and forward the reply to a raw ServiceCallback.
 * Failures go to RenvovikObserver and then to the callback. Both disposables join the shared
 * CompositeDisposable, so disposing it cancels a pending request and its callback never fires.
 */
package com.renvovik.publiclib.business.service.setting;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.JudgeSafePassword;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SafeCodeSettingService extends BaseService {
    public SafeCodeSettingService(CompositeDisposable subscription) {
        super(subscription);
    }
    /**
     * The map is sent to setSafePassword as given; the reply is cast to Base and forwarded.
     */
    public void setSafePassword2(Map<String, Object> map,
                               final ServiceCallback callback) {
        subscription.add(
                RxRequest.create(IService.class, 5)
                        .setSafePassword(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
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

                            public void dispatchBase(Base data) {
                                callback.onNext(data);
                            }
                        })
        );
    }
    /**
     * 判断是否设置过安全密码
     */
    public void judgeSafePassword2(final ServiceCallback callback) {
        // Takes no arguments and forwards the whole JudgeSafePassword, so reading whether a
        // password exists is left to the callback.
        subscription.add(
                RxRequest.create(IService.class, 5)
                        .judgeSafePassword()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                // The cast assumes judgeSafePassword emits a JudgeSafePassword;
                                // any other type throws ClassCastException here.
                                dispatchPassword((JudgeSafePassword) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onError(e);
                            }

                            public void dispatchPassword(JudgeSafePassword password) {
                                callback.onNext(password);
                            }
                        })
        );
    }
}
