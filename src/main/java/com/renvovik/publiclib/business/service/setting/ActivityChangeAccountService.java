/*
 * Backs the change-account flow: checking a verification code for a phone number, sending a login
 * code, switching to a new account and verifying a phone by code. Each method fires one background
 * request, delivers its reply on the main thread and forwards it to the ServiceCallback. It also
 * registers the disposable in the shared CompositeDisposable. Every method passes failures to both
 * RenvovikObserver and the callback, though the order of the two differs between methods. The
 * calls are independent here, so any order, such as sending a code before checking it, is left to
 * the caller.
 */
package com.renvovik.publiclib.business.service.setting;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BaseDataBean;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityChangeAccountService extends BaseService {
    public ActivityChangeAccountService(CompositeDisposable subscription) {
        super(subscription);
        this.subscription = subscription;
    }

    /**
     * phoneNo and identify go to checkIdentify in that order. The Base reply is handed to a
     * raw-typed callback, with errors going through the base observer first.
     */
    public void checkIdentify2(String phoneNo, String identify,final ServiceCallback callback) {
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .checkIdentify(phoneNo,identify)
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

                            public void dispatchBase(Base base){
                                callback.onNext(base);
                            }
                        })
        );
    }
    /**
     * 获取验证码
     */
    public void sendIdentifyLogin2(String phoneNo, final ServiceCallback<Base> callback) {
        // Sends a code to phoneNo through sendIdentifyLogin; the Base reply is forwarded as is,
        // and errors reach RenvovikObserver before the callback.
        subscription.add(
                RxRequest.create(IService.class, 4)
                        .sendIdentifyLogin(phoneNo)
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

                            public void dispatchBase(Base base){
                                callback.onNext(base);
                            }
                        })
        );
    }

    public void changeAccount2(String newAccount,String accontId,final ServiceCallback<Base> callback) {
        // The stored password is read from PreferenceUtil under the key "password" each time this
        // runs, not once at construction. A password saved after the service was created is
        // therefore the one sent along with newAccount and accontId.
        subscription.add(
                RxRequest.create(IService.class, 5)
                        .changeAccount(newAccount,accontId, PreferenceUtil.getString("password",""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                dispatchBase((Base) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Here the callback hears the error before RenvovikObserver, the
                                // reverse of checkIdentify2 and sendIdentifyLogin2.
                                callback.onError(e);
                                super.onError(e);
                            }

                            public void dispatchBase(Base base){
                                callback.onNext(base);
                            }
                        })
        );
    }

    public void verifyPhone2(String identify,final ServiceCallback<BaseData<BaseDataBean>> callback) {
        subscription.add(
                RxRequest.create(IService.class, 5)
                        .verifyPhone(identify)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object value) {
                                // The cast to BaseData<BaseDataBean> is unchecked because of type
                                // erasure. A wrong outer type fails here with ClassCastException,
                                // but a wrong inner type fails only later, where the caller reads
                                // the BaseDataBean.
                                dispatchData((BaseData<BaseDataBean>) value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.onError(e);
                                super.onError(e);
                            }

                            public void dispatchData(BaseData<BaseDataBean> data) {
                                callback.onNext(data);
                            }
                        })
        );
    }
}
