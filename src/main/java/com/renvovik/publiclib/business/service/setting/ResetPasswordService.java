/*
 * Sends a password reset built from a map the caller supplies as one background request and
 * delivers the reply on the main thread to the callback. The disposable is kept in the shared
 * CompositeDisposable so its owner can cancel the request.
 */
package com.renvovik.publiclib.business.service.setting;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ResetPasswordService extends BaseService {
    public ResetPasswordService(CompositeDisposable subscription) {
        super(subscription);
    }
    /**
     * The map goes to resetPassword unchanged. The reply is cast to User, and errors reach
     * RenvovikObserver before callback.onError.
     */
    public void resetPassword2(Map<String,Object> map,
                                final ServiceCallback callback) {
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .resetPassword(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                // A reply of any type other than User throws ClassCastException
                                // here rather than reaching the callback.
                                dispatchUser((User) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onError(e);
                            }
                            public void dispatchUser(User bean){
                                callback.onNext(bean);
                            }

                        })
        );
    }
}
