package com.renvovik.publiclib.business.service.lru;

import android.content.Context;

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
 * Register fragments of the service logic
 */
public class RegisterService
{
    private static final String TAG = RegisterService.class.getSimpleName();

    /***
     * Used to monitor a series of asynchronous requests
     */
    protected CompositeDisposable disposable;

    /**
     * Creates the service with its own {@link CompositeDisposable}
     */
    public RegisterService()
    {
        this.disposable = new CompositeDisposable();
    }

    /**
     * based on the phone number request, send a verification code
     *
     * @param phone    Register mobile phone number
     * @param context  Context for the observer
     * @param callback Request callback
     */
    public void sendIdentify(String phone, Context context, final ServiceCallback<Base> callback)
    {
        disposable.add(RxRequest.create(IService.class, 4).sendIdentify(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(context)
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

    /**
     * Check the verification code sent to the phone number
     *
     * @param phone    Phone number
     * @param code     Verification code
     * @param context  Context for the observer
     * @param callback Request callback
     */
    public void checkIdentify(String phone, String code, Context context, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 4).checkIdentify(phone, code)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>(context)
                {
                    @Override
                    public void onNext(User user)
                    {
                        this.deliver(user);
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
                     * @param user result of the request
                     */
                    public void deliver(User user)
                    {
                        callback.onNext(user);
                    }
                }));
    }
}
