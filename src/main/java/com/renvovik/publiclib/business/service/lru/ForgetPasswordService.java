package com.renvovik.publiclib.business.service.lru;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Used to forget the business logic of the password fragment
 */
public class ForgetPasswordService
{

    /***
     * Used to monitor a series of asynchronous requests
     */
    protected CompositeDisposable disposable;

    /**
     * Creates the service with its own {@link CompositeDisposable}
     */
    public ForgetPasswordService()
    {
        this.disposable = new CompositeDisposable();
    }

    /**
     * Submit the phone number and the verification code for finding the password
     *
     * @param phone             Phone number
     * @param identify_password Verification code
     * @param callback          Request callback
     */
    public void findPasswordInputCode(String phone, String identify_password, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 4).findPasswordInputCode(phone, identify_password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>()
                {
                    @Override
                    public void onNext(User user)
                    {
                        this.deliver(user);
                    }

                    /**
                     * Pass the result on to the callback
                     *
                     * @param user result of the request
                     */
                    public void deliver(User user)
                    {
                        callback.onNext(user);
                    }
                }));
    }

    /**
     * based on the phone number request, send a verification code
     *
     * @param phone    Register mobile phone number
     * @param callback Request callback
     */
    public void sendFindPasswordIdentify(String phone, final ServiceCallback callback)
    {
        disposable.add(RxRequest.create(IService.class, 4).sendFindPasswordIdentify(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>()
                {
                    @Override
                    public void onNext(Base base)
                    {
                        this.deliver(base);
                    }

                    /**
                     * Pass the error on to the callback, then to the default handling
                     *
                     * @param e the error
                     */
                    @Override
                    public void onError(Throwable e)
                    {
                        callback.onError(e);
                        super.onError(e);
                    }

                    /**
                     * Pass the result on to the callback
                     *
                     * @param base result of the request
                     */
                    public void deliver(Base base)
                    {
                        callback.onNext(base);
                    }

                }));
    }
}
